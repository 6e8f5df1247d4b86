/*
 * Character matcher that accepts a char only when both wrapped matchers accept it.
 */
package unnamed;

public final class AndCharMatcher extends CharMatcherBase {
    public final CharMatcherBase first;
    public final CharMatcherBase second;

    public AndCharMatcher(CharMatcherBase first, CharMatcherBase second) {
        this.first = first;
        // getClass() serves as a null check, so a null second matcher throws at construction;
        // first is not checked.
        second.getClass();
        this.second = second;
    }

    @Override
    public final boolean apply(Object object0) {
        // Unboxes the Character, so a null argument throws.
        return this.matches((Character) object0);
    }

    @Override
    public final boolean matches(char c) {
        // && short-circuits, so second is not consulted once first rejects the char.
        return this.first.matches(c) && this.second.matches(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.and(" + this.first + ", " + this.second + ")";
    }
}

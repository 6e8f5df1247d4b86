/*
 * Value-style AvailabilityState subtype wrapping one string; its equality, hash and text form all
 * come from that string alone.
 */
package unnamed;

public final class AvailableValue extends AvailabilityState {
    public final String value;

    /**
     * Identity returns true at once; otherwise only another AvailableValue with an equal string
     * matches, and a null value here throws.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvailableValue) && this.value.equals(((AvailableValue) obj).value);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.concat("Available(value=", this.value, ")");
    }

    public AvailableValue(String value) {
        this.value = value;
    }
}

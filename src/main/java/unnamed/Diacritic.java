/*
 * Immutable wrapper around one string whose equality and hash code come only from that string, so
 * two instances with equal text act as the same map key.
 */
package unnamed;

public final class Diacritic extends DiacriticBase {

    public final String value;
    public Diacritic(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Diacritic) {
                return this.value.equals(((Diacritic)o).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Diacritic(value=" + this.value + ")";
    }
}

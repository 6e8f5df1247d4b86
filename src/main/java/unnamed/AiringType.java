/*
 * An AiringType equals any other AiringType and all instances share one hash, so the string passed
 * in never changes equality or toString.
 */
package unnamed;

public final class AiringType extends BaseTypeTag {

    public static final AiringType AIRING = new AiringType("AIRING");

    public AiringType(String s) {
        super(s);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AiringType;
    }

    @Override
    public int hashCode() {
        return -591906936;
    }

    @Override
    public String toString() {
        return "Airing";
    }
}

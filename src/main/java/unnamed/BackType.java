/*
 * A BACK interaction subtype whose equality ignores the name: any two BackType objects are equal,
 * hashCode returns one fixed value, and toString always gives "Back".
 */
package unnamed;

public final class BackType extends InteractionSubtype {
    public static final BackType BACK = new BackType("BACK");

    public BackType(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BackType;
    }

    @Override
    public final int hashCode() {
        return 1038163330;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}

/*
 * Defines the ADD interaction subtype with a shared INSTANCE, and treats every AddOperation as
 * equal to every other.
 */
package unnamed;

public final class AddOperation extends InteractionSubtype {
    public static final AddOperation INSTANCE = new AddOperation("ADD");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOperation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which ignores the constructor value, so all instances hash
        // alike.
        return 864772262;
    }

    @Override
    public final String toString() {
        return "Add";
    }

    public AddOperation(String value) {
        super(value);
    }
}

/*
 * Defines the "SHARE" interaction subtype as the constant share; toString returns "Share", not the
 * name passed to the constructor.
 */
package unnamed;

public final class ShareType extends InteractionSubtype {
    public static final ShareType share = new ShareType("SHARE");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2134198948;
    }

    @Override
    public final String toString() {
        return "Share";
    }

    public ShareType(String name) {
        super(name);
    }
}

/*
 * Provides two sentinel markers, LOWER_BOUND of kind 0 and UPPER_BOUND of kind 1, whose ordering,
 * equality and hashing rest on instance identity. A kind-0 marker compares below any other marker,
 * any other kind compares above any other marker, and a marker equals only itself. Each append
 * method accepts one kind and throws AssertionError for the other.
 */
package unnamed;

import java.io.Serializable;

public final class BoundaryMarker implements Comparable, Serializable {
    public static final BoundaryMarker LOWER_BOUND;
    public static final BoundaryMarker UPPER_BOUND;
    /**
     * Only zero versus non-zero matters: every switch treats 0 as the lower bound and any other
     * byte as the upper bound.
     */
    public final byte kind;

    static {
        LOWER_BOUND = new BoundaryMarker((byte) 0);
        UPPER_BOUND = new BoundaryMarker((byte) 1);
    }

    public BoundaryMarker(final byte kind) {
        this.kind = kind;
    }

    /**
     * Valid only on an upper marker; calling it on a kind-0 marker throws AssertionError.
     */
    public final void appendUpperTo(final StringBuilder sb) {
        switch (this.kind) {
            case 0: {
                throw new AssertionError();
            }
            default: {
                sb.append("");
                return;
            }
        }
    }

    /**
     * The mirror of appendUpperTo: valid only for kind 0, any other kind throws AssertionError.
     */
    public final void appendLowerTo(final StringBuilder sb) {
        switch (this.kind) {
            case 0: {
                sb.append("");
                return;
            }
            default: {
                throw new AssertionError();
            }
        }
    }

    /**
     * The argument is cast first, so a non-BoundaryMarker throws ClassCastException, while null
     * passes the cast and gives -1 or 1. Example: a fresh new BoundaryMarker((byte) 0) compared
     * with LOWER_BOUND returns -1 because it is a different instance.
     */
    @Override
    public final int compareTo(final Object o) {
        switch (this.kind) {
            case 0: {
                return ((BoundaryMarker) o == this) ? 0 : -1;
            }
            default: {
                return ((BoundaryMarker) o == this) ? 0 : 1;
            }
        }
    }

    public final int compareIdentity(final BoundaryMarker boundaryMarker) {
        switch (this.kind) {
            case 0: {
                return (boundaryMarker == this) ? 0 : -1;
            }
            default: {
                return (boundaryMarker == this) ? 0 : 1;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof BoundaryMarker) {
            final BoundaryMarker boundaryMarker = (BoundaryMarker) o;
            try {
                if (compareIdentity(boundaryMarker)==0) {

                    return true;
                } else {
                    return false;
                }
            } catch (final ClassCastException ex) {
                return false;
            }
        }
        return false;
    }

    /**
     * Both branches use the identity hash, which matches the identity-based equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                return System.identityHashCode(this);
            }
            default: {
                return System.identityHashCode(this);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return "";
            }
            default: {
                return "";
            }
        }
    }
}

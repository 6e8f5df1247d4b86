/*
 * Holds two 32-bit ints packed into one long, the first in the high half and the second in the low
 * half, and compares, hashes and prints by that long alone. The static helpers take the raw long,
 * so callers can compare or print a packed value without wrapping it.
 */
package unnamed;

// Width and height packed into the high and low 32 bits of one long
public final class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long packedValue, Object obj) {
        if (!(obj instanceof PackedIntSize)) {
            return false;
        }
        return packedValue == ((PackedIntSize) obj).packedValue;
    }

    public static final boolean equals_impl(long packedValue, long other) {
        return packedValue == other;
    }

    public static String toStringImpl(long packedValue) {
        // The arithmetic shift followed by an int cast gives the high half, and the mask followed
        // by a cast gives the low half, so 0x0000000300000002L prints as "3 x 2".
        return ((int) (packedValue >> 32)) + " x " + ((int) (packedValue & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}

package unnamed;

// Width and height packed into the high and low 32 bits of one long
public final class PackedIntSize {
    public final long packedValue;

    public PackedIntSize(long j) {
        this.packedValue = j;
    }

    public static boolean equalsImpl(long j, Object obj) {
        if (!(obj instanceof PackedIntSize)) {
            return false;
        }
        return j == ((PackedIntSize) obj).packedValue;
    }

    /**
     * Compares the raw packed values without boxing.
     */
    public static final boolean equals_impl(long j, long other) {
        return j == other;
    }

    public static String toStringImpl(long j) {
        // Each half is cast to int, so signs are kept. Example: 0x00000780_00000438 prints "1920 x
        // 1080".
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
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

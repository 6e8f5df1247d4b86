/*
 * Hashable key built from a seed, an offset, a length and a byte array. Equality and the hash both
 * use the whole array's contents plus all three ints.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int seed;
    /**
     * The constructor stores the caller's array as given, so changing its bytes later changes both
     * equality and the hash.
     */
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArrayKey(int seed, int offset, byte[] bytes, int length) {
        this.seed = seed;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ByteArrayKey.class == obj.getClass()) {
                ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
                if (this.seed == byteArrayKey.seed && this.offset == byteArrayKey.offset && this.length == byteArrayKey.length) {
                    return Arrays.equals(this.bytes, byteArrayKey.bytes);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: seed 2, offset 1, length 3 and array hash h give ((h + 62) * 31 + 1) * 31 + 3.
        // Int overflow wraps around.
        int seedHash = this.seed * 31;
        int bytesHash = Arrays.hashCode(this.bytes);
        return ((bytesHash + seedHash) * 31 + this.offset) * 31 + this.length;
    }
}

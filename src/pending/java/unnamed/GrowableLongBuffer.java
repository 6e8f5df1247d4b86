/*
 * Long buffer whose first count slots are in use. toArray copies exactly those slots, and
 * ensureCapacity reallocates only when the backing array is too short.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongBuffer extends GrowableBuffer {
    public long[] values;
    public int count;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.count);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] jArr = this.values;
        if (jArr.length < capacity) {
            // Grow to at least double the current size
            int length = jArr.length * 2;
            // The larger of double and the request wins. A length-4 array asked for 5 grows to 8,
            // and asked for 20 grows to 20.
            if (capacity >= length) {
                length = capacity;
            }
            this.values = Arrays.copyOf(jArr, length);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}

/*
 * A char array that grows on demand, with length counting the chars in use, and toArray copies
 * only those.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends GrowableBuffer {
    public char[] chars;
    public int length;

    @Override
    public final void ensureCapacity(int capacity) {
        char[] cArr = this.chars;
        if (cArr.length < capacity) {
            // Grows to double the current size, or to capacity if that is larger, e.g. size 8 with
            // capacity 10 becomes 16, and with capacity 40 becomes 40.
            int length = cArr.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.chars = Arrays.copyOf(cArr, length);
        }
    }

    @Override
    public final Object toArray() {
        // Copies exactly length chars, so spare capacity from earlier growth is never returned.
        return Arrays.copyOf(this.chars, this.length);
    }

    @Override
    public final int getLength() {
        return this.length;
    }
}

/*
 * Growable list of primitive ints backed by an array whose length is the capacity, while size
 * counts the slots in use. Appends grow the array on demand, removal closes the gap, and reads,
 * writes, equality, hashing and text look only at the first size slots.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.a;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList() {
        this(16);
    }

    public final void add(int i) {
        ensureCapacity(size + 1);
        int[] iArr = elements;
        int i2 = size;
        iArr[i2] = i;
        size = i2 + 1;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = elements;
        if (iArr.length < i) {
            // Grows to the larger of the request and 1.5 times the current length: 16 slots
            // needing 17 become 24; from an empty array the steps are 1, 2, 3, 4, 6.
            elements = Arrays.copyOf(iArr, Math.max(i, (iArr.length * 3) / 2));
        }
    }

    public final int get(int i) {
        // Valid indices are 0 to size - 1; capacity beyond size is not readable.
        if (i < 0 || i >= size) {
            SharedCallbacks.throwIndexOutOfBounds("Index must be between 0 and size");
            return 0;
        }
        return elements[i];
    }

    public final int last() {
        if (size == 0) {
            Preconditions.throwNoSuchElement("IntList is empty.");
            return 0;
        }
        return elements[size - 1];
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= size) {
            SharedCallbacks.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] iArr = elements;
        int i2 = iArr[i];
        int i3 = size;
        // Removing the last element needs no copy, only the size decrement: removeAt(2) on [5, 7,
        // 9] leaves [5, 7].
        if (i != i3 - 1) {
            ArrayCopies.copyInto(i, i + 1, i3, iArr, iArr);
        }
        size--;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList other = (IntList) obj;
            int otherSize = other.size;
            int currentSize = this.size;
            // Only the first size elements are compared, so lists with different capacities can be
            // equal.
            if (otherSize == currentSize) {
                int[] iArr = elements;
                int[] otherElements = other.elements;
                a range = RangeUtils.until(0, currentSize);
                int i = range.a;
                int last = range.b;
                if (i <= last) {
                    for (; iArr[i] == otherElements[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final void set(int i, int i2) {
        // Only overwrites: an index equal to size is rejected, so set cannot append.
        if (i < 0 || i >= size) {
            SharedCallbacks.throwIndexOutOfBounds("Index must be between 0 and size");
        } else {
            int[] iArr = elements;
            int i3 = iArr[i];
            iArr[i] = i2;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // Integer.hashCode returns the value itself, so [1, 2] and [2, 1] both give 31 + 62 =
            // 93; the sum wraps on overflow.
            i += Integer.hashCode(elements[i2]) * 31;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as "[1, 2, 3]", or "[]" for an empty list.
        sb.append('[');
        int i = size;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = elements[i2];
            if (i2 != -1) {
                if (i2 != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append(i3);
            } else {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public IntList(int i) {
        // Capacity 0 shares IntArrays.EMPTY and the first add grows it; a negative capacity throws
        // NegativeArraySizeException.
        this.elements = i == 0 ? IntArrays.EMPTY : new int[i];
    }
}

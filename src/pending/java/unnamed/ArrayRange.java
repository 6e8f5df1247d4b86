/*
 * An iterable view of one group inside a SlotStore, tied to the store's version at the moment it
 * was made. Iterating after the store's version has moved on goes through the
 * concurrent-modification error path before any iterator is built.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayRange implements GroupNode, Iterable, MutableIterableMarker {
    public final SlotStore array;
    public final int modCount;
    public final int start;

    public ArrayRange(SlotStore array, int index, int modCount) {
        this.array = array;
        this.start = index;
        this.modCount = modCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ArrayRange) {
            ArrayRange arrayRange = (ArrayRange) obj;
            // Equality needs the same store instance, the same start and the same recorded
            // version. The hash leaves the version out, so ranges that are equal still hash alike.
            return arrayRange.start == this.start && arrayRange.modCount == this.modCount && arrayRange.array == this.array;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.array.hashCode() * 31) + this.start;
    }

    @Override
    public Iterator iterator() {
        // A version mismatch means the store was changed after this range was created.
        if (this.array.version != this.modCount) {
            SlotErrors.concurrentModification();
        }
        // The iterator covers the indexes after the group's own slot. For start 2 it begins at 3
        // and ends at 2 plus the int at groups[13].
        int index = this.start;
        SlotStore store = this.array;
        store.checkGroup(index);
        // Each group takes five ints; the fourth holds the group's size.
        return new GroupRangeIterator(store, index + 1, store.groups[(index * 5) + 3] + index);
    }
}

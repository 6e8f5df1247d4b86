/*
 * Presents a ScatterSetStore as a java.util.Set. Both fields point at the same store, with map
 * serving reads and mutableMap serving writes, so every change shows through at once. Bulk
 * mutators report a change by comparing the store's count before and after. Iteration goes through
 * SetWrapperIterator, and array conversion goes through DbUtil.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MutableSetWrapper implements MutableSetMarker, Set, MutableIterableMarker {
    public final ScatterSetStore map;
    public final ScatterSetStore mutableMap;

    public MutableSetWrapper(ScatterSetStore store) {
        this.map = store;
        this.mutableMap = store;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableMap.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        ScatterSetStore store = this.mutableMap;
        int sizeBefore = store.count;
        // Returns true only if the count moved, so adding only elements already present gives
        // false.
        for (Object element : (Iterable) collection) {
            store.plusAssign(element);
        }
        return sizeBefore != store.count;
    }

    @Override
    public final void clear() {
        this.mutableMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        // An empty argument collection is trivially contained and yields true.
        for (Object element : collection) {
            if (!this.map.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another MutableSetWrapper whose store is equal, so a different Set
        // implementation with the same elements compares unequal.
        return obj != null && MutableSetWrapper.class == obj.getClass() && this.map.equals(((MutableSetWrapper) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetWrapperIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableMap.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ScatterSetStore store = this.mutableMap;
        int sizeBefore = store.count;
        for (Object element : (Iterable) collection) {
            store.minusAssign(element);
        }
        return sizeBefore != store.count;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ScatterSetStore store = this.mutableMap;
        Object[] elements = store.elements;
        int sizeBefore = store.count;
        long[] metadata = store.metadata;
        // Groups 0 through length-2 are scanned, so the last metadata word is never read; with
        // fewer than two words nothing is scanned and false is returned.
        int lastGroup = metadata.length - 2;
        // Scan the metadata in groups of eight slots per long; a byte below 0x80 marks an occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group whose test yields the constant itself is skipped without reading any of
                // its slots.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group before lastGroup reads 8 slots. At group == lastGroup the
                    // shifted sign gives 1, so only 7 slots are read, and the loop then stops.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & word) < 128) {
                            // Position in the elements array, e.g. group 2 slot 3 is 19.
                            int index = (group << 3) + slot;
                            // Elements not found in the argument are removed in place during the
                            // scan.
                            if (!CollectionsKt.contains((Iterable) collection, elements[index])) {
                                store.removeElementAt(index);
                            }
                        }
                        // Bytes come from the copy taken at the group's start, so removals made
                        // during the scan don't change what this group still reads.
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != this.mutableMap.count;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return DbUtil.copyToArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object[] toArray() {
        return DbUtil.toArray(this);
    }
}

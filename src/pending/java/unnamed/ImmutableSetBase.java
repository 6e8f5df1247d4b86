/*
 * Builds immutable hash sets: factories go through constructFromArray, which places elements in an
 * open-addressed table kept at most 70% full, rejects nulls, drops duplicates and returns the
 * empty set, a single-element set or a RegularImmutableSet. Instances cache their list view and
 * compare as sets, with a hash-code shortcut between two regular sets.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    public static final int FLAGS = 0;
    /**
     * The cached result of {@link #asList()}, if any.
     */
    public transient RequestFactory asListCache;

    /**
     * Returns the table size to use for a set with {@code n} elements.
     */
    public static int tableSizeFor(int n) {
        // Counts below 2 count as 2, giving at least 4 slots. For 5 the start is 8 and 8*0.7=5.6
        // covers 5; for 6 the loop doubles it to 16.
        int expected = Math.max(n, 2);
        boolean fits = true;
        // 751619276 is 70% of 2^30 rounded down, so below it the result never exceeds 2^30.
        if (expected < 751619276) {
            // grow the power-of-two size until the table is at most 70% full
            int tableSize = Integer.highestOneBit(expected - 1) << 1;
            while (tableSize * 0.7 < expected) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // At or above that bound the table is fixed at 2^30 slots, and a count of 2^30 or more
        // passes false to Checks.require.
        Checks.require("collection too large", expected >= 1073741824 ? false : fits);
        return 1073741824;
    }

    /**
     * Reads only the first size entries and rewrites the array in place: distinct elements move to
     * its front in first-seen order, and the rest of those slots are nulled.
     */
    public static ImmutableSetBase constructFromArray(int size, Object... elements) {
        switch (size) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object onlyElement = elements[0];
                Objects.requireNonNull(onlyElement);
                return new SingletonImmutableSet(onlyElement);
            default:
                int tableSize = tableSizeFor(size);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int uniqueElementsCount = 0;
                int hashCode = 0;
                for (int i = 0; i < size; i++) {
                    Object element = elements[i];
                    if (element == null) {
                        // A null at position i is reported through Unreachable.fail with its
                        // index.
                        Unreachable.fail(HashCodeUtils.describeIndex(i, "at index "));
                        return null;
                    }
                    int hash = element.hashCode();
                    int intable = EmptyArrays.spreadHash(hash);
                    int slot;
                    // collisions are resolved by linear probing
                    while (true) {
                        // Masking wraps the probe back to slot 0 past the end; with fewer elements
                        // than slots, probing always reaches a free slot.
                        slot = intable & mask;
                        Object equalsElement = table[slot];
                        if (equalsElement == null) {
                            // uniqueElementsCount never exceeds i, so compacting overwrites only
                            // entries already read.
                            elements[uniqueElementsCount] = element;
                            table[slot] = element;
                            // Only first occurrences add their hash, so the total is the sum over
                            // distinct elements, as the Set contract requires.
                            hashCode += hash;
                            uniqueElementsCount++;
                            break;
                        } else if (equalsElement.equals(element)) {
                            break;
                        }
                        intable++;
                    }
                }
                Arrays.fill(elements, uniqueElementsCount, size, null);
                // Example: 10 inputs get 16 slots. If only 2 are distinct, tableSizeFor(2)=4 is
                // under 8 and the set is rebuilt, while 3 distinct need 8 and keep 16. A rebuild
                // has no duplicates left, so it never recurses again.
                if (uniqueElementsCount == 1) {
                    Object singleton = elements[0];
                    Objects.requireNonNull(singleton);
                    return new SingletonImmutableSet(singleton);
                } else if (tableSizeFor(uniqueElementsCount) < tableSize / 2) {
                    // Rebuild with a smaller table when duplicates left it far larger than needed
                    return constructFromArray(uniqueElementsCount, elements);
                } else {
                    // Trims when distinct elements fill under three quarters of the array: length
                    // 8 with 5 distinct copies 5 entries, while 6 distinct keeps all 8 slots,
                    // including the nulled tail.
                    Object[] uniqueElements = uniqueElementsCount < (elements.length >> 1) + (elements.length >> 2)
                            ? Arrays.copyOf(elements, uniqueElementsCount) : elements;
                    return new RegularImmutableSet(hashCode, mask, uniqueElementsCount, uniqueElements, table);
                }
        }
    }

    public static ImmutableSetBase copyOfCollection(Collection collection) {
        // An existing immutable set is reused unless it is sorted or a partial view; those are
        // copied through toArray instead.
        if ((collection instanceof ImmutableSetBase) && !(collection instanceof SortedSet)) {
            var set = (ImmutableSetBase) collection;
            if (!set.isPartialView()) // Not a view; re-use it
                return set;
        }
        Object[] elements = collection.toArray();
        return constructFromArray(elements.length, elements);
    }

    /**
     * Constructs an immutable set with six or more elements.
     */
    public static ImmutableSetBase of(Object e0, Object e1, Object e2, Object e3, Object e4, Object e5, Object... remaining) {
        // 2147483641 is Integer.MAX_VALUE minus 6, so adding the six fixed elements cannot
        // overflow.
        Checks.require("the total number of elements must fit in an int", remaining.length <= 2147483641);
        int size = 6 + remaining.length;
        Object[] array = new Object[size];
        array[0] = e0;
        array[1] = e1;
        array[2] = e2;
        array[3] = e3;
        array[4] = e4;
        array[5] = e5;
        System.arraycopy(remaining, 0, array, 6, remaining.length);
        return constructFromArray(size, array);
    }

    @Override
    public RequestFactory asList() {
        RequestFactory result = this.asListCache;
        if (result == null) {
            result = createAsList();
            this.asListCache = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (other instanceof ImmutableSetBase
                && this instanceof RegularImmutableSet
                && other instanceof RegularImmutableSet
                && ((RegularImmutableSet) this).hashCodeValue != other.hashCode()) {
            // Equal sets have equal hash codes, so two regular sets whose cached hashes differ are
            // rejected before setEquals compares elements.
            return false;
        }

        return MiscUtils.setEquals(other, this);
    }

    @Override
    public int hashCode() {
        return MiscUtils.setHashCode(this);
    }

    public RequestFactory createAsList() {
        Object[] array = this.toArray(EMPTY_ARRAY);
        // reading the static field initialises the list class first
        ListCursor cursor = RequestFactory.DEFAULT_CURSOR;
        return RequestFactory.asImmutableList(array.length, array);
    }
}

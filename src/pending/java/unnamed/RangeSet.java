/*
 * Set view over one group of a GroupedArray: the elements from offsets[index] up to offsets[index
 * + 1]. Index -1 stands for the leading group, which starts at 0 and ends at offsets[0]. contains
 * uses binary search, so each group must be sorted under the comparator used for it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeSet extends AbstractSet {
    public final int index;
    public final GroupedArray owner;

    public RangeSet(GroupedArray owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    public final int start() {
        int result;
        int index = this.index;
        if (index == -1) {
            result = 0;
        } else {
            GroupedArray owner = this.owner;
            result = owner.offsets[index];
        }
        return result;
    }

    @Override
    public final boolean contains(Object obj) {
        int start = this.start();
        int end = this.end();
        int index = this.index;
        ElementComparator comparator = Orderings.groupComparator;
        if (index == -1) {
            comparator = GroupedArray.rootComparator;
        }
        return Arrays.binarySearch(this.owner.elements, start,  end, obj, comparator) >= 0;
    }

    public final int end() {
        GroupedArray owner = this.owner;
        return owner.offsets[this.index + 1];
    }

    @Override
    public final Iterator iterator() {
        return new GroupIterator(this, (byte) 0);
    }

    @Override
    public final int size() {
        // With offsets [3, 5, 9], index 1 covers positions 5 to 8 and has size 4, while index -1
        // covers 0 to 2 and has size 3.
        return this.end() - this.start();
    }
}

/*
 * Base for read-only collections: each mutator declared here throws UnsupportedOperationException,
 * and toArray fills arrays through the subclass hooks internalArray, getOffset, size2 and
 * copyIntoArray.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBase2 extends AbstractCollection<Object> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(Object[] objArr);

    public abstract Object[] internalArray();

    public boolean isPartial() {
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract int size2();

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int measuredSize = size();
        int length = objArr.length;
        if (length < measuredSize) {
            // When the array is too small and a backing array is exposed, the slice from
            // getOffset() up to but not including size2() is copied into a new array of the
            // caller's array type; e.g. offset 2 and size2 5 give three elements.
            Object[] backingArray = internalArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getOffset(), size2(), (Class<? extends Object[]>) objArr.getClass());
            }
            // Without a backing array, a new array of the same component type with exactly size()
            // slots is allocated and filled below.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), measuredSize);
        } else if (length > measuredSize) {
            // A larger array gets null just after the last element, as Collection.toArray
            // requires.
            objArr[measuredSize] = null;
        }
        copyIntoArray(objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection this returns the shared EMPTY_ARRAY itself, since a length-0
        // array already fits.
        return toArray(EMPTY_ARRAY);
    }

    public int getOffset() {
        return 0;
    }
}

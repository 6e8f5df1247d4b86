/*
 * Read-only list over an Object array whose first length slots are the elements. The constructor
 * keeps the array exactly as passed, without copying it. elementArray exposes that same array, and
 * arrayStart and arrayEnd bound it to 0 through length.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
    /**
     * Shared empty instance with a zero-length array and a size of 0.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArray(Object[] array, int i) {
        super((byte) 2);
        this.elements = array;
        this.length = i;
    }

    @Override
    public final Object[] elementArray() {
        return this.elements;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index must lie in 0 to length-1, and slots beyond length are never read even when
        // the array is longer; a null slot throws NullPointerException.
        Checks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyInto(Object[] destination) {
        Object[] array = this.elements;
        int leng = this.length;
        // destination needs room for length slots; with an 8-slot array and length 3, only indices
        // 0 to 2 are copied and 3 is returned.
        System.arraycopy(array, 0, destination, 0, leng);
        return leng;
    }
}

/*
 * Reversed view over another IndexedList that keeps only a reference to it: each index i maps to
 * size - 1 - i on the forward list. Index searches swap first and last occurrence, and reversing
 * the view returns the original list.
 */
package unnamed;

public final class ReverseList extends IndexedList
{
    public final transient IndexedList forward;
    
    public ReverseList(final IndexedList forward) {
        super((byte)2);
        this.forward = forward;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.forward.contains(o);
    }
    
    @Override
    public final Object get(int n) {
        final IndexedList forward = this.forward;
        // The index is checked against the forward size before mirroring; for example, size 5 and
        // index 1 read forward index 3.
        FieldState.checkElementIndex(n, forward.size());
        n = forward.size() - 1 - n;
        return forward.get(n);
    }
    
    @Override
    public final int indexOf(final Object o) {
        final IndexedList forward = this.forward;
        // The first match in reverse order is the last match going forward; for example, size 5
        // with the last occurrence at 3 gives 1.
        final int lastIndexOf = forward.lastIndexOf(o);
        if (lastIndexOf >= 0) {
            return forward.size() - 1 - lastIndexOf;
        }
        return -1;
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        final IndexedList forward = this.forward;
        final int indexOf = forward.indexOf(o);
        if (indexOf >= 0) {
            return forward.size() - 1 - indexOf;
        }
        return -1;
    }
    
    @Override
    public final IndexedList reverse() {
        // Reversing twice hands back the original list itself rather than a new wrapper.
        return this.forward;
    }
    
    @Override
    public final IndexedList subList(final int n, final int n2) {
        final IndexedList forward = this.forward;
        FieldState.checkPositionIndexes(n, n2, forward.size());
        // The range from n up to n2 mirrors to size - n2 up to size - n on the forward list, which
        // is then reversed; for example, size 5 with 1 to 3 takes forward 2 to 4.
        return forward.subList(forward.size() - n2, forward.size() - n).reverse();
    }
    
    @Override
    public final int size() {
        return this.forward.size();
    }
}

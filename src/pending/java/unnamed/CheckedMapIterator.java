/*
 * Iterates the entries of a persistent map entry set and detects outside changes. It snapshots the
 * set's modification count at creation, and next() fails if that count has moved. remove() deletes
 * the last returned element once, then resyncs the count and steps the index back. Calling
 * remove() twice in a row, or before next(), goes to the failure path.
 */
package unnamed;

public final class CheckedMapIterator extends PersistentMapKeyIterator {
    public Object lastReturned;
    public boolean canRemove;
    public final PersistentMapEntrySet this$0;
    public int expectedModCount;

    public CheckedMapIterator(PersistentMapEntrySet persistentMapEntrySet) {
        super(persistentMapEntrySet.root, persistentMapEntrySet.node, (byte) 1);
        this.this$0 = persistentMapEntrySet;
        this.expectedModCount = persistentMapEntrySet.node.modCount;
    }

    @Override
    public final Object next() {
        if (this.this$0.node.modCount != this.expectedModCount) {
            ConcurrentModificationUtil.throwConcurrentModification();
            return null;
        }
        Object next = super.next();
        this.lastReturned = next;
        this.canRemove = true;
        return next;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            Object obj = this.lastReturned;
            PersistentMapEntrySet persistentMapEntrySet = this.this$0;
            persistentMapEntrySet.remove(obj);
            this.lastReturned = null;
            this.canRemove = false;
            // The iterator resyncs after its own removal, so the next next() does not treat it as
            // a concurrent change. The index then drops by one because the removed entry no longer
            // occupies its slot.
            this.expectedModCount = persistentMapEntrySet.node.modCount;
            this.index--;
            return;
        }
        IteratorErrors.fail();
    }
}

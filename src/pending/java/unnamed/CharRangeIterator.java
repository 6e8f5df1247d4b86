/*
 * Iterates the chars from first to last inclusive, and yields nothing when first is greater than
 * last.
 */
package unnamed;

public final class CharRangeIterator extends CharIteratorBase {
    public boolean hasNext;
    public final int last;
    public int next;

    /**
     * Example: 'a' to 'c' yields 'a', 'b', 'c'; for 'd' to 'a', hasNext starts false and next is
     * set to last.
     */
    public CharRangeIterator(final char first, final char last) {
        super(0);
        this.last = last;
        this.hasNext = first <= last;
        int next;
        if (!this.hasNext) {
            next = last;
        }
        else {
            next = first;
        }
        this.next = next;
    }

    @Override
    public final char nextChar() {
        final int next = this.next;
        if (next != this.last) {
            this.next = next + 1;
        }
        else {
            if (!this.hasNext) {
                Unreachable.throwNoSuchElement();
                return '\0';
            }
            this.hasNext = false;
        }
        return (char)next;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}

/*
 * Sequence pairing a source with a non-negative count, where drop adds to the count; iteration is
 * handed to CountedIterator, which receives this object and so both source and count.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CountedSequence implements Sequence, DroppableSequence {
    public final Sequence source;
    public final int count;

    public CountedSequence(Sequence source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        if (count < 0) {
            ArgumentErrors.throwWithValue(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Sequence drop(int n) {
        // With count Integer.MAX_VALUE and n = 1 the sum wraps negative and takes the branch
        // below.
        int newCount = count + n;
        // On overflow, wrap this sequence instead of adding the counts.
        if (newCount < 0) {
            return new CountedSequence(this, n);
        }
        return new CountedSequence(source, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new CountedIterator(this);
    }
}

package unnamed;

/**
 * Iterates a LinkedEntryMap through EntryIteratorBase; mode decides what next returns.
 */
public final class MappedIterator extends EntryIteratorBase {
    public final byte mode;

    public MappedIterator(LinkedEntryMap map, byte mode) {
        super(map);
        this.mode = mode;
    }

    // Mode 0 yields the entries themselves, any other mode yields their values.
    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextEntry();
            default:
                return nextEntry().value;
        }
    }
}

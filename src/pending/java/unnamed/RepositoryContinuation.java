/*
 * Resumes a suspended EventCollector.handlePlayerEvent call. It saves the result, sets the sign
 * bit of labelBits to flag a resumption, and calls handlePlayerEvent again with this continuation.
 */
package unnamed;

public final class RepositoryContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final EventCollector repository;

    public RepositoryContinuation(EventCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.handlePlayerEvent(null, this);
    }
}

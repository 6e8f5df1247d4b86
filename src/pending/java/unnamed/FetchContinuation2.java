/*
 * Holds the state of a suspended resolveAsync call on the mapper; resuming stores the result, sets
 * the sign bit of label and re-enters resolveAsync with this continuation.
 */
package unnamed;

public final class FetchContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ContentMapper5 mapper;

    public FetchContinuation2(ContentMapper5 mapper, ContinuationImpl2 continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.resolveAsync(null, this);
    }
}

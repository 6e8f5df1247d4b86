/*
 * Suspension frame for PageContentRepository.loadPageInto: resuming it records the incoming
 * result, flags label and calls loadPageInto again with itself as the continuation.
 */
package unnamed;

public final class ChannelContinuation extends ContinuationImpl2 {
    /**
     * index and pending are never written in this class, so they hold 0 and null unless other code
     * sets them.
     */
    public int index;
    public final PageContentRepository owner;
    public SwitchingFunctionReference pending;
    public int label;
    public Object result;

    public ChannelContinuation(PageContentRepository pageContentRepository, ContinuationImpl2 completion) {
        super(completion);
        owner = pageContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks the continuation as resumed
        label |= 0x80000000;
        // The leading arguments are 0 and null, and whatever loadPageInto returns goes straight
        // back to the caller of invokeSuspend.
        return owner.loadPageInto(0, null, this);
    }
}

/*
 * Carries the state of a suspended capture call on the request, with text and promotedContent kept
 * across the suspension; resuming records the result, sets the sign bit of label and calls capture
 * again with this continuation.
 */
package unnamed;

import com.veltavo.player.common.models.timeline.vastdata.PromotedContent;

public final class PromotedContentContinuation extends ContinuationImpl2 {
    public String text;
    public PromotedContent promotedContent;
    public Object result;
    public int label;
    public final SnapshotRequest request;

    public PromotedContentContinuation(SnapshotRequest request, ContinuationImpl2 continuation) {
        super(continuation);
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.request.capture(null, this);
    }
}

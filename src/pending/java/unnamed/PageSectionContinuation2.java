/*
 * Resume point for Presenter.refreshSection: invokeSuspend stores the result, sets the sign bit of
 * its state and calls refreshSection again with itself and two null arguments.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;

public final class PageSectionContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int continuationState;
    public PageSection pageSection;
    public final Presenter owner;

    public PageSectionContinuation2(Presenter presenter, ContinuationImpl2 continuation) {
        super(continuation);
        owner = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        continuationState |= Integer.MIN_VALUE;
        return owner.refreshSection(this, null, null);
    }
}

/*
 * Resume frame for ContentAvailability.fetchItem. Its public fields are slots for values that live
 * across suspension. On resume it stores the result, sets the top bit of label, and calls
 * fetchItem again with null for all six arguments and itself as the continuation.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.UserAction;

public final class ItemFetchContinuation extends ContinuationImpl2 {
    public String contentKey;
    public String sectionKey;
    public String slug;
    public UserAction action;
    public String locale;
    public ActionMetadata item;
    public Object result;
    public int label;
    public final ContentAvailability owner;

    public ItemFetchContinuation(ContentAvailability owner, ContinuationImpl2 chainedContinuation) {
        super(chainedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItem(null, null, null, null, null, null, this);
    }
}

/*
 * Resumption frame for TaggedHolder2.fetchSessionToken: it stores the resumed value, sets the sign
 * bit of label and calls fetchSessionToken with itself, returning that result unchanged,
 * suspension marker or not.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedHolder2 this$0;

    public ResumeContinuation(final TaggedHolder2 this$0, final ContinuationImpl c) {
        super(c);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSessionToken(this);
    }
}

/*
 * Resumption record for awaitTimeline. invokeSuspend stores the resumed value, sets the sign bit
 * of suspendFlags and calls awaitTimeline again with itself; the other fields are not written
 * here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimelineContinuation extends Continuation2 {

    public Object result;
    public int suspendFlags;
    public Tracker tracker;
    public AnnotatedText scope;
    public Session session;
    public Function1 callback;

    public TimelineContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return FunctionsKt.awaitTimeline(null, null, 0L, null, this);
    }
}

/*
 * Maps incoming values to events tagged with a fixed EventSource, choosing the behaviour by the
 * variant byte given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ResultMapper implements Function1 {
    public final byte variant;
    public final EventSource source;

    public ResultMapper(EventSource source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        EventSource eventSource = this.source;
        // Variant 0 turns any ConnectSignal into a CastConnectedEvent; every other variant treats
        // the input as a SessionState and returns an Observable holding one event for a data or
        // plain state, or an empty Observable for any other state. The getClass calls make a null
        // input throw NullPointerException.
        switch (b) {
            case 0:
                ((ConnectSignal) obj).getClass();
                return new CastConnectedEvent(eventSource);
            default:
                SessionState state = (SessionState) obj;
                state.getClass();
                if (state instanceof DataSessionState) {
                    return SharedUtils.justObservable(new DataSessionEvent(eventSource, ((DataSessionState) state).data));
                }
                if (state instanceof PlainSessionState) {
                    return SharedUtils.justObservable(new PlainSessionEvent(eventSource));
                }
                return Observable.empty();
        }
    }
}

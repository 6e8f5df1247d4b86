/*
 * Deferred action that sends one ScreenEvent to a ScreenEventSink when invoked, with the byte
 * field choosing the variant. Field 1 drops a GuardedEvent whose disableBack flag is set; every
 * other value dispatches without a check, and each path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Function0
{
    public final byte field;
    public final ScreenEventSink sink;
    public final ScreenEvent event;
    
    public EventDispatcher(final ScreenEventSink sink, final ScreenEvent event, final byte field) {
        this.field = field;
        this.sink = sink;
        this.event = event;
    }
    
    @Override
    public final Object invoke() {
        final byte field = this.field;
        final ScreenEvent event = this.event;
        final ScreenEventSink sink = this.sink;
        switch (field) {
            default: {
                sink.dispatch(event);
                return Unit.INSTANCE;
            }
            case 1: {
                // Example: field 1 with a GuardedEvent whose disableBack is true returns without
                // dispatching; with disableBack false, or for any other event type, the event
                // still goes through.
                if (event instanceof GuardedEvent && ((GuardedEvent)event).disableBack) {
                    return Unit.INSTANCE;
                }
                sink.dispatch(event);
                return Unit.INSTANCE;
            }
            case 0: {
                sink.dispatch(event);
                return Unit.INSTANCE;
            }
        }
    }
}

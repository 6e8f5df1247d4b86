/*
 * Tracking event with the fixed name "requestcompleted", carrying the payload it is built with.
 */
package unnamed;

public final class RequestCompletedEvent extends TrackingEvent {

    public RequestCompletedEvent(EventPayload eventPayload) {
        super(eventPayload);
    }

    @Override
    public final String getEventName() {
        return "requestcompleted";
    }
}

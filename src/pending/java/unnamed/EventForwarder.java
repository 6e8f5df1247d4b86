/*
 * Relays each UiEvent to the listener of the current handler. The handler must be assigned before
 * the first event arrives.
 */
package unnamed;

public final class EventForwarder extends BaseForwarder implements EventCallback {
    public EventHandlerHolder handler;

    @Override
    public final void onEvent(UiEvent event) {
        this.handler.listener.invoke(event);
    }
}

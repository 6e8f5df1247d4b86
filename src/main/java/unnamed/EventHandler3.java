/*
 * Callback type whose single method, handleEvent, receives each HandlerEvent delivered to it.
 */
package unnamed;

public interface EventHandler3 extends EventHandlerBase {
    void handleEvent(HandlerEvent event);
}

/*
 * Stateless PlayerEvent singleton whose text form is the fixed string "notifyPlay()".
 */
package unnamed;

public final class NotifyPlayEvent extends PlayerEvent {
    public static final NotifyPlayEvent INSTANCE = new NotifyPlayEvent();

    @Override
    public String toString() {
        return "notifyPlay()";
    }
}

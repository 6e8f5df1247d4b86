/*
 * Defers one change notification that carries two flags to whichever thread runs it. Kind 0 sends
 * it to a CallbackHolder's callback through notifyChanged, and any other kind sends it to a
 * ListenerHolder's listener through dispatchChanged. The flags keep their order.
 */
package unnamed;

// Passes both flags on to the target selected by kind.
public final class DeferredCallRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DeferredCallRunnable(Object target, boolean firstFlag, boolean secondFlag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a CallbackHolder, and for any other kind a
                // ListenerHolder; otherwise the cast throws ClassCastException when run executes.
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                callbackHolder.callback.notifyChanged(this.firstFlag, this.secondFlag);
                break;
            default:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                listenerHolder.listener.dispatchChanged(this.firstFlag, this.secondFlag);
                break;
        }
    }
}

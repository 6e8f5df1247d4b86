/*
 * Routes a Braze event to one of several handler objects, chosen by the kind byte fixed at
 * construction, so one class can stand in for several subscriber callbacks.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber implements IEventSubscriber {
    public final byte kind;
    public final Object target;

    public BrazeEventSubscriber(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // Kinds 0, 1 and 2 select specific handlers, and any other value falls to the default
        // branch; target and event must match the casts in the chosen branch or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                bo.app.fr.a((bo.app.fr) this.target, (bo.app.wq) event);
                break;
            case 1:
                bo.app.mf handler = (bo.app.mf) this.target;
                // Kind 1 forwards only a null event; a non-null event is logged and not handled.
                if (event == null) {
                    bo.app.mf.a(handler, null);
                } else {
                    Logger5.logUnexpectedEvent();
                }
                break;
            case 2:
                bo.app.pc.a((bo.app.pc) this.target, (bo.app.t90) event);
                break;
            default:
                bo.app.w50.a((bo.app.w50) this.target, (bo.app.x50) event);
                break;
        }
    }
}

/*
 * Forwards a Braze event to one of two static bo.app.vd0.a overloads on the stored dispatcher,
 * chosen by the event type byte given at construction.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber2 implements IEventSubscriber {
    public final byte eventType;
    public final bo.app.vd0 dispatcher;

    public BrazeEventSubscriber2(bo.app.vd0 dispatcher, byte b) {
        this.eventType = b;
        this.dispatcher = dispatcher;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Type 0 casts the event to bo.app.nc0; every other value casts it to bo.app.mc0, so an
        // event of the other kind fails with ClassCastException.
        switch (this.eventType) {
            case 0:
                bo.app.vd0.a(this.dispatcher, (bo.app.nc0) obj);
                break;
            default:
                bo.app.vd0.a(this.dispatcher, (bo.app.mc0) obj);
                break;
        }
    }
}

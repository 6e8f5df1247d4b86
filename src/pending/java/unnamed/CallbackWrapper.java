/*
 * Adapts one payload object to four callback interfaces, with a byte code set at construction
 * choosing, for each interface method, which static helper or invoke call receives the payload and
 * argument. accept, test and apply each switch on the code, while handle ignores it. A code only
 * has meaning for the method that lists it: any code a method does not list lands in that method's
 * default branch, which casts the payload to a fixed type. The payload's runtime type must match
 * the cast of the chosen branch, or a ClassCastException follows.
 */
package unnamed;

import com.veltavo.player.cast.receiver.RemotePlayerStatusHandler;
import com.veltavo.player.castsender.RemotePlayerEventBus;
import com.google.android.gms.tasks.Task;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One callback class for many call sites; {@code type} selects what the wrapped payload does.
 */
public final class CallbackWrapper implements ValueConsumer, ValueMapper, ProviderHandler, ValuePredicate {
    /**
     * Branch selector; every code listed in the switches lies between 1 and 27.
     */
    public final byte type;
    public final Object payload;

    public CallbackWrapper(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void accept(Object arg1) {
        final byte type = this.type;
        final Object payload = this.payload;
        // Codes 1-5 and 10-12 pass the payload as an EventBusCallback and code 8 as an
        // EventBusHandler to RemotePlayerEventBus helpers; codes 16-19 pass it as a StatusCallback
        // to RemotePlayerStatusHandler. For example, a wrapper built with code 8 calls
        // RemotePlayerEventBus.d(payload, arg1).
        switch (type) {
            case 1: {
                com.veltavo.player.castsender.RemotePlayerEventBus.i((EventBusCallback) payload, arg1);
                break;
            }
            case 2: {
                com.veltavo.player.castsender.RemotePlayerEventBus.u((EventBusCallback) payload, arg1);
                break;
            }
            case 3: {
                com.veltavo.player.castsender.RemotePlayerEventBus.a((EventBusCallback) payload, arg1);
                break;
            }
            case 4: {
                com.veltavo.player.castsender.RemotePlayerEventBus.p((EventBusCallback) payload, arg1);
                break;
            }
            case 5: {
                com.veltavo.player.castsender.RemotePlayerEventBus.y((EventBusCallback) payload, arg1);
                break;
            }
            case 8: {
                com.veltavo.player.castsender.RemotePlayerEventBus.d((EventBusHandler) payload, arg1);
                break;
            }
            case 10: {
                com.veltavo.player.castsender.RemotePlayerEventBus.b((EventBusCallback) payload, arg1);
                break;
            }
            case 11: {
                com.veltavo.player.castsender.RemotePlayerEventBus.l((EventBusCallback) payload, arg1);
                break;
            }
            case 12: {
                com.veltavo.player.castsender.RemotePlayerEventBus.m((EventBusCallback) payload, arg1);
                break;
            }
            case 16: {
                RemotePlayerStatusHandler.i((StatusCallback) payload, arg1);
                break;
            }
            case 17: {
                RemotePlayerStatusHandler.p((StatusCallback) payload, arg1);
                break;
            }
            case 18: {
                RemotePlayerStatusHandler.d((StatusCallback) payload, arg1);
                break;
            }
            case 19: {
                RemotePlayerStatusHandler.l((StatusCallback) payload, arg1);
                break;
            }
            case 26: {
                ((SwitchFunction1) payload).invoke(arg1);
                break;
            }
            // Same as code 26, so any other code, including those listed only in test or apply,
            // calls the payload's invoke as a SwitchFunction1.
            default: {
                ((SwitchFunction1) payload).invoke(arg1);
                break;
            }
        }

    }

    @Override
    public boolean test(Object arg2) {
        final byte type = this.type;
        final Object payload = this.payload;
        // The initial true is overwritten in every branch.
        boolean b = true;
        switch (type) {
            case 13: {
                b = RemotePlayerStatusHandler.j((StatusCallback) payload, arg2);
                break;
            }
            case 7: {
                b = com.veltavo.player.castsender.RemotePlayerEventBus.o((SwitchFunction1) payload, arg2);
                break;
            }
            // Every code other than 13 and 7 reaches RemotePlayerStatusHandler.f with a
            // SwitchFunction1 payload.
            default: {
                b = RemotePlayerStatusHandler.f((SwitchFunction1) payload, arg2);
                break;
            }
        }
        return b;
    }

    @Override
    public Object apply(Object arg2) {
        // Codes 21-25 and 27 call the payload's own invoke and cast the result; codes 9 and 6 go
        // through RemotePlayerEventBus, and 14 and 15 through RemotePlayerStatusHandler.
        switch (this.type) {
            case 14: {
                return RemotePlayerStatusHandler.n((SwitchFunction1) this.payload, arg2);
            }
            case 15: {
                return RemotePlayerStatusHandler.k((StatusMapper) this.payload, arg2);
            }
            case 21: {
                return (MappedResult) ((NewlineDecider) this.payload).invoke(arg2);
            }
            case 22: {
                return (MappedResult) ((DispatchFunction3) this.payload).invoke(arg2);
            }
            case 23: {
                return (TaggedResult) ((TaggedFunction) this.payload).invoke(arg2);
            }
            case 24: {
                return (DispatchedResult) ((DispatchingLambda2) this.payload).invoke(arg2);
            }
            case 25: {
                return (MappedResult) ((ItemMapperFunction) this.payload).invoke(arg2);
            }
            // Same payload type and result cast as code 25.
            case 27: {
                return (MappedResult) ((ItemMapperFunction) this.payload).invoke(arg2);
            }
            case 9: {
                return com.veltavo.player.castsender.RemotePlayerEventBus.t((SwitchFunction1) this.payload, arg2);
            }
            case 6: {
                return com.veltavo.player.castsender.RemotePlayerEventBus.f((EventBusMapper) this.payload, arg2);
            }
            // Every unlisted code expects a LongResultFunction whose result is cast to Long.
            default: {
                return (Long) ((LongResultFunction) this.payload).invoke(arg2);
            }
        }
    }

    /**
     * Uses the payload as an UpdateListener: it is first added to the listener set of the
     * userClient registered under "firebase", then a fetch is started and its task is given the
     * client's executor and a TaskCallback built with the client, the task, the same listener and
     * code 11.
     */
    @Override
    public void handle(final ComponentProvider provider) {
        final UpdateListener listener = (UpdateListener) this.payload;
        final ConfigComponent component = (ConfigComponent) provider.get();
        final UserClient client = component.get("firebase").userClient;
        ((Set)client.listeners).add(listener);
        final Task task = ((ConfigFetcher)client.fetcher).fetch();
        task.e((Executor) client.executor, new TaskCallback(client, task, listener, (byte)11));
    }
}

/*
 * Lifecycle listener whose kind byte picks one of two behaviours for the three stored objects.
 * Kind 0 runs a function on start and disposes its result on stop. Any other kind adds an observer
 * to a registry's list when the event matches upTo of the target state. It drops the observer on
 * the matching downFrom event or on destroy.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventHandler implements LifecycleEventListener {
    public final byte kind;
    public final Object owner;
    public final Serializable state;
    public final Object callback;

    public LifecycleEventHandler(final Object owner, final Serializable state, final Object callback, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner2 lifecycleOwner, final LifecycleEvent event) {
        // owner, state and callback are cast according to the kind, so they must fit the branch
        // that the kind selects, or the first cast throws ClassCastException.
        switch (this.kind) {
            default: {
                final ObserverRegistry registry = (ObserverRegistry)this.owner;
                final LifecycleState targetState = (LifecycleState)this.state;
                final RegisteredObserver observer = (RegisteredObserver)this.callback;
                registry.getClass();
                final Runnable invalidate = registry.invalidateCallback;
                final CopyOnWriteArrayList observers = registry.observers;
                LifecycleEvent.Companion.getClass();
                // ON_DESTROY is tested before downFrom, so when both match, registry.remove runs
                // instead of the plain list removal. Only the add and the list removal call the
                // invalidate callback.
                if (event == LifecycleEventCompanion.upTo(targetState)) {
                    observers.add(observer);
                    invalidate.run();
                }
                else if (event == LifecycleEvent.ON_DESTROY) {
                    registry.remove(observer);
                }
                else if (event == LifecycleEventCompanion.downFrom(targetState)) {
                    observers.remove(observer);
                    invalidate.run();
                }
                return;
            }
            case 0: {
                final LifecycleEffectScope scope = (LifecycleEffectScope)this.owner;
                final AnnotatedText holder = (AnnotatedText)this.state;
                final Function1 function = (Function1)this.callback;
                switch (event) {
                    case ON_START:
                        holder.value = function.invoke(scope);
                        break;
                    case ON_STOP: {
                        // Disposes the value stored at the last ON_START, then clears the holder,
                        // so a second ON_STOP finds null and does nothing.
                        final Disposable disposable = (Disposable)holder.value;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        holder.value = null;
                        break;
                    }
                    // All other events leave the holder unchanged.
                    default:
                        break;
                }
                return;
            }
        }
    }
}

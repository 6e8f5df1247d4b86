/*
 * Ties an observer to being remembered. The constructor creates it from the registry, and both
 * forgetting and abandoning release that same observer back to the registry, while onRemembered
 * does nothing.
 */
package unnamed;

public final class LifecycleObserverAdapter implements RememberCallback {
    public final ObserverRegistry owner;
    public final LifecycleObserverImpl observer;

    public LifecycleObserverAdapter(ObserverRegistry owner) {
        this.owner = owner;
        this.observer = owner.create();
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        this.owner.release(this.observer);
    }

    @Override
    public final void onAbandoned() {
        this.owner.release(this.observer);
    }
}

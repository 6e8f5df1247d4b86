/*
 * finish sets the owner's finished flag while holding the owner's lock, then calls onFinished
 * after releasing it.
 */
package unnamed;

public final class ShutdownTrigger {
    public final ShutdownTarget owner;

    public ShutdownTrigger(ShutdownTarget owner) {
        this.owner = owner;
    }

    public final void finish() {
        ShutdownTarget target = this.owner;
        synchronized (target) {
            target.finished = true;
        }
        this.owner.onFinished();
    }
}

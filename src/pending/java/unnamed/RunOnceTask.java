/*
 * Runnable that hands target to callback.process until one call completes. ran is set only after
 * process returns, so a call that throws is retried by the next run.
 */
package unnamed;

public final class RunOnceTask
implements Runnable {
    public final EntryProcessor callback;
    public final Entry target;
    public boolean ran;

    public RunOnceTask(EntryProcessor callback, Entry target) {
        target.getClass();
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.ran) {
            return;
        }
        this.callback.process(this.target);
        this.ran = true;
    }
}

/*
 * Runnable wrapper that records the current thread while its task runs and clears it afterwards;
 * on a throw it sets the failed state and reports the error to Registry.
 */
package unnamed;

public final class FutureRunner extends FutureTaskBase implements Runnable {

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            task.run();
            runner = null;
        } catch (Throwable e) {
            runner = null;
            lazySet(FAILED_STATE);
            Registry.reportError(e);
        }
    }

    public FutureRunner(Runnable runnable) {
        super(runnable);
    }
}

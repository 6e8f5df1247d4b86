/*
 * Moves queue processing onto the task queue's executor. Mode 0 schedules a mode-1 copy of itself
 * on target.executor. Any other mode calls process(null) directly on the thread it runs on.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte mode;
    public final TaskQueue target;

    public DispatchRunnable(TaskQueue taskQueue, byte b) {
        this.mode = b;
        this.target = taskQueue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        TaskQueue target = this.target;
        switch (b) {
            case 0:
                target.executor.execute(new DispatchRunnable(target, (byte) 1));
                break;
            default:
                target.process(null);
                break;
        }
    }
}

/*
 * Continuation that stores the resumed value, sets the top bit of label and calls runner.execute
 * with itself, returning that call's result.
 */
package unnamed;

public final class TaskRunnerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TaskRunner runner;

    public TaskRunnerContinuation(TaskRunner taskRunner, Continuation2 continuation) {
        super(continuation);
        this.runner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }
}

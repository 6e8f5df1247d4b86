/*
 * Continuation frame for DownloadActionRunner.execute. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters execute with this frame.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final DownloadActionRunner runner;

   public SuspendResultContinuation(DownloadActionRunner runner, ContinuationImpl2 completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.runner.execute(this);
   }
}

/*
 * Frame that carries ResultProcessor.handle across suspensions. It keeps the entry, receiver,
 * flag, last result and resume label that handle needs when it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
   public Object result;
   public boolean flag;
   public int state;
   public ResultEntry entry;
   public ResultProcessor receiver;
   public final ResultProcessor this$0;

   public ResultContinuation3(ResultProcessor owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension point
      this.state |= Integer.MIN_VALUE;
      // The null argument is a placeholder. On re-entry, handle reads its entry and receiver from
      // this frame.
      return this.this$0.handle(null, this);
   }
}

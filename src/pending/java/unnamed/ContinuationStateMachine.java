/*
 * Frame that carries FlagProcessor.process across suspensions. Its fields keep that method's
 * locals, last result and resume label until it is re-entered.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
   public boolean isDone;
   public boolean isFirst;
   public CursorItem cursor;
   public Object result;
   public int state;
   public final FlagProcessor this$0;

   public ContinuationStateMachine(FlagProcessor owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension point
      this.state |= Integer.MIN_VALUE;
      // The false, false and null arguments are placeholders. On re-entry, process reads its real
      // progress from this frame.
      return this.this$0.process(false, false, null, this);
   }
}

/*
 * Continuation that stores the resumed value and hands itself back to owner.run to continue the
 * suspended work.
 */
package unnamed;

public final class DelegateContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public DelegateContinuation(ContinuationOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the continuation as resumed for the owner's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}

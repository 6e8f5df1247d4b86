/*
 * On resume, records the result, sets label's sign bit so the state machine sees a resumed
 * continuation, and calls advance again with itself, returning its result.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final StateMachine stateMachine;

   public StateContinuation(StateMachine statemachine, ContinuationImpl2 continuation) {
      super(continuation);
      this.stateMachine = statemachine;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.advance(this);
   }
}

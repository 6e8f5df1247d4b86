/*
 * Suspension frame for RequestProcessor.execute: on resumption it stores the result, flags the
 * label and calls execute again with null arguments and itself.
 */
package unnamed;

public final class ExecuteContinuation extends ContinuationImpl2 {
	
	public final RequestProcessor processor;
	public String savedText;
	public Object result;
	public int label;
   
   public ExecuteContinuation(RequestProcessor processor, ContinuationImpl2 completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome;
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      outcome = this.processor.execute(null, null, this);
      // The suspension marker is passed through unchanged; any other outcome is wrapped in Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}

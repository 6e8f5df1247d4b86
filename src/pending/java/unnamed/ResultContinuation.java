package unnamed;

public final class ResultContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final ApiErrorHandler source;

   public ResultContinuation(ApiErrorHandler source, ContinuationBase completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumed call, so handleSuspend continues from its
      // saved state.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.source.handleSuspend(this);
      // The suspend marker passes through unchanged. Any other outcome is wrapped in ResultValue.
      if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ResultValue(outcome);
   }
}

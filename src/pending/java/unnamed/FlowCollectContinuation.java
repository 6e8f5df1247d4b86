/*
 * Continuation for ResultSource.fetch: on resume it records the result, marks label as resumed via
 * its sign bit, and calls fetch again with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final ResultSource source;

   public FlowCollectContinuation(ResultSource resultsource, ContinuationImpl2 continuation) {
      super(continuation);
      this.source = resultsource;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      Object result;
      // A suspension marker passes straight back so the caller suspends as well; a completed value
      // is wrapped in an Outcome.
      if((object = result = this.source.fetch((Object)null, this)) == SuspendMarker.COROUTINE_SUSPENDED) {
         object = result;
      } else {
         object = new Outcome(object);
      }

      return object;
   }
}

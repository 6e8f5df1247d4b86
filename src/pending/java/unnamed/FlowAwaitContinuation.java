/*
 * Continuation for fetchFeatureValue: on resume it records the result, marks label as resumed via
 * its sign bit, and calls fetchFeatureValue again with itself.
 */
package unnamed;

public final class FlowAwaitContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final ConfigMapper source;

   public FlowAwaitContinuation(ConfigMapper configmapper, ContinuationImpl2 continuation) {
      super(continuation);
      this.source = configmapper;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      Object result;
      // A suspension marker is returned as it is, so the caller suspends too; any other value is
      // wrapped in an Outcome.
      if((object = result = this.source.fetchFeatureValue((Object)null, this)) == SuspendMarker.COROUTINE_SUSPENDED) {
         object = result;
      } else {
         object = new Outcome(object);
      }

      return object;
   }
}

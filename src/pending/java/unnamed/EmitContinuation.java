/*
 * On resume, records the result, flags label with its sign bit as resumed, and calls the
 * collector's emit again with a null value, returning emit's result unchanged.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final ValueCollector flow;

   public EmitContinuation(ValueCollector flowcollector, CallerContinuation continuation) {
      super(continuation);
      this.flow = flowcollector;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}

/*
 * Frame that carries CollectionFlowCollector.emit across suspensions. Its fields keep that
 * method's collections, list, iterator, current and pending elements and collector, so a pass over
 * the items can continue where it stopped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object value;
   public int state;
   public Collection collection;
   public Collection otherCollection;
   public List items;
   public Object element;
   public Object current;
   public Iterator iterator;
   public ValueCollector collector;
   public final CollectionFlowCollector this$0;

   public FlowEmitContinuation(CollectionFlowCollector owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // marks the call as resumed from a suspension point
      this.state |= Integer.MIN_VALUE;
      // Re-enters emit with a null value. Its real argument and iteration progress come back from
      // this frame instead of being passed again.
      return this.this$0.emit(null, this);
   }
}

/*
 * Frame that carries KeyedFetcher.fetch across suspensions. It keeps the mutex, name, key, last
 * result and resume label that fetch needs when it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {
   public Object result;
   public int state;
   public Mutex mutex;
   public String name;
   public String key;
   public final KeyedFetcher this$0;

   public FetchContinuation3(KeyedFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension point
      this.state |= Integer.MIN_VALUE;
      // Both null arguments are placeholders. On re-entry, fetch reads the saved mutex, name and
      // key from this frame.
      return this.this$0.fetch(null, null, this);
   }
}

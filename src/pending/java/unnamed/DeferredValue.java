/*
 * Value slot that holds either the unset sentinel or a real provider, and lets handlers wait for
 * it. addWaiter calls a handler at once when the value is already set. Otherwise it chains the
 * handler onto the pending consumer while holding this object's lock.
 */
package unnamed;

public final class DeferredValue implements ValueProvider {
   public static final DefaultProviderHandler lock = new DefaultProviderHandler();
   public static final SentinelProvider unset = new SentinelProvider((byte)10);
   public ProviderHandler consumer;
   public volatile ValueProvider value;

   public DeferredValue(DefaultProviderHandler handler, ValueProvider provider) {
      this.consumer = handler;
      this.value = provider;
   }

   public final void addWaiter(ProviderHandler handler) {
      // The volatile read outside the lock is a fast path for a value that is already set.
      ValueProvider current = this.value;
      SentinelProvider sentinel = unset;
      if (current != sentinel) {
         handler.onAvailable(current);
         return;
      }

      ValueProvider latest;
      ValueProvider available;
      synchronized(this) {
         // The value is read again under the lock because it may have been set between the first
         // read and entering the block.
         latest = this.value;
         if (latest != sentinel) {
            available = latest;
         } else {
            ProviderHandler previous = this.consumer;
            // chain the new handler after the ones already waiting
            this.consumer = new ChainedProviderHandler(previous, handler, (byte)13);
            available = null;
         }
      }

      // The handler runs after the lock is released, so its code never executes while this object
      // is held.
      if (available != null) {
         handler.onAvailable(latest);
      }
   }

   @Override
   public final Object get() {
      return this.value.get();
   }
}

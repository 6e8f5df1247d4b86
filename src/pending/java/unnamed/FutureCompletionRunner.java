/*
 * Runnable that copies a source future's result into its owner. It reads the result, then asks the
 * completer helper to swap the owner's value from this runner to that result.
 */
package unnamed;

public final class FutureCompletionRunner implements Runnable {
   public final FutureOwner owner;
   public final SourceFuture future;

   public FutureCompletionRunner(FutureOwner futureowner, SourceFuture sourcefuture) {
      this.owner = futureowner;
      this.future = sourcefuture;
   }

   @Override
   public final void run() {
      // Only completes the owner while this runner is still its pending one.
      if(this.owner.runner == this) {
         SourceFuture future = this.future;
         FutureOwner owner = this.owner;
         Object result = FutureOwner.readResult(future);
         // Only the call that wins this swap notifies waiters, so a repeated or racing run never
         // notifies twice.
         if(FutureCompleter.helper.compareAndSet(owner, this, result)) {
            FutureOwner.notifyWaiters(this.owner);
         }
      }

   }
}

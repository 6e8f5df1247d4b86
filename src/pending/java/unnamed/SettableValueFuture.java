/*
 * Completer handle for a future. complete stores the value once through a compare-and-set and then
 * drops its references. finalize fails a still-pending future when the handle is garbage
 * collected, and clears the owning cancellation future if complete was never called.
 */
package unnamed;

public final class SettableValueFuture {
   public boolean completed;
   public FutureReference completer;
   public CancellationFuture owner;
   public Object tag;

   public final void complete(Object value) {
      this.completed = true;
      FutureReference reference = this.completer;
      if (reference != null) {
         CompleterFuture future = reference.future;
         // A null value is stored as a sentinel, so that null can keep meaning unset in the
         // compare-and-set.
         Object stored = value == null ? BaseFuture.NULL_VALUE : value;
         // Only the first completion wins. If the future already holds a value, this call changes
         // nothing and keeps the references.
         if (BaseFuture.atomicHelper.compareAndSetValue(future, null, stored)) {
            BaseFuture.complete(future);
            // Clearing the references after a win makes finalize skip both of its paths.
            this.tag = null;
            this.completer = null;
            this.owner = null;
         }
      }

   }

   @Override
   public final void finalize() {
      FutureReference reference = this.completer;
      if (reference != null) {
         BaseFuture future = reference.future;
         if (!future.isDone()) {
            CompletionError error = new CompletionError("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte)17);
            if (BaseFuture.atomicHelper.compareAndSetValue(future, null, new FailureValue(error))) {
               BaseFuture.complete(future);
            }
         }
      }

      // completed is set before the compare-and-set, so any earlier call to complete, even one
      // that lost, stops the owner being cleared here.
      if (!this.completed) {
         CancellationFuture cancellation = this.owner;
         if (cancellation != null) {
            cancellation.setValue(null);
         }
      }

   }
}

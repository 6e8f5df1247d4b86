/*
 * Value object holding three callbacks, compared, hashed and printed field by field.
 */
package unnamed;

public final class CallToActions {
   public final ReceiverInvoker onClick;
   public final SwitchFunction0 onDismissRequest;
   public final ReceiverInvoker onItemClick;

   public CallToActions(ReceiverInvoker onClick, SwitchFunction0 onDismissRequest, ReceiverInvoker onItemClick) {
      this.onClick = onClick;
      this.onDismissRequest = onDismissRequest;
      this.onItemClick = onItemClick;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise only another CallToActions whose three
      // fields are each equal matches. The fields must be non-null, because equals is called on
      // them directly.
      if (this != other) {
         if (other instanceof CallToActions) {
            CallToActions actions = (CallToActions)other;
            if (this.onClick.equals(actions.onClick) && this.onDismissRequest.equals(actions.onDismissRequest) && this.onItemClick.equals(actions.onItemClick)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as (a*31 + b)*31 + c; for example, field hashes 1, 2 and 3 give
      // (31+2)*31+3 = 1026.
      return (this.onClick.hashCode() * 31 + this.onDismissRequest.hashCode()) * 31 + this.onItemClick.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CallToActions(onClick=");
      builder.append(this.onClick);
      builder.append(", onDismissRequest=");
      builder.append(this.onDismissRequest);
      builder.append(", onItemClick=");
      builder.append(this.onItemClick);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Consent decision fixed to the REJECT choice, with a shared ready-made instance in REJECT.
 */
package unnamed;

public final class RejectDecision extends ConsentDecision {
   public static final RejectDecision REJECT = new RejectDecision(ConsentChoice.REJECT);

   public RejectDecision(ConsentChoice choice) {
      super(choice);
   }
}

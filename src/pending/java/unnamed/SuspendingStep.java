/*
 * Continuation for one suspension of loadLocalization. invokeSuspend stores the resumed result and
 * sets the sign bit of label while keeping its low bits, so 1 becomes 0x80000001. It then calls
 * loadLocalization again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStep extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocalizationPayloadLoader owner;

   public SuspendingStep(LocalizationPayloadLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadLocalization(this);
   }
}

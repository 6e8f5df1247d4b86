/*
 * Adapts a registration view model to a no-argument function. The variant byte fixed at
 * construction decides which of two deferred computations on that model each invoke runs.
 */
package unnamed;

import com.veltavo.gi.presentation.screens.registration.viewmodel.EmailRegistrationViewModel;

import kotlin.jvm.functions.Function0;

public final class EmailRegistrationLambda implements Function0 {
   public final byte variant;
   public final EmailRegistrationViewModel model;

   public EmailRegistrationLambda(EmailRegistrationViewModel model, byte variant) {
      this.variant = variant;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      // Variant 0 selects the primary computation, and every other byte value falls through to the
      // secondary one.
      switch (this.variant) {
         case 0:
            return EmailRegistrationViewModel.computeDeferredPrimary(this.model);
         default:
            return EmailRegistrationViewModel.computeDeferredSecondary(this.model);
      }
   }
}

/*
 * Wraps a dialog state and its index as a two-argument Compose callback. The variant byte fixed at
 * construction decides whether invoking it recomposes the dialog body or the whole dialog,
 * forwarding the composer and change value it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.veltavo.gi.presentation.screens.signinwifidialog.state.SignInWifiDialogState;
import com.veltavo.gi.presentation.screens.signinwifidialog.view.SignInWifiDialogBodyKt;
import com.veltavo.gi.presentation.screens.signinwifidialog.view.SignInWifiDialogKt;

import kotlin.jvm.functions.Function2;

public final class SignInWifiDialogLambda implements Function2 {
   public final byte variant;
   public final SignInWifiDialogState.Dialog dialog;
   public final int dialogIndex;

   public SignInWifiDialogLambda(SignInWifiDialogState.Dialog dialog, int dialogIndex, byte variant) {
      this.variant = variant;
      this.dialog = dialog;
      this.dialogIndex = dialogIndex;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      // Variant 0 routes to the body, and any other byte value goes to the full dialog.
      switch (this.variant) {
         case 0:
            // The arguments arrive untyped and are cast to Composer and Integer here, so arguments
            // of any other type throw ClassCastException.
            result = SignInWifiDialogBodyKt.recomposeBody(this.dialog, this.dialogIndex, (Composer)composer, (Integer)changed);
            break;
         default:
            result = SignInWifiDialogKt.recomposeDialog(this.dialog, this.dialogIndex, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}

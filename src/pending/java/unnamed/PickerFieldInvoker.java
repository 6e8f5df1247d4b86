/*
 * Content lambda that renders a picker dialog for a shared PickerFieldState, choosing a mobile or
 * TV implementation by a variant byte fixed at construction.
 */
package unnamed;

import com.veltavo.gi.presentation.components.state.PickerFieldState;
import com.veltavo.gi.presentation.components.ui.mobile.AlertDialogPickerFormFieldKt;
import com.veltavo.gi.presentation.components.ui.television.ModalPickerDialogTVKt;

public final class PickerFieldInvoker implements ContentLauncher {
   
   public final byte variant;
   public final PickerFieldState state;
   
   public PickerFieldInvoker(PickerFieldState state, byte variant) {
      this.variant = variant;
      this.state = state;
   }

   // Variant 0 renders the mobile alert dialog picker, any other the TV modal picker.
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ContentScope scope = (ContentScope) p1;
      UiComposer composer = (UiComposer) p2;
      // The third argument is unboxed from Integer, so a null throws NullPointerException.
      int changed = (Integer) p3;
      switch (this.variant) {
         case 0:
            return AlertDialogPickerFormFieldKt.AlertDialogPickerContent(this.state, scope, composer, changed);
         // Every non-zero variant, not only one value, falls through to the TV picker.
         default:
            return ModalPickerDialogTVKt.ModalPickerDialog(this.state, scope, composer, changed);
      }
   }
}

/*
 * Binds a change-name view model and form state into a no-argument function. Its byte tag picks
 * which of two ChangeNameBodyMobileKt functions receives them.
 */
package unnamed;

import com.veltavo.gi.presentation.screens.changename.state.ChangeNameFormState;
import com.veltavo.gi.presentation.screens.changename.view.ChangeNameBodyMobileKt;

import kotlin.jvm.functions.Function0;

public final class ChangeNameContentLambda implements Function0 {
    /**
     * Zero calls d; every other value calls c.
     */
    public final byte switchingField;
    public final ChangeNameViewModel viewModel;
    public final ChangeNameFormState formState;

    public ChangeNameContentLambda(ChangeNameViewModel viewModel, ChangeNameFormState changeNameFormState, byte b) {
        this.switchingField = b;
        this.viewModel = viewModel;
        this.formState = changeNameFormState;
    }

    /**
     * Both branches pass the same captured view model and form state, and the callee's result is
     * returned unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.switchingField;
        ChangeNameFormState changeNameFormState = this.formState;
        ChangeNameViewModel changeNameViewModel = this.viewModel;
        switch (b) {
            case 0:
                return ChangeNameBodyMobileKt.d(changeNameViewModel, changeNameFormState);
            default:
                return ChangeNameBodyMobileKt.c(changeNameViewModel, changeNameFormState);
        }
    }
}

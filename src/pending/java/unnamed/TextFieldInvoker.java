/*
 * A two-argument callback that reruns a basic form text field with the captured modifier, state,
 * style and both int masks, plus the composer and changed value it receives. lambdaId chooses the
 * function: 0 calls recomposeBasicField, and any other value calls recomposeBasicFieldVariant.
 */
package unnamed;

import com.veltavo.gi.presentation.components.state.TextFormFieldState;
import com.veltavo.gi.presentation.components.ui.beam.BasicFormTextFieldKt;
import com.veltavo.gi.presentation.theming.styles.TextFieldStyle;

import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final byte lambdaId;
    public final int $$changed;
    public final int $$default;
    public final Modifier2 $modifier;
    public final TextFormFieldState $state;
    public final TextFieldStyle $style;

    /**
     * The trailing byte becomes lambdaId; i2 and i3 become $$changed and $$default, in that order.
     */
    public TextFieldInvoker(Modifier2 modifier, TextFormFieldState textFormFieldState, TextFieldStyle textFieldStyle, int i2, int i3, byte b3) {
        this.lambdaId = b3;
        this.$modifier = modifier;
        this.$state = textFormFieldState;
        this.$style = textFieldStyle;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer for this unboxing, and the other branch needs
                // the same.
                int changed = (Integer) obj2;
                return BasicFormTextFieldKt.recomposeBasicField(this.$modifier, this.$state, this.$style, this.$$changed, this.$$default, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return BasicFormTextFieldKt.recomposeBasicFieldVariant(this.$modifier, this.$state, this.$style, this.$$changed, this.$$default, composer, changed);
            }
        }
    }
}

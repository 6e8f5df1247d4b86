/*
 * Holds the arguments of a phone-entry composable so it can be rerun with a new Composer and
 * change mask. The byte chosen at construction decides which of two composables receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState;
import com.veltavo.gi.presentation.screens.phoneentry.view.PhoneEntryBodyKt;
import com.veltavo.gi.presentation.screens.phoneentry.view.PhoneEntryBodyMobileKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhoneEntryContentLambda implements Function2 {
    /**
     * Zero selects recomposePhoneEntryBody; any other value selects recomposePhoneEntryBodyMobile.
     */
    public final byte switchingField;
    public final Modifier modifier;
    public final PhoneEntryContentState state;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public PhoneEntryContentLambda(Modifier modifier, PhoneEntryContentState state, Function0 callback, int changedFlags, int defaultFlags, byte switchingField) {
        this.switchingField = switchingField;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer, or the casts throw.
     * The captured changedFlags and defaultFlags pass through unchanged beside the new mask.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.switchingField) {
            case 0:
                return PhoneEntryBodyKt.recomposePhoneEntryBody(this.modifier, this.state, this.callback, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PhoneEntryBodyMobileKt.recomposePhoneEntryBodyMobile(this.modifier, this.state, this.callback, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState;
import com.veltavo.gi.presentation.screens.phoneentry.view.PhoneEntryBodyKt;
import com.veltavo.gi.presentation.screens.phoneentry.view.PhoneEntryBodyMobileKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhoneEntryContentLambda implements Function2 {
    public final byte switchingField;
    public final Modifier modifier;
    public final PhoneEntryContentState state;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public PhoneEntryContentLambda(Modifier modifier2, PhoneEntryContentState phoneEntryContentState, Function0 function0, int i, int i2, byte b) {
        this.switchingField = b;
        this.modifier = modifier2;
        this.state = phoneEntryContentState;
        this.callback = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchingField;
        Function0 function0 = this.callback;
        int i = this.changedFlags;
        int i2 = this.defaultFlags;
        PhoneEntryContentState phoneEntryContentState = this.state;
        Modifier modifier2 = this.modifier;
        switch (b) {
            case 0:
                return PhoneEntryBodyKt.recomposePhoneEntryBody(modifier2, phoneEntryContentState, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PhoneEntryBodyMobileKt.recomposePhoneEntryBodyMobile(modifier2, phoneEntryContentState, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Supplies a fixed default value chosen by a kind code, wherever a no-argument function is
 * expected. Each call evaluates its case again. Kinds that construct objects therefore return a
 * new instance every time, while the others return shared constants, null, or whatever the called
 * factory gives back.
 */
package unnamed;

import com.veltavo.gi.presentation.components.state.TextFormFieldState;
import com.veltavo.gi.presentation.components.ui.beam.TextFieldAlertDialogMobileKt;
import com.veltavo.gi.presentation.components.ui.television.TextFieldAlertDialogTVKt;
import com.veltavo.gi.presentation.theme.ThemeKt;
import com.veltavo.player.common.userpreferences.TextTrackPreference;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 26 and 27 return null and 28 returns false; 23 to 25 and any code not listed
        // return Unit.
        switch (this.kind) {
            case 28 :
                return Boolean.FALSE;
            case 27 :
                return null;
            case 26 :
                return null;
            case 25 :
                return Unit.INSTANCE;
            case 24 :
                return Unit.INSTANCE;
            case 23 :
                return Unit.INSTANCE;
            case 22 :
                return ThemeKt.q();
            case 21 :
                return ThemeKt.m();
            case 20 :
                return ThemeKt.g();
            case 19 :
                return ThemeKt.b();
            case 18 :
                return ThemeKt.l();
            case 17 :
                return ThemeKt.j();
            case 16 :
                return ThemeKt.i();
            case 15 :
                return TextTrackPreference.c();
            case 14 :
                return TextTrackPreference.a();
            case 13 :
                return TextTrackPreference.b();
            case 12 :
                return EmptyValue.DEFAULT;
            // Kinds 10 and 11 build identical providers, just as 8 and 9 both build a packed value
            // of 0L; each call makes a fresh object.
            case 11 :
                return new DefaultValueProvider(
                        ParcelableFactory.DEFAULT,
                        (byte) 0);
            case 10 :
                return new DefaultValueProvider(
                        ParcelableFactory.DEFAULT,
                        (byte) 0);
            case 9 :
                return new PackedValue(
                        0L);
            case 8 :
                return new PackedValue(
                        0L);
            case 7 :
                return DefaultMarker.DEFAULT;
            case 6 :
                return TextFormFieldState.a();
            case 5 :
                return TextFormFieldState.b();
            case 4 :
                return TextFieldAlertDialogTVKt.k();
            case 3 :
                return TextFieldAlertDialogMobileKt.d();
            case 2 :
                return null;
            case 1 :
                return null;
            // Builds an enum serializer from the named type and TestEventEnum's constants, with
            // the three serial names A, B and C and a matching three-slot annotation array holding
            // only nulls.
            case 0 :
                return EnumSerializers.create(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV3TestEventEnum",
                        TestEventEnum.values(),
                        new String[]{"A", "B", "C"},
                        new Annotation[][]{null, null, null});
            default :
                return Unit.INSTANCE;
        }
    }
}

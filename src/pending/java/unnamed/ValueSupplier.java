/*
 * Zero-argument function whose result depends only on the kind byte given at construction. invoke
 * switches on it to return serializers from createSerializer factories, a KClassHolder for
 * Annotated, a color, DefaultValueProvider wrappers, Unit, default text-field callbacks, null or
 * Constants.defaultValue. Cases that use new build a fresh object on every call, while the rest
 * return whatever their factory or field yields.
 */
package unnamed;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.StateModel;

import com.veltavo.gi.data.users.model.AuthUpStatusDto;
import com.veltavo.gi.data.users.model.AuthUpVerifyRequestDto;
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiErrorsDto;
import com.veltavo.gi.presentation.components.ui.beam.BasicFormTextFieldKt;
import com.veltavo.gi.presentation.components.ui.television.BasicFormTextFieldTVKt;
import com.veltavo.player.common.userpreferences.AudioTrackPreference;
import com.veltavo.player.common.userpreferences.BitrateType;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<Object> {
    /**
     * Kinds 0 to 28 have their own cases; any other value, including negatives, reaches the
     * default branch.
     */
    public final byte kind;

    public ValueSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AudioTrackPreference.createSerializer();
            case 1:
                return AudioTrackPreference.createDefaultSerializer();
            case 2:
                return AudioTrackPreference.createLanguageSerializer();
            case 3: {
                // requireNonNull throws if the factory returns null. annotations becomes a
                // fixed-size list over a zero-length array, so it is empty and cannot be added to.
                KotlinClass kotlinClass = Reflection.factory.getOrCreateKotlinClass(Annotated.class);
                Annotation[] annotations = new Annotation[0];
                KClassHolder holder = new KClassHolder(Objects.requireNonNull(kotlinClass));
                List list = Arrays.asList(annotations);
                holder.annotations = list;
                return holder;
            }
            case 4:
                return AuthUpStatusDto.createSerializer();
            case 5:
                return AuthUpVerifyRequestDto.createSerializer();
            case 6:
                return AuthUpVerifyRequestDto.Credentials.createSerializer();
            case 7:
                return new ColorHolder(Colors.fromArgb(1308617531));
            case 8:
                // Cases 8, 9, 28 and default pass byte 0 to DefaultValueProvider, while case 10
                // passes 2 together with the StateModel serializer.
                return new DefaultValueProvider(StringSerializer.a, (byte) 0);
            case 9:
                return new DefaultValueProvider(oxf.a, (byte) 0);
            case 10:
                return new DefaultValueProvider(StateModel.Companion.serializer(), (byte) 2);
            case 11:
                // Cases 11 and 12 return the same Unit.a value.
                return Unit.a;
            case 12:
                return Unit.a;
            case 13:
                return BasicFormTextFieldKt.defaultOnClick();
            case 14:
                return BasicFormTextFieldKt.defaultOnFocus();
            case 15:
                return BasicFormTextFieldKt.defaultOnValueChange();
            case 16:
                return BasicFormTextFieldKt.defaultOnDone();
            case 17:
                // Case 17 names the mobile package's BasicFormTextFieldKt in full, since the
                // imported simple name belongs to another package; case 22 uses the TV variant.
                return com.veltavo.gi.presentation.components.ui.mobile.BasicFormTextFieldKt.defaultOnClick();
            case 18:
                return BasicFormTextFieldKt.defaultOnTrailingIconClick();
            case 19:
                return BasicFormTextFieldKt.defaultOnVisibilityToggle();
            case 20:
                return BasicFormTextFieldKt.defaultOnClear();
            case 21:
                return BasicFormTextFieldKt.defaultOnNext();
            case 22:
                return BasicFormTextFieldTVKt.defaultOnClick();
            // Kinds 23 and 24 yield null, so callers must accept a null result.
            case 23:
            case 24:
                return null;
            case 25:
                return BitrateType.createSerializer();
            case 26:
                return Constants.defaultValue;
            case 27:
                return BoltApiErrorsDto.createSerializer();
            case 28:
                return new DefaultValueProvider(pw2.a, (byte) 0);
            default:
                return new DefaultValueProvider(rw2.a, (byte) 0);
        }
    }
}

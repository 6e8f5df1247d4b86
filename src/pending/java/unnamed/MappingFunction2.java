/*
 * One Function1 whose kind byte, fixed at construction, selects among unrelated single-argument
 * mappings. These include type tests, layout-scope styling, delegation to other converters, boxing
 * between float wrappers, and packing two floats into one long and back. Cases 23 to 28 form
 * inverse pairs and must keep the same bit layout.
 */
package unnamed;

import com.veltavo.gi.data.metrics.model.MetricEvent;
import com.veltavo.gi.domain.common.model.UrlLinkData;
import com.veltavo.gi.infrastructure.network.http.ktor.UpdateAuthTokenInterceptorKt;
import com.veltavo.gi.presentation.components.state.UrlButtonState;
import com.veltavo.gi.presentation.screens.updatepasswordprompt.state.UpdatePasswordPromptScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction2 implements Function1 {
    public final byte kind;

    public MappingFunction2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Item item = (Item) obj;
                // The getClass calls throughout serve only to raise a NullPointerException on a
                // null argument.
                item.getClass();
                return item instanceof ItemSubclass;
            case 1:
                LayoutScope scope = (LayoutScope) obj;
                scope.getClass();
                LayoutHelper.applyTag("UpNextPlayButton", scope);
                return Unit.a;
            case 2:
                Duration duration = (Duration) obj;
                duration.getClass();
                // True only for a strictly positive value; zero and negative durations give false.
                return duration.value > 0L;
            case 3:
                return UpdateAuthTokenInterceptorKt.updateToken((PlayerHost) obj);
            case 4:
                return UpdatePasswordPromptScreenState.Content.forScreen((MetricEvent.ScreenName) obj);
            case 5:
                return UrlButtonState.fromLink((UrlLinkData) obj);
            case 6:
                ((LayoutScope) obj).getClass();
                return Unit.a;
            case 7:
                ((Long) obj).getClass();
                return Unit.a;
            case 8:
                ((Payload) obj).getClass();
                return EmptyResult.INSTANCE;
            case 9:
                LayoutScope scope9 = (LayoutScope) obj;
                // Cases 9 to 13 are identical to one another, as are cases 15 and 16.
                scope9.getClass();
                LayoutHelper.applyStyle(scope9);
                return Unit.a;
            case 10:
                LayoutScope scope10 = (LayoutScope) obj;
                scope10.getClass();
                LayoutHelper.applyStyle(scope10);
                return Unit.a;
            case 11:
                LayoutScope scope11 = (LayoutScope) obj;
                scope11.getClass();
                LayoutHelper.applyStyle(scope11);
                return Unit.a;
            case 12:
                LayoutScope scope12 = (LayoutScope) obj;
                scope12.getClass();
                LayoutHelper.applyStyle(scope12);
                return Unit.a;
            case 13:
                LayoutScope scope13 = (LayoutScope) obj;
                scope13.getClass();
                LayoutHelper.applyStyle(scope13);
                return Unit.a;
            case 14:
                ((Payload) obj).getClass();
                return Unit.a;
            case 15:
                LayoutScope scope15 = (LayoutScope) obj;
                scope15.getClass();
                LayoutHelper.applyBaseStyle(scope15);
                return Unit.a;
            case 16:
                LayoutScope scope16 = (LayoutScope) obj;
                scope16.getClass();
                LayoutHelper.applyBaseStyle(scope16);
                return Unit.a;
            case 17:
                SyncEvent syncEvent = (SyncEvent) obj;
                // The argument is cast but otherwise ignored, so a non-null argument of another
                // type fails with ClassCastException.
                return Unit.a;
            case 18:
                float floatValue = (Float) obj;
                return new FloatBox(floatValue);
            case 19:
                int intValue = (Integer) obj;
                return new FloatBox(intValue);
            case 20:
                // Truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                return (int) ((FloatBox) obj).value;
            case 21:
                Shape shape = (Shape) obj;
                return new FloatBox(shape.value);
            case 22:
                float boxed = ((FloatBox) obj).value;
                return new Shape(boxed);
            case 23:
                PackedFloatPair packedFloatPair = (PackedFloatPair) obj;
                return new FloatPair(PackedFloatPair.unpackFirst(packedFloatPair.packed), PackedFloatPair.unpackSecond(packedFloatPair.packed));
            case 24:
                FloatPair floatPair = (FloatPair) obj;
                float first = floatPair.first;
                float second = floatPair.second;
                long high = Float.floatToRawIntBits(first);
                // The first float's bits fill the high half and the second's fill the low half.
                // The mask drops sign extension: second = -1.0f, with bits 0xBF800000, contributes
                // only 0x00000000BF800000 instead of filling the high half with ones.
                return new PackedFloatPair((Float.floatToRawIntBits(second) & 4294967295L) | (high << 32));
            case 25:
                PackedFloats packedFloats = (PackedFloats) obj;
                // Reverses case 26: the shift and int cast recover the high bits, the mask and
                // cast recover the low bits, and each is reinterpreted as a float.
                return new FloatPair(Float.intBitsToFloat((int) (packedFloats.packed >> 32)), Float.intBitsToFloat((int) (4294967295L & packedFloats.packed)));
            case 26:
                FloatPair floatPair2 = (FloatPair) obj;
                float first2 = floatPair2.first;
                float second2 = floatPair2.second;
                long high2 = Float.floatToRawIntBits(first2);
                return new PackedFloats((Float.floatToRawIntBits(second2) & 4294967295L) | (high2 << 32));
            case 27:
                OffsetValue offsetValue = (OffsetValue) obj;
                return new FloatPair(Float.intBitsToFloat((int) (offsetValue.packed >> 32)), Float.intBitsToFloat((int) (4294967295L & offsetValue.packed)));
            case 28:
                FloatPair floatPair3 = (FloatPair) obj;
                float first3 = floatPair3.first;
                float second3 = floatPair3.second;
                long high3 = Float.floatToRawIntBits(first3);
                // Packs with the same layout as case 26, so case 27 recovers the same pair.
                return new OffsetValue((Float.floatToRawIntBits(second3) & 4294967295L) | (high3 << 32));
            default:
                PackedPairSource packedPairSource = (PackedPairSource) obj;
                long packed = packedPairSource.packed;
                // Unlike cases 25 and 27, the halves are read as int values and converted to float
                // rather than reinterpreted, so high 3 and low 5 give the pair 3.0 and 5.0.
                return new FloatPair((int) (packed >> 32), (int) (packed & 4294967295L));
        }
    }
}

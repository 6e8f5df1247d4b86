/*
 * Maps a byte kind, fixed at construction, to a default value that invoke returns. Depending on
 * the kind, the value is Unit.INSTANCE, a default CDN model, a value provider, a progress wrapper,
 * a counter, a boxed float, a progress indicator default or an empty string. Each call runs its
 * branch again, so cases that use new return a fresh object every time.
 */
package unnamed;

import com.veltavo.gi.presentation.components.ui.shared.CircularProgressIndicatorOverlayKt;
import com.veltavo.player.common.models.CdnInfo;
import com.veltavo.player.common.models.CdnProvider;
import com.ralranex.player.bolt.pir.model.response.CdnAlternates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8, 20, 21, 26 and 27 all return Unit.INSTANCE, so for those kinds the result
        // carries no data.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return CdnAlternates.createDefault();
            case 10:
                // Kinds 10 and 11 build the same DefaultValueProvider over IntValueSource with
                // byte 0, and kinds 14 and 19 use the same shape with other sources.
                return new DefaultValueProvider(IntValueSource.INSTANCE, (byte) 0);
            case 11:
                return new DefaultValueProvider(IntValueSource.INSTANCE, (byte) 0);
            case 12:
                return CdnInfo.createDefault();
            case 13:
                return CdnProvider.createDefault();
            case 14:
                return new DefaultValueProvider(DefaultConfig.INSTANCE, (byte) 0);
            case 15:
                // Kinds 15, 16 and 17 give identical ProgressWrapper objects, with
                // ParcelableFactory.INSTANCE in both slots and byte 1.
                return new ProgressWrapper(ParcelableFactory.INSTANCE, ParcelableFactory.INSTANCE, (byte) 1);
            case 16:
                return new ProgressWrapper(ParcelableFactory.INSTANCE, ParcelableFactory.INSTANCE, (byte) 1);
            case 17:
                return new ProgressWrapper(ParcelableFactory.INSTANCE, ParcelableFactory.INSTANCE, (byte) 1);
            case 18:
                return new CounterValue(-1);
            case 19:
                return new DefaultValueProvider(ParcelableFactory.INSTANCE, (byte) 0);
            case 20: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Float.valueOf(1.0f);
            }
            case 23: {
                // Casting the int 0 gives 0.0f, so kind 23 returns a boxed zero, while kind 22
                // returns a boxed 1.0f.
                return Float.valueOf((float) 0);
            }
            case 24: {
                return CircularProgressIndicatorOverlayKt.indicatorDefault();
            }
            case 25: {
                return CircularProgressIndicatorOverlayKt.overlayDefault();
            }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return "";
            default:
                // Any kind above 28 or below 0, such as 29 or -5, lands here and gets a new
                // FallbackCallback built with byte 13.
                return new FallbackCallback((byte) 13);
        }
    }
}

/*
 * Two-argument callback that takes a composer and an Integer and makes one of three composable
 * calls, chosen by kind. Each call passes on the stored message and resource id. Kind 0 sends the
 * flags through ComposeChangedFlags.update, kind 1 sends them as a plain argument, and any other
 * kind hands the Integer to LocalizedToastKt.a.
 */
package unnamed;

import com.veltavo.gi.presentation.components.ui.shared.LocalizedToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastInvoker implements Function2 {
    public final byte kind;
    public final String message;
    public final int messageRes;
    public final int flags;

    public ToastInvoker(String message, int messageRes, int i, byte kind) {
        this.kind = kind;
        this.message = message;
        this.messageRes = messageRes;
        this.flags = i;
    }

    /**
     * The last int is ignored and kind is fixed to 1.
     */
    public ToastInvoker(String message, int messageRes, int i, int b) {
        this.kind = 1;
        this.message = message;
        this.messageRes = messageRes;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int flags = this.flags;
        int messageRes = this.messageRes;
        String message = this.message;
        UiComposer composer = (UiComposer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                // Bit 0 is set before the update call; for example, flags 4 becomes update(5).
                ErrorOverlayKt.AnnounceForAccessibility(message, messageRes, composer, ComposeChangedFlags.update(flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Flags go through unchanged as their own argument, and the update value is fixed
                // at 1.
                SnapshotCollector.content(message, messageRes, flags, composer, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                // The Integer argument is forwarded as received, and whatever LocalizedToastKt.a
                // returns is returned.
                return LocalizedToastKt.a(message, messageRes, flags, composer, num);
        }
    }
}

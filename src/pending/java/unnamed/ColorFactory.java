/*
 * Supplies a value through Function0.invoke, chosen by kind. Kind 0 gives a ColorUtils built from
 * a fixed color constant, kind 1 a ColorUtils holding ColorUtils.DEFAULT_VALUE, and kind 2 null.
 * Kind 3, kind 4 and any other kind give Unit.INSTANCE. One shared instance for each kind from 0
 * to 4 is created at class load.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColorFactory implements Function0 {
    public static final ColorFactory DEFAULT_COLOR;
    public static final ColorFactory FIRST_COLOR;
    public static final ColorFactory NULL_INSTANCE;
    public static final ColorFactory UNIT_INSTANCE;
    public static final ColorFactory UNIT_FALLBACK;

    public final byte kind;

    static {
        ColorFactory colorFactory = new ColorFactory((byte) 0);
        DEFAULT_COLOR = colorFactory;
        FIRST_COLOR = new ColorFactory((byte) 1);
        NULL_INSTANCE = new ColorFactory((byte) 2);
        UNIT_INSTANCE = new ColorFactory((byte) 3);
        UNIT_FALLBACK = new ColorFactory((byte) 4);
    }

    public ColorFactory(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new ColorUtils wrapper is built on every call to kinds 0 and 1, so callers
                // never share one.
                return new ColorUtils(ColorKt.Color(1308617531));
            case 1:
                return new ColorUtils(ColorUtils.DEFAULT_VALUE);
            case 2:
                return null;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

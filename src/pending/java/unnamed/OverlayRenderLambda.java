/*
 * Deferred call to UiHelpers.BackgroundSurface that captures modifier, spec, colors, border,
 * content and defaults, and forwards them with the composer each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayRenderLambda implements Function2 {
    public final Modifier2 modifier;
    public final SurfaceSpec spec;
    public final SurfaceColors colors;
    public final SurfaceBorder border;
    public final qp4 content;
    public final byte defaults;

    // The changed flags passed here are not kept; invoke always uses a fixed value.
    public OverlayRenderLambda(Modifier2 modifier2, SurfaceSpec surfaceSpec, SurfaceColors surfaceColors, SurfaceBorder surfaceBorder, qp4 content, int changed, int defaults) {
        this.modifier = modifier2;
        this.spec = surfaceSpec;
        this.colors = surfaceColors;
        this.border = surfaceBorder;
        this.content = content;
        // Narrowing to byte keeps only the low 8 bits of defaults; for example, 257 becomes 1.
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The flags argument is only cast-checked, so a null or non-Integer value fails; it never
        // reaches the call.
        pr4 composer = (pr4) composerObj;
        ((Integer) flagsObj).getClass();
        UiHelpers.BackgroundSurface(this.modifier, this.spec, this.colors, this.border, this.content, composer, LogTags.updateChangedFlags(196609), this.defaults);
        return Unit.INSTANCE;
    }
}

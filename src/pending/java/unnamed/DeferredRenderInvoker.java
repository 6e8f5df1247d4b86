/*
 * Two-argument callback that captures the banner state, launcher, modifier, painter, flag bytes
 * and content, and on each call replays them into BannerComposables.renderBanner together with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderInvoker implements Function2 {
    public final byte flags;
    public final ContentLauncher generation;
    public final Modifier2 layoutDirection;
    public final int mode;
    public final byte modifier;
    public final BannerState density;
    public final vd0 renderer;
    public final qp4 scope;

    public DeferredRenderInvoker(BannerState bannerState, ContentLauncher contentLauncher, Modifier2 modifier2, vd0 painter, int i, qp4 content, int i2, int i3) {
        this.density = bannerState;
        this.generation = contentLauncher;
        this.layoutDirection = modifier2;
        this.renderer = painter;
        // Both int flags, i here and i3 below, are narrowed to byte, so only their low eight bits
        // survive; e.g. 0x1FF is stored as -1.
        this.flags = (byte) i;
        this.scope = content;
        this.mode = i2;
        this.modifier = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pr4 composer = (pr4) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before ComposeChangedFlags.updateChangedFlags, so a mode of 4 is
        // passed in as 5.
        int changed = ComposeChangedFlags.updateChangedFlags(this.mode | 1);
        BannerComposables.renderBanner(this.density, this.generation, this.layoutDirection, this.renderer, this.flags, this.scope, composer, changed, this.modifier);
        return Unit.INSTANCE;
    }
}

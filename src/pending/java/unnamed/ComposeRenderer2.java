/*
 * A restart callback that calls one of two ScreenRenderer functions with the captured target and
 * modifier. The variant byte picks the function: 0 calls renderPrimary and any other value calls
 * renderSecondary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer2 implements Function2 {
    public final byte variant;
    public final int changed;
    public final ComposeTarget target;
    public final Modifier modifier;

    public ComposeRenderer2(ComposeTarget composeTarget, Modifier modifier, int changed, byte variant) {
        this.variant = variant;
        this.target = composeTarget;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ComposeTarget composeTarget = this.target;
                Modifier modifier = this.modifier;
                // Bit 1 is ORed into the captured flags before updateChangedFlags, e.g. changed 6
                // is passed as 7; the second invoke argument is ignored.
                ScreenRenderer.renderPrimary(composeTarget, modifier, composer, ComposeChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeTarget composeTarget2 = this.target;
                Modifier modifier2 = this.modifier;
                ScreenRenderer.renderSecondary(composeTarget2, modifier2, composer, ComposeChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Two-argument callback that re-renders a stored container state under a fixed key, taking the
 * composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final byte mode;
    public final ContainerState content;
    public final int $key$field;
    public final int $changed$field;

    public RecomposeLambda(ContainerState containerState, int i, int i2, byte b) {
        this.mode = b;
        this.content = containerState;
        this.$key$field = i;
        this.$changed$field = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        int i = this.$changed$field;
        int i2 = this.$key$field;
        ContainerState containerState = this.content;
        ComposerContext composer = (ComposerContext) obj;
        ((Integer) obj2).intValue();
        // Both branches make the identical call, so mode does not change the outcome.
        switch (b) {
            case 0:
                // The low bit is forced on before updateChangedFlags; for example, stored flags of
                // 6 are passed as 7.
                ComposeRenderer.render(containerState, i2, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                ComposeRenderer.render(containerState, i2, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}

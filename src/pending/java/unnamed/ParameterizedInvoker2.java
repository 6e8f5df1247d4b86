/*
 * Two-argument callback that re-runs one of two composable functions with the captured content,
 * index and modifier, taking the Composer from its first argument. Variant 0 calls HeroWelcomeBox;
 * any other value calls ContentMetadataMapper.Content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker2 implements Function2 {
    public final int index;
    public final ContentItem content;
    public final int changed;
    public final ModifierChain modifier;
    public final byte variant;

    public ParameterizedInvoker2(ContentItem content, int index, ModifierChain modifier, int changed, byte b) {
        this.variant = b;
        this.content = content;
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the captured changed mask before updateChangedFlags, so 6
                // becomes 7; the second argument is not used.
                AppComposeHelpers.HeroWelcomeBox(this.content, this.index, this.modifier, (Composer) obj, ComposeChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ContentMetadataMapper.Content(this.content, this.index, this.modifier, (Composer) obj, ComposeChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

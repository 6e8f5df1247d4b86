/*
 * Deferred composable call that captures a color, a text style, a content lambda and change flags.
 * When invoked with a composer, it runs one of two providers chosen by variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeWrapperFunction2 implements Function2 {
    public final byte variant;
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    /**
     * Holds only the low 16 bits of the int given to the constructor.
     */
    public final short changed;

    public ComposeWrapperFunction2(long j, TextStyle textStyle2, Function2 function2, int i, byte b) {
        this.variant = b;
        this.color = j;
        this.textStyle = textStyle2;
        this.content = function2;
        this.changed = (short) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Variant 0 goes to ComposeUtils.ProvideCompositionLocals and every other byte value goes
        // to TextStyleProviders.provide. The flags argument is only cast-checked, and the stored
        // flags get their lowest bit set before being passed on.
        switch (this.variant) {
            case 0:
                pr4 composer = (pr4) composerObj;
                ((Integer) flagsObj).getClass();
                ComposeUtils.ProvideCompositionLocals(this.color, this.textStyle, this.content, composer, LogTags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                pr4 composer2 = (pr4) composerObj;
                ((Integer) flagsObj).getClass();
                TextStyleProviders.provide(this.color, this.textStyle, this.content, composer2, LogTags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

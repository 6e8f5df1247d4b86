/*
 * Compose lambda that picks one of two text field renderers by kind and passes the same state,
 * content and flags to either one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposableLambda implements Function2 {
    public final byte kind;
    public final TextFieldState state;
    public final ComposableLambdaImpl content;
    public final int flags;

    public DispatchingComposableLambda(TextFieldState textFieldState, ComposableLambdaImpl composableLambdaImpl, int i, byte kind) {
        this.kind = kind;
        this.state = textFieldState;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object pr, Object i) {
        // kind 0 selects TextFieldLayout; every other value selects TextFieldFrame.
        switch (kind) {
            case 0: {
                // The Integer argument is only cast and checked for null; its value is not used.
                Composer composer = (Composer) pr;
                ((Integer) i).getClass();
                // Bit 0 is forced on before updateChangedFlags, so stored flags of 4 are passed in
                // as 5.
                TextFieldLayout.render(state, content, composer, ComposeChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) pr;
                ((Integer) i).getClass();
                TextFieldFrame.render(state, content, composer2, ComposeChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

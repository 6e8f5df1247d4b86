/*
 * Composable lambda object that calls one of two ContentLayout functions with the captured state,
 * modifier and change flags. The constructor that is used fixes kind, and invoke switches on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction2 implements Function2 {
    public final ContentState state;
    public final UiModifier modifier;
    public final int changedFlags;
    public final byte kind;

    /**
     * Kind 1 sends invoke to the stateLayout branch.
     */
    public ContentFunction2(ContentState state, UiModifier modifier, int changedFlags) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Kind 0 passes the captured flags unchanged plus updateChangedFlags(1). Any other kind
        // ORs 1 into the captured flags before updating them, so flags 4 become
        // updateChangedFlags(5).
        switch (this.kind) {
            case 0:
                ContentLayout.stateContent(this.changedFlags, ComposeFlags.updateChangedFlags(1), composer, this.state, this.modifier);
                return Unit.INSTANCE;
            default:
                ContentLayout.stateLayout(this.state, this.modifier, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 sends invoke to the stateContent branch.
     */
    public ContentFunction2(ContentState state, UiModifier modifier, int changedFlags, int marker) {
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}

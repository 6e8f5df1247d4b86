/*
 * Captures every argument of one ResultUtils.render call so the composer can run it again later as
 * a two-argument function. invoke takes the Composer, recomputes the changed flags and forwards
 * the stored values unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final deg modifier;
    public final List items;
    public final int index;
    public final boolean flagD;
    public final boolean flagE;
    public final Placement arrangement;
    public final boolean flagG;
    public final boolean flagH;
    public final deg onClick;
    public final int changedFlags;
    public final short stateFlags;

    public ComposableRenderer(deg modifier, List items, int index, boolean flagD, boolean flagE, Placement arrangement, boolean flagG, boolean flagH, deg onClick, int changedFlags, int stateFlags) {
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.flagD = flagD;
        this.flagE = flagE;
        this.arrangement = arrangement;
        this.flagG = flagG;
        this.flagH = flagH;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        // Narrowed to short, so bits above the low 16 are dropped: a stateFlags of 0x10003 is
        // stored as 3.
        this.stateFlags = (short) stateFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but its value is unused. Bit 0 is forced on in the
        // captured flags before ComposeChangedFlags.update runs, so 4 becomes 5.
        int v = ComposeChangedFlags.update(this.changedFlags | 1);
        ResultUtils.render(this.modifier, this.items, this.index, this.flagD, this.flagE, this.arrangement, this.flagG, this.flagH, this.onClick, composer, v, this.stateFlags);
        return Unit.INSTANCE;
    }
}

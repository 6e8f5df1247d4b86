/*
 * Captures every argument of one ScreenComposables.screen call, plus three changed-flag words and
 * a mode byte, so the composer can run that call again later as a two-argument function. invoke
 * casts the first argument to the Composer and ignores the value of the second. It then adjusts
 * the first two flag words and forwards all stored values in their original order.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer extends osd implements Function2 {
    /**
     * Chooses the switch branch in invoke: 0 takes the first case and any other value takes the
     * default, and both branches make the identical call.
     */
    public final byte mode;
    public final CarouselConfig navigator;
    public final Function0 content;
    public final deg scope;
    public final boolean flagK;
    public final boolean flagL;
    public final boolean flagM;
    public final boolean flagN;
    public final ScreenState state;
    public final boolean flagP;
    public final ScreenTheme theme;
    public final ScreenColors colors;
    public final ScreenShapes shapes;
    public final boolean flagT;
    public final boolean flagU;
    public final Map extras;
    public final ScreenHandler handler;
    public final boolean flagX;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Takes mode as its last parameter, although it is stored first.
     */
    public ScreenRenderer(CarouselConfig navigator, Function0 content, deg scope, boolean flagK, boolean flagL, boolean flagM, boolean flagN, ScreenState state, boolean flagP, ScreenTheme theme, ScreenColors colors, ScreenShapes shapes, boolean flagT, boolean flagU, Map extras, ScreenHandler handler, boolean flagX, int changedFlags, int changedFlags2, int changedFlags3, byte mode) {
        // The 2 given to the superclass equals the number of arguments invoke takes.
        super(2);
        this.mode = mode;
        this.navigator = navigator;
        this.content = content;
        this.scope = scope;
        this.flagK = flagK;
        this.flagL = flagL;
        this.flagM = flagM;
        this.flagN = flagN;
        this.state = state;
        this.flagP = flagP;
        this.theme = theme;
        this.colors = colors;
        this.shapes = shapes;
        this.flagT = flagT;
        this.flagU = flagU;
        this.extras = extras;
        this.handler = handler;
        this.flagX = flagX;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on only in the first flag word, so a changedFlags of 6 reaches
                // update as 7, while the second word goes through update as stored.
                int v = ComposeChangedFlags.update(this.changedFlags | 1);
                int v2 = ComposeChangedFlags.update(this.changedFlags2);
                // The third flag word bypasses update and is passed exactly as captured.
                int i = this.changedFlags3;
                ScreenComposables.screen(this.navigator, this.content, this.scope, this.flagK, this.flagL, this.flagM, this.flagN, this.state, this.flagP, this.theme, this.colors, this.shapes, this.flagT, this.flagU, this.extras, this.handler, this.flagX, composer, v, v2, i);
                return Unit.INSTANCE;
            }
            default: {
                // Repeats case 0 step for step, so every mode value produces the same render.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int v = ComposeChangedFlags.update(this.changedFlags | 1);
                int v2 = ComposeChangedFlags.update(this.changedFlags2);
                int i = this.changedFlags3;
                ScreenComposables.screen(this.navigator, this.content, this.scope, this.flagK, this.flagL, this.flagM, this.flagN, this.state, this.flagP, this.theme, this.colors, this.shapes, this.flagT, this.flagU, this.extras, this.handler, this.flagX, composer, v, v2, i);
                return Unit.INSTANCE;
            }
        }
    }
}

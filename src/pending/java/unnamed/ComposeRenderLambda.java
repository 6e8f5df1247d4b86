/*
 * Captures every argument of a ComposeRenderer.render call so that the call can be replayed later
 * as a function of a Composer and an Integer. invoke reads the stored fields back in the same
 * order and forwards them to render with the supplied Composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2<Composer, Integer, Unit> {

    public final RenderState state;

    public final String label;

    public final String contentDescription;

    public final RenderColors colors;

    public final Modifier modifier;

    public final Integer width;

    public final Integer height;

    public final Shape shape;

    public final boolean enabled;

    public final float elevation;

    /**
     * Change flags captured at construction; invoke does not forward them as they are, but passes
     * ytg.v of this value with its lowest bit set.
     */
    public final int changed;

    /**
     * Parameters are stored by position: str is the label, str2 the content description, num and
     * num2 the width and height, z enabled, f elevation and i the change flags.
     */
    public ComposeRenderLambda(RenderState renderState, String str, String str2, RenderColors renderColors, Modifier modifier, Integer num, Integer num2, Shape shape, boolean z, float f, int i) {
        this.state = renderState;
        this.label = str;
        this.contentDescription = str2;
        this.colors = renderColors;
        this.modifier = modifier;
        this.width = num;
        this.height = num2;
        this.shape = shape;
        this.enabled = z;
        this.elevation = f;
        this.changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        RenderState state = this.state;
        String label = this.label;
        String contentDescription = this.contentDescription;
        RenderColors colors = this.colors;
        Modifier modifier = this.modifier;
        Integer width = this.width;
        Integer height = this.height;
        Shape shape = this.shape;
        boolean enabled = this.enabled;
        float elevation = this.elevation;
        // The Integer argument of invoke is not read; the flags come only from the captured value,
        // so a stored 6 becomes 6 | 1 = 7 before ytg.v is applied.
        int changedFlags = ytg.v(this.changed | 1);
        ComposeRenderer.render(state, label, contentDescription, colors, modifier, width, height, shape, enabled, elevation, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}

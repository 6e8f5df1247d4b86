/*
 * Function object that, when invoked with a Composer, calls DisplayTile with the timer, duration,
 * label flag, modifier, label and listener it captured, then returns Unit; the second argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {

    public final TimerState timer;
    public final long durationMillis;
    public final boolean showLabel;
    public final Modifier2 modifier;
    public final String label;
    public final PlayerListener labelStyle;
    public final int textStyle;

    public RenderAction( TimerState timer, long durationMillis, boolean showLabel, Modifier2 modifier, String label, PlayerListener labelStyle, int textStyle ) {
        this.timer = timer;
        this.durationMillis = durationMillis;
        this.showLabel = showLabel;
        this.modifier = modifier;
        this.label = label;
        this.labelStyle = labelStyle;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke( Object p1, Object p2 ){
        Composer composer = (Composer)p1;
        DisplayTileKt.DisplayTile( this.timer, this.durationMillis, this.showLabel, this.modifier, this.label, this.labelStyle, composer,
        ComposeChangedFlags.updateChangedFlags((textStyle)|1) );
        return Unit.INSTANCE;
    }
}

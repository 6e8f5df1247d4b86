/*
 * Modifier-transforming function whose kind byte picks one of three coi calls, each applied to the
 * incoming Modifier with the two stored floats.
 */
package unnamed;

import com.ralranex.fuse.appcore.FuseActivity;

import kotlin.jvm.functions.Function1;

public final class PaddingModifierFunction implements Function1 {

    // selects which padding edges the two values are applied to
    public final byte kind;

    public final float first;

    public final float second;

    public PaddingModifierFunction(float first, float second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                return coi.M(modifier, this.first, this.second);
            case 1:
                Modifier modifierP = (Modifier) obj;
                int mode = FuseActivity.mode;
                // Kind 1 passes first and second in the first and third float slots, zeros in the
                // other two, and 10 as the final argument.
                return coi.P(modifierP, this.first, 0.0f, this.second, 0.0f, 10);
            // Any kind other than 0 or 1 lands here: first and second go to the first and fourth
            // float slots, with 6 as the final argument.
            default:
                Modifier modifierP2 = (Modifier) obj;
                return coi.P(modifierP2, this.first, 0.0f, 0.0f, this.second, 6);
        }
    }
}

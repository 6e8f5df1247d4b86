/*
 * Composable function object whose invoke draws the activity's root screen through FuseRoot and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ralranex.fuse.appcore.FuseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's content (kind 1): its root composable. */
public final class ActivityComposableLambda implements Function2<Composer, Integer, Unit> {
    public final FuseActivity activity;
    public final byte kind;

    public ActivityComposableLambda(FuseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Passes 0 as the changed flags, whatever value arrives; kind plays no part here.
        FuseScreensKt.FuseRoot(activity, composer, 0);
        return Unit.INSTANCE;
    }
}

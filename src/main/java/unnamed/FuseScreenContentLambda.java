/*
 * A Compose content lambda that, when invoked, renders FuseScreen with the activity, visibility
 * state and insets it was built with.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ralranex.fuse.appcore.FuseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's content within its locals (kind 1), shown while visibleState holds true. */
public final class FuseScreenContentLambda implements Function2<Composer, Integer, Unit> {
    public final FuseActivity activity;
    /**
     * Held as a plain object, but FuseScreen casts its value to Boolean, so it must hold one when
     * composed.
     */
    public final MutableState<Object> visibleState;
    public final WindowInsets insets;
    public final byte kind;

    public FuseScreenContentLambda(FuseActivity activity, MutableState<Object> visibleState, WindowInsets insets, byte kind) {
        this.activity = activity;
        this.visibleState = visibleState;
        this.insets = insets;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        FuseScreensKt.FuseScreen(activity, visibleState, insets, composer, 0);
        return Unit.INSTANCE;
    }
}

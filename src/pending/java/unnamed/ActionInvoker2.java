/*
 * A Kotlin one-argument function that draws one fixed DrawSource into the scope it is invoked with
 * and returns Unit. Its kind byte, set once at construction, decides how the scope argument is
 * cast and whether the scope's own content is drawn first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function1 {

    /**
     * Chooses the branch in invoke: 0 expects a DrawingScope, and any other value expects a
     * ContentDrawer. Cases 1 and default do the same work.
     */
    public final byte kind;
    public final DrawSource target;

    public ActionInvoker2(DrawSource target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Draws the target in the given scope; kinds other than 0 draw the content first.
    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0: {
                DrawingScope receiver0 = (DrawingScope) scope;
                DrawingScope.drawWithDefaults(receiver0, this.target, 0L, 0L, 0.0F, null, null, 0, 126);
                return Unit.INSTANCE;
            }
            case 1: {
                ContentDrawer action = (ContentDrawer) scope;
                action.drawContent();
                // Content is drawn before the target, so the target is painted after it. The last
                // two arguments differ from the kind 0 call (6 and 62 here, 0 and 126 there).
                DrawingScope.drawWithDefaults(action, this.target, 0L, 0L, 0.0F, null, null, 6, 62);
                return Unit.INSTANCE;
            }
            default: {
                ContentDrawer action = (ContentDrawer) scope;
                action.drawContent();
                DrawingScope.drawWithDefaults(action, this.target, 0L, 0L, 0.0F, null, null, 6, 62);
                return Unit.INSTANCE;
            }
        }
    }
}

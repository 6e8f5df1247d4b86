/*
 * Two-argument function called with a Composer and an Integer; it runs one of two ActionRunner
 * methods with the stored scope and both actions, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadyActionInvoker implements Function2 {
    public final byte kind;
    public final ActionScope scope;
    public final Action first;
    public final Action second;

    public ReadyActionInvoker(ActionScope actionScope, Action action, Action action2, int i, byte b) {
        this.kind = b;
        this.scope = actionScope;
        this.first = action;
        this.second = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Action action = this.second;
        Action action2 = this.first;
        ActionScope actionScope = this.scope;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 calls runFirst and every other value calls runSecond; both receive first before
        // second.
        switch (b) {
            case 0:
                ActionRunner.runFirst(actionScope, action2, action, composer, ComposeChangedFlags.changedFlags(9));
                break;
            default:
                ActionRunner.runSecond(actionScope, action2, action, composer, ComposeChangedFlags.changedFlags(9));
                break;
        }
        return Unit.INSTANCE;
    }
}

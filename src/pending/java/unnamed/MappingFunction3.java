/*
 * One Function1 class serves many unrelated callbacks, picked by the byte variant fixed at
 * construction. Cases 0 to 9 and 28 forward the argument to text-field, password, top-bar or
 * consent handlers. The other cases check, log, map or test the argument, and the default builds a
 * fade transition. Cases 12 and 20 compute a boolean that is boxed after the switch; every other
 * case returns directly.
 */
package unnamed;

import com.veltavo.gi.domain.common.model.UrlLinkData;
import com.veltavo.gi.presentation.components.state.ConsentActionState;
import com.veltavo.gi.presentation.components.ui.beam.ComposableSingletons$TopBarKt;
import com.veltavo.gi.presentation.components.ui.mobile.ComposableSingletons$BasicFormTextFieldKt;
import com.veltavo.gi.presentation.components.ui.mobile.ComposableSingletons$PasswordTextFieldKt;
import com.veltavo.gi.presentation.components.ui.television.ComposableSingletons$BasicFormTextFieldTVKt;
import com.veltavo.gi.presentation.components.ui.television.ComposableSingletons$PasswordTextFieldTVKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction3 implements Function1 {
    public final byte variant;

    public MappingFunction3(byte b) {
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Set only by cases 12 and 20, the two cases that break out of the switch.
        boolean z;
        PendingTask pendingTask = null;
        switch (this.variant) {
            case 0:
                return ComposableSingletons$BasicFormTextFieldKt.onValueChange((String) obj);
            case 1:
                return ComposableSingletons$BasicFormTextFieldKt.onTextChange((String) obj);
            case 2:
                return ComposableSingletons$BasicFormTextFieldKt.onInputChange((String) obj);
            case 3:
                return ComposableSingletons$BasicFormTextFieldTVKt.onValueChange((String) obj);
            case 4:
                return ComposableSingletons$BasicFormTextFieldTVKt.onTextChange((String) obj);
            case 5:
                return ComposableSingletons$BasicFormTextFieldTVKt.onInputChange((String) obj);
            case 6:
                return ComposableSingletons$BasicFormTextFieldTVKt.onSubmit((String) obj);
            case 7:
                return ComposableSingletons$PasswordTextFieldKt.onPasswordChange((String) obj);
            case 8:
                return ComposableSingletons$PasswordTextFieldTVKt.onPasswordChange((String) obj);
            case 9:
                return ComposableSingletons$TopBarKt.onSessionChange((Session) obj);
            // Unboxes the Long only as a null and type check, then returns Unit.
            case 10:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // A null node or one that is not a PendingTask passes; only a deactivated PendingTask
            // makes StateChecks.throwIllegalState get a message naming the node.
            case 11:
                NodeElement node = (NodeElement) obj;
                if (node instanceof PendingTask) {
                    pendingTask = (PendingTask) node;
                }
                if (pendingTask != null && pendingTask.deactivated) {
                    StateChecks.throwIllegalState("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            case 12:
                // True when the element is not a LocalsElement; a null passes the cast, fails
                // instanceof and so also yields true.
                z = !((ChainElement) obj instanceof LocalsElement);
                break;
            case 13:
                ((Modifier2) obj).getClass();
                // Only the fourth value passed, 24.0f, is non-zero.
                return Builders.padding((Modifier2) obj, 0.0f, 0.0f, 0.0f, 24.0f, 7);
            case 14:
                ((Modifier2) obj).getClass();
                return ModifierDecorators.decorate((Modifier2) obj);
            case 15:
                // String.valueOf is used, so a null event logs the text null.
                Logging.logger.debug(String.valueOf((LoggedEvent) obj));
                return Unit.INSTANCE;
            case 16:
                ((ValueHolder) obj).getClass();
                return ((ValueHolder) obj).value;
            case 17:
                VideoSize videoSize = (VideoSize) obj;
                videoSize.getClass();
                // Copies width and height into a new VideoResolution; a null size fails at
                // getClass.
                return new VideoResolution(videoSize.width, videoSize.height);
            case 18:
                ((StateHolder) obj).getClass();
                return ((StateHolder) obj).state.current();
            case 19:
                ((ControlEvent) obj).getClass();
                return Unit.INSTANCE;
            case 20:
                Pair pair = (Pair) obj;
                pair.getClass();
                Object first = pair.getFirst();
                first.getClass();
                StatusItem statusItem = (StatusItem) first;
                Object second = pair.getSecond();
                second.getClass();
                // A null pair, first or second fails before this test. The result is false only
                // when the flag is true and the item is not a PrimaryStatusItem: (primary, true)
                // gives true, (other, true) gives false and (other, false) gives true.
                if (((Boolean) second).booleanValue() && !(statusItem instanceof PrimaryStatusItem)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 21:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                Object pairFirst = pair2.getFirst();
                pairFirst.getClass();
                // Returns the pair's first element as a StatusItem, failing on a null pair or a
                // null first element.
                return (StatusItem) pairFirst;
            case 22:
                Throwable pluginError = (Throwable) obj;
                LogWriter pluginLog = Logging.logger;
                // Cases 22 and 23 log the throwable under the same fixed tag and differ only in
                // their message.
                pluginLog.tag("AdTechSdk");
                pluginLog.error(pluginError, "Error in Comscore plugin");
                return Unit.INSTANCE;
            case 23:
                Throwable teardownError = (Throwable) obj;
                LogWriter teardownLog = Logging.logger;
                teardownLog.tag("AdTechSdk");
                teardownLog.error(teardownError, "Error handling Comscore teardown");
                return Unit.INSTANCE;
            case 24:
                return DatabaseMappers.map((Database) obj);
            case 25:
                ContentState contentState = (ContentState) obj;
                contentState.getClass();
                // Null content fails at getClass; otherwise the result is true only for
                // ReadyContentState.
                return Boolean.valueOf(contentState instanceof ReadyContentState);
            // Cases 26 and 27 only check that the string is non-null and return Unit.
            case 26:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 27:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 28:
                return ConsentActionState.onLinkClick((UrlLinkData) obj);
            // Covers every variant not matched above, including any negative byte; fade-in and
            // fade-out use identical tween arguments.
            default:
                ((TransitionScope) obj).getClass();
                return Transitions.combine(FadeTransitions.fadeIn(TextSpec.tween(400, 0, null, 6), 2), FadeTransitions.fadeOut(TextSpec.tween(400, 0, null, 6), 2));
        }
        return Boolean.valueOf(z);
    }
}

/*
 * One-argument callback whose byte index, fixed at construction, selects which of many small
 * actions invoke runs on its argument. Indices 0 through 28 each have their own case. Any other
 * value falls to default, which treats the argument as a String for the form text field's value
 * change. Each case casts the argument to the type it expects, so a mismatched index and argument
 * fails with ClassCastException.
 */
package unnamed;

import com.veltavo.gi.data.metrics.model.MetricEvent;
import com.veltavo.gi.domain.common.model.UrlLinkData;
import com.veltavo.gi.presentation.components.ui.beam.CheckboxesKt;
import com.veltavo.gi.presentation.components.ui.mobile.ComposableSingletons$BasicFormTextFieldKt;
import com.veltavo.gi.presentation.components.ui.shared.ComposableSingletons$ArkoseNativeSdkChallengeKt;
import com.veltavo.gi.presentation.components.ui.shared.ComposableSingletons$ArkoseWebViewChallengeKt;
import com.veltavo.gi.presentation.screens.collectuserinfo.collectuserinfoform.state.CollectUserInfoFormScreenState;
import com.veltavo.gi.presentation.screens.collectuserinfo.collectuserinfoform.view.CollectUserInfoFormBodyMobileKt;
import com.veltavo.gi.presentation.screens.collectuserinfo.collectuserinfoprompt.state.CollectUserInfoPromptScreenState;
import com.veltavo.gi.presentation.screens.linkdevice.state.CodeEntryScreenState;
import com.veltavo.gi.presentation.screens.linkdevice.view.CodeEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FallbackCallback implements Function1 {
    /**
     * Chosen once, so the same instance always runs the same branch.
     */
    public final byte index;

    public FallbackCallback(final byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        // Cases that call getClass on the argument use it only as a null check, throwing
        // NullPointerException for null. Cases 7 and 12 only cast, so they accept null and return
        // Unit.
        switch (this.index) {
            default: {
                return ComposableSingletons$BasicFormTextFieldKt.onValueChange((String)o);
            }
            case 27: {
                return ComposableSingletons$ArkoseWebViewChallengeKt.onChallengeError((Throwable)o);
            }
            case 28: {
                return ComposableSingletons$ArkoseWebViewChallengeKt.onChallengeMessage((String)o);
            }
            case 8: {
                // Clears active first, then calls NodeUpdates.invalidate on the same node, and
                // returns Boolean.FALSE rather than Unit.
                final NodeHandle handle = (NodeHandle)o;
                handle.getClass();
                final NodeImpl node = (NodeImpl)handle;
                node.active = false;
                NodeUpdates.invalidate(node);
                return Boolean.FALSE;
            }
            case 13: {
                ((String)o).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                return CheckboxesKt.styleIcon((ElementScope)o);
            }
            case 3: {
                return CheckboxesKt.applyIconScope((LayoutScope)o);
            }
            case 5: {
                return CheckboxesKt.applyTextScope((LayoutScope)o);
            }
            case 7: {
                final LayoutScope scope = (LayoutScope)o;
                return Unit.INSTANCE;
            }
            case 6: {
                return CheckboxesKt.styleText((ElementScope)o);
            }
            case 23: {
                // Cases 15, 22 and 23 each map a metric screen name to screen-state content, one
                // case for each of three different screens.
                return CollectUserInfoPromptScreenState.Content.forScreen((MetricEvent.ScreenName)o);
            }
            case 25: {
                return ComposableSingletons$ArkoseNativeSdkChallengeKt.onChallengeResult((ChallengeResult)o);
            }
            case 22: {
                return CollectUserInfoFormScreenState.Content.forScreen((MetricEvent.ScreenName)o);
            }
            // Cases 9, 17, 18, 19 and 20 each apply one ScopeProperties change after a null check.
            // The changes are default settings, alternate settings, a fraction of 1.0, a flag set
            // to true, and a fraction of 0.0.
            case 9: {
                final LayoutScope scope = (LayoutScope)o;
                scope.getClass();
                ScopeProperties.applyDefault(scope);
                return Unit.INSTANCE;
            }
            case 1: {
                return CheckboxesKt.applyRowScope((LayoutScope)o);
            }
            case 2: {
                return CheckboxesKt.styleCheckbox((ElementScope)o);
            }
            case 0: {
                return CheckboxesKt.applyCheckboxScope((LayoutScope)o);
            }
            case 10: {
                ((LayoutScope)o).getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                final TextResult result = (TextResult)o;
                return Unit.INSTANCE;
            }
            case 24: {
                // Returns the model's id itself rather than Unit, so the result type of this
                // callback depends on the index.
                final ContentModel model = (ContentModel)o;
                model.getClass();
                return model.getId();
            }
            case 26: {
                return ComposableSingletons$ArkoseWebViewChallengeKt.onLoadError((Throwable)o);
            }
            case 11: {
                ((FormEvent)o).getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                return CodeEntryScreenKt.onUrlLinkClick((UrlLinkData)o);
            }
            case 21: {
                return CollectUserInfoFormBodyMobileKt.applyBodyScope((LayoutScope)o);
            }
            case 17: {
                final LayoutScope scope = (LayoutScope)o;
                scope.getClass();
                ScopeProperties.applyAlternate(scope);
                return Unit.INSTANCE;
            }
            case 20: {
                final LayoutScope scope = (LayoutScope)o;
                scope.getClass();
                ScopeProperties.setFraction(scope, 0.0F);
                return Unit.INSTANCE;
            }
            case 18: {
                final LayoutScope scope = (LayoutScope)o;
                scope.getClass();
                ScopeProperties.setFraction(scope, 1.0F);
                return Unit.INSTANCE;
            }
            case 15: {
                return CodeEntryScreenState.Content.forScreen((MetricEvent.ScreenName)o);
            }
            case 19: {
                final LayoutScope scope = (LayoutScope)o;
                scope.getClass();
                ScopeProperties.setFlag(scope, true);
                return Unit.INSTANCE;
            }
            case 16: {
                // Wraps the error in a new FailureState on each call instead of rethrowing it.
                final Throwable e = (Throwable)o;
                e.getClass();
                return new FailureState(e);
            }
        }
    }

    /**
     * Only the index is stored; the first argument has no effect on behaviour.
     */
    public FallbackCallback(final Object o, final byte index) {
        this.index = index;
    }
}

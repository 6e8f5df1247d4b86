/*
 * Single three-argument callback class whose behavior is chosen by the kind byte fixed at
 * construction: invoke switches on it and casts its three Object arguments to the types that
 * branch expects. Some kinds forward to view-model consent handlers, to event tracking or to
 * action dispatch; several only check that their arguments are non-null and return Unit; the retry
 * kinds answer true or false about a failure or response; others build a modifier, measure a
 * layout or render content. Every kind from 0 to 28 has its own case and any other value falls to
 * the default case.
 */
package unnamed;

import com.veltavo.gi.domain.consents.model.ConsentActionType;
import com.veltavo.gi.presentation.screens.passwordregistration.viewmodel.NewAccountPasswordRegistrationViewModel;
import com.veltavo.gi.presentation.screens.phoneedit.viewmodel.PhoneEditEntryViewModel;
import com.veltavo.gi.presentation.screens.phoneentry.viewmodel.PhoneAddEntryViewModel;
import com.veltavo.gi.presentation.screens.registration.viewmodel.PhoneRegistrationViewModel;
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneRegistrationVerifyViewModel;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiArgFunction implements ContentLauncher {
    /**
     * Chooses the branch invoke runs; it is final, so one instance always takes the same branch.
     */
    public final byte kind;

    public MultiArgFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * A cast that does not match the chosen kind's expected type throws ClassCastException, and
     * the null checks through getClass() and Boolean or Integer unboxing throw
     * NullPointerException for a null argument.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind$ = this.kind;
        switch (kind$) {
            case 6:
                // Kinds 6, 11, 12, 13 and 14 all forward the same (String, Boolean,
                // ConsentActionType) triple to a view model's handleConsentAction and return its
                // result unchanged.
                return NewAccountPasswordRegistrationViewModel.handleConsentAction((String) p0, (Boolean) p1, (ConsentActionType) p2);

            case 7: {
                String value = (String) p0;
                // The string comes first in invoke but last in dispatchAction, so the handler and
                // metadata move ahead of it; kind 24 does exactly the same.
                KotlinHelpers.dispatchAction((ActionHandler) p1, (ActionMetadata) p2, value);
                return Unit.INSTANCE;
            }

            case 11:
                return PhoneAddEntryViewModel.handleConsentAction((String) p0, (Boolean) p1, (ConsentActionType) p2);

            case 14:
                return PhoneRegistrationViewModel.handleConsentAction((String) p0, (Boolean) p1, (ConsentActionType) p2);

            // Kinds 0, 1, 17 and 22 accept (String, Boolean, String), reject nulls in all three,
            // and do nothing else.
            case 22: {
                String first = (String) p0;
                ((Boolean) p1).booleanValue();
                String second = (String) p2;
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }

            // Kinds 2, 8, 9, 10, 15, 16, 20 and 21 likewise only null-check three arguments of
            // their own types and return Unit.
            case 9: {
                PlayerAction action = (PlayerAction) p0;
                String id = (String) p1;
                ActionMetadata metadata = (ActionMetadata) p2;
                action.getClass();
                id.getClass();
                metadata.getClass();
                return Unit.INSTANCE;
            }

            // Kinds 18 and 19 pass the three strings straight to EventTracker.track in the same
            // order.
            case 18:
                EventTracker.track((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;

            case 16: {
                String first = (String) p0;
                String second = (String) p1;
                TrackingContext context = (TrackingContext) p2;
                first.getClass();
                second.getClass();
                context.getClass();
                return Unit.INSTANCE;
            }

            case 17: {
                String first = (String) p0;
                ((Boolean) p1).booleanValue();
                String second = (String) p2;
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }

            case 27: {
                final RetryContext retryContext = (RetryContext) p0;
                EntryHolder request = (EntryHolder) p1;
                Throwable exception = (Throwable) p2;
                retryContext.getClass();
                request.getClass();
                exception.getClass();
                // True for any throwable except a CancellationException or a subclass of it; e.g.
                // an IOException gives true and a cancellation gives false.
                return !(exception instanceof CancellationException);
            }

            case 28: {
                final RetryContext retryContext = (RetryContext) p0;
                HttpRequest request = (HttpRequest) p1;
                HttpResponse response = (HttpResponse) p2;
                retryContext.getClass();
                request.getClass();
                response.getClass();
                // Only the status value decides the answer; nothing else about the request or
                // response is read.
                int statusCode = response.getStatus().value;
                // Server errors (5xx) are retried.
                boolean isServerError = true;
                // True only for 500 through 599: 503 gives true, while 404 and 600 give false.
                if (((statusCode < 500 || statusCode >= 600) ? false : true)) {
                    return isServerError;
                } else {
                    isServerError = false;
                    return isServerError;
                }
            }

            case 21: {
                String first = (String) p0;
                String second = (String) p1;
                Map map = (Map) p2;
                first.getClass();
                second.getClass();
                map.getClass();
                return Unit.INSTANCE;
            }

            case 8: {
                String first = (String) p0;
                String second = (String) p1;
                ActionMetadata metadata = (ActionMetadata) p2;
                first.getClass();
                second.getClass();
                metadata.getClass();
                return Unit.INSTANCE;
            }

            case 1: {
                String first = (String) p0;
                ((Boolean) p1).booleanValue();
                String second = (String) p2;
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }

            // Kinds 3 and 23 take (String, String, Boolean), null-check all three and return Unit.
            case 23: {
                String first = (String) p0;
                String second = (String) p1;
                ((Boolean) p2).booleanValue();
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }

            case 3: {
                String first = (String) p0;
                String second = (String) p1;
                ((Boolean) p2).booleanValue();
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }

            case 19:
                EventTracker.track((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;

            case 20: {
                String first = (String) p0;
                String second = (String) p1;
                TrackingContext context = (TrackingContext) p2;
                first.getClass();
                second.getClass();
                context.getClass();
                return Unit.INSTANCE;
            }

            case 15: {
                PlayerAction onPlayerBackToLiveClick = (PlayerAction) p0;
                String playerBackToLiveAssetClassId = (String) p1;
                ActionMetadata playerBackToLiveActionMetadata = (ActionMetadata) p2;
                onPlayerBackToLiveClick.getClass();
                playerBackToLiveAssetClassId.getClass();
                playerBackToLiveActionMetadata.getClass();
                return Unit.INSTANCE;
            }

            case 13:
                return PhoneRegistrationVerifyViewModel.handleConsentAction((String) p0, (Boolean) p1, (ConsentActionType) p2);

            // Wraps the incoming modifier in a semantics modifier whose properties lambda depends
            // on whether the surface configuration read from the composition is enabled, and
            // returns the wrapped modifier rather than Unit.
            case 4: {
                Modifier2 modifier = (Modifier2) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                modifier.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens an outer replace group closed by the end at the bottom of this case; each
                // branch opens and closes its own inner group first, so every start here is paired
                // with exactly one end.
                composerImpl.startReplaceGroup(-1954759500);
                if (((SurfaceConfig) composerImpl.consume(DesignTokens.surfaceLocal)).enabled) {
                    composerImpl.startReplaceGroup(1221360246);
                    Object properties = composerImpl.rememberedValue();
                    // EMPTY means nothing is remembered at this slot yet, so the lambda is created
                    // once, stored, and reused on later compositions.
                    if (properties == ComposeEmpty.EMPTY) {
                        properties = new ModifierLambdas((byte) 3);
                        composerImpl.updateRememberedValue(properties);
                    }
                    modifier = ModifierUtils.semantics(modifier, false, (Function1) properties);
                    composerImpl.end(false);
                } else {
                    // Same caching as the enabled branch but under a different group key and with
                    // a different lambda kind, so the two branches keep separate remembered
                    // values.
                    composerImpl.startReplaceGroup(1221453525);
                    Object properties = composerImpl.rememberedValue();
                    if (properties == ComposeEmpty.EMPTY) {
                        properties = new ModifierLambdas((byte) 4);
                        composerImpl.updateRememberedValue(properties);
                    }
                    modifier = ModifierUtils.semantics(modifier, false, (Function1) properties);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
                return modifier;
            }

            case 26: {
                RetryContext retryContext = (RetryContext) p0;
                EntryHolder request = (EntryHolder) p1;
                Throwable exception = (Throwable) p2;
                retryContext.getClass();
                request.getClass();
                exception.getClass();
                // Kinds 25 and 26 answer false for any input once the three arguments pass their
                // null checks.
                return Boolean.FALSE;
            }

            case 2: {
                String autoPlaybackRenditionId = (String) p0;
                String autoTrackId = (String) p1;
                Map videoPlayerMediaConfig = (Map) p2;
                autoPlaybackRenditionId.getClass();
                autoTrackId.getClass();
                videoPlayerMediaConfig.getClass();
                return Unit.INSTANCE;
            }

            case 12:
                return PhoneEditEntryViewModel.handleConsentAction((String) p0, (Boolean) p1, (ConsentActionType) p2);

            case 25: {
                RetryContext retryContext = (RetryContext) p0;
                HttpRequest request = (HttpRequest) p1;
                HttpResponse response = (HttpResponse) p2;
                retryContext.getClass();
                request.getClass();
                response.getClass();
                return Boolean.FALSE;
            }

            case 5: {
                // Measures the child 30 units wider on each side and reports the original width.
                MeasureScope measureScope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                measureScope.getClass();
                measurable.getClass();
                // Padding in pixels for 30 density units; at density 2 it is 60, so extraWidth is
                // 120.
                int padding = measureScope.roundToPx(30.0F);
                long constraintsValue = constraints.value;
                int minWidth = Constraints.getMinWidth(constraintsValue);
                int extraWidth = padding * 2;
                long boundsValue = constraints.value;
                // The minimum width grows by extraWidth, e.g. 100 to 220, and a bounded maximum
                // grows too, e.g. 300 to 420; an unbounded maximum is passed through unchanged.
                Placeable placeable = measurable.measure(Constraints.copyDefault(constraintsValue, minWidth + extraWidth,
                        Constraints.hasBoundedWidth(boundsValue) ? Constraints.getMaxWidth(boundsValue) + extraWidth : Constraints.getMaxWidth(boundsValue), 0, 0, 12));
                // The reported width subtracts extraWidth again, so a 220-pixel placeable reports
                // 100; the placement lambda receives the placeable and the padding.
                return MeasureScope.layoutDefault(measureScope, placeable.width - extraWidth, placeable.height, new PlacementLambdas(placeable, padding, (byte) 2));
            }

            case 24: {
                String value = (String) p0;
                KotlinHelpers.dispatchAction((ActionHandler) p1, (ActionMetadata) p2, value);
                return Unit.INSTANCE;
            }

            case 0: {
                String first = (String) p0;
                ((Boolean) p1).booleanValue();
                String second = (String) p2;
                first.getClass();
                second.getClass();
                return Unit.INSTANCE;
            }

            case 10: {
                ActionHandler profileNavHost = (ActionHandler) p0;
                String profileNavHost2 = (String) p1;
                ActionMetadata actionMetadata = (ActionMetadata) p2;
                profileNavHost.getClass();
                profileNavHost2.getClass();
                actionMetadata.getClass();
                return Unit.INSTANCE;
            }

            // Reached by any kind outside 0 to 28; casts its arguments like kind 4 but renders
            // placeholder content and returns Unit.
            default: {
                Modifier2 modifier = (Modifier2) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                modifier.getClass();
                // (changed & 0x11) equals 16 only when bit 0x10 is set and bit 1 is clear: changed
                // 16 gives false, while 0, 1 and 17 give true.
                boolean shouldRender = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute refuses, skipToGroupEnd skips the group instead of rendering
                // the placeholder content.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    PlaceholderContent.render(composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

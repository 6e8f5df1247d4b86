/*
 * Packs unrelated single-argument functions into one Function1, with switching_field choosing
 * which case invoke runs: cases 0 to 28 plus a default. The cases build screen states from a
 * screen name, assemble password sign-in flow steps, map input and selection state, log, apply
 * layout settings, and turn a ping response into a success or failure result. Several cases only
 * cast and null-check the argument and then return Unit.
 */
package unnamed;

import com.veltavo.gi.data.metrics.model.MetricEvent;
import com.veltavo.gi.domain.policy.model.CountryCodeList;
import com.veltavo.gi.presentation.components.state.PhoneNumberTextFieldState;
import com.veltavo.gi.presentation.flows.passwordsignin.view.PasswordSignInFlowKt;
import com.veltavo.gi.presentation.screens.passwordreset.state.PasswordResetScreenState;
import com.veltavo.gi.presentation.screens.passwordresetlink.state.PasswordResetLinkScreenState;
import com.veltavo.gi.presentation.screens.passwordsignin.state.PasswordSignInScreenState;
import com.veltavo.gi.presentation.screens.passwordvalidation.state.PasswordValidationScreenState;
import com.veltavo.gi.presentation.screens.phoneedit.state.PhoneEditEntryScreenState;
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryScreenState;
import com.veltavo.player.common.models.timeline.ChapterRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction12 implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 28 fall through to the default branch.
     */
    public final byte switching_field;

    public SwitchFunction12(byte b) {
        this.switching_field = b;
    }

    /**
     * Most branches cast it to the type their case expects, so a mismatched argument throws
     * ClassCastException. The getClass() calls force a NullPointerException on null.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.switching_field) {
            // Cases 0, 1, 2, 5, 6, 15 and 16 build a screen state from a MetricEvent.ScreenName.
            case 0:
                return PasswordResetLinkScreenState.Content.forScreen((MetricEvent.ScreenName) it);
            case 1:
                return PasswordResetScreenState.Confirmation.forScreen((MetricEvent.ScreenName) it);
            case 2:
                return PasswordResetScreenState.FormEntryState.UserEntry.forScreen((MetricEvent.ScreenName) it);
            case 3:
                // Cases 3 and 4 build password sign-in flow pieces inside a FlowBuilderScope.
                return PasswordSignInFlowKt.passwordSignInStep((FlowBuilderScope) it);
            case 4:
                return PasswordSignInFlowKt.passwordSignInEntry((FlowBuilderScope) it);
            case 5:
                return PasswordSignInScreenState.Content.forScreen((MetricEvent.ScreenName) it);
            case 6:
                return PasswordValidationScreenState.Content.forScreen((MetricEvent.ScreenName) it);
            // True only when the entry's payload is a ChapterRange.
            case 7:
                TimelineEntry entry = (TimelineEntry) it;
                entry.getClass();
                return Boolean.valueOf(entry.payload instanceof ChapterRange);
            case 8:
                InputEventHolder state = (InputEventHolder) it;
                state.getClass();
                // A secondary input event maps to SecondaryOutcome. Any other event, or a motion
                // event whose action is not 1, maps to null before wrapping.
                InputEvent it2 = state.event;
                // a release action (1) of a motion event maps to the release outcome
                return ComposeChangedFlags.wrap(it2 instanceof MotionInputEvent ? ((MotionInputEvent) it2).motionEvent.getAction() == 1 ? ReleaseOutcome.INSTANCE : null : it2 instanceof SecondaryInputEvent ? SecondaryOutcome.INSTANCE : null);
            case 9:
                StateSnapshot state2 = (StateSnapshot) it;
                state2.getClass();
                return state2.value;
            // Sets the PauseAds tag on the default handler, then passes the string to it.
            case 10:
                String event = (String) it;
                event.getClass();
                Logger4 logger4 = ObserverRegistry.defaultHandler;
                logger4.tag("PauseAds");
                logger4.d(event);
                return Unit.a;
            case 11:
                LayoutScope h = (LayoutScope) it;
                h.getClass();
                LayoutHelper.applyBase(h);
                return Unit.a;
            case 12:
                Modifier2 h2 = (Modifier2) it;
                h2.getClass();
                return SizeModifiers.sizeWithDefaults(h2, 222.0f, 0.0f, 2);
            // Cases 13, 14, 19, 20, 21, 25 and 28 only cast or unbox the argument, some with a
            // null check, and return Unit.
            case 13:
                ((Long) it).longValue();
                return Unit.a;
            case 14:
                ((LayoutScope) it).getClass();
                return Unit.a;
            case 15:
                return PhoneEditEntryScreenState.Content.forScreen((MetricEvent.ScreenName) it);
            case 16:
                return PhoneEntryScreenState.Content.forScreen((MetricEvent.ScreenName) it);
            case 17:
                return PhoneNumberTextFieldState.forCountryCode((CountryCodeList.CountryCode) it);
            case 18:
                LayoutScope h3 = (LayoutScope) it;
                h3.getClass();
                LayoutHelper.applyLevel(h3, 1);
                return Unit.a;
            case 19:
                ((LayoutScope) it).getClass();
                return Unit.a;
            case 20:
                ((LayoutScope) it).getClass();
                return Unit.a;
            case 21:
                ((EventPayload) it).getClass();
                return Unit.a;
            // False only when the selection key's value is 0.
            case 22:
                SelectionState state3 = (SelectionState) it;
                state3.getClass();
                return Boolean.valueOf(state3.selection.key.value != 0);
            // Returns the same key value boxed as a Long.
            case 23:
                SelectionState state4 = (SelectionState) it;
                state4.getClass();
                return Long.valueOf(state4.selection.key.value);
            case 24:
                DeserializedPingResponse deserializedPingResponse = (DeserializedPingResponse) it;
                deserializedPingResponse.getClass();
                double d = deserializedPingResponse.nextTime;
                // A nextTime of exactly -1.0 becomes a FailureResult carrying the response's
                // error, or a fixed message when the error is null. Any other value, negatives
                // included, is wrapped as an AdBreakType in a SuccessResult.
                return d == -1.0d ? new FailureResult(deserializedPingResponse.error != null ? deserializedPingResponse.error : "Verizon Ping API returned -1.0") : new SuccessResult(new AdBreakType(d));
            case 25:
                ResultValue result = (ResultValue) it;
                return Unit.a;
            case 26:
                throw ExceptionHelper.unexpectedInput(it);
            // The value from unexpectedInput is thrown, so this case never returns normally.
            case 27:
                FlagHolder flagHolder = (FlagHolder) it;
                flagHolder.getClass();
                // Sets the holder's flag to true and returns Unit.
                flagHolder.flag = true;
                return Unit.a;
            case 28:
                ListenerValue listenerValue = (ListenerValue) it;
                return Unit.a;
            // Covers case 29 and any other value, passing -9 to applyOffset.
            default:
                LayoutScope h4 = (LayoutScope) it;
                h4.getClass();
                LayoutHelper.applyOffset(h4, -9.0f);
                return Unit.a;
        }
    }

    /**
     * The first argument is ignored; only the selector byte is kept.
     */
    public SwitchFunction12(Object o, byte b) {
        this.switching_field = b;
    }
}

/*
 * Packs one of many composable calls into a single Function2 object. A constructor records a kind
 * code, three untyped object slots and two ints, and invoke later casts the slots as that kind
 * requires and forwards them, with the Composer and changed value it receives, to the matching
 * render function. Two call shapes occur. Pass-through cases hand over the stored flags and the
 * caller's changed int unchanged and return the callee's result. Merging cases only null-check the
 * changed value, derive a new one from updateChangedFlags(flags | 1) and return Unit. All fields
 * are final, so every call of invoke sees the same captured values, and correctness rests on each
 * constructor call pairing kind with slots whose runtime types fit that case's casts.
 */
package unnamed;

import com.veltavo.gi.api.UserInterface;
import com.veltavo.gi.domain.unifiedauthentication.model.ResetPasswordToken;
import com.veltavo.gi.presentation.components.state.ButtonState;
import com.veltavo.gi.presentation.components.state.PickerFieldState;
import com.veltavo.gi.presentation.components.state.TextLabelState;
import com.veltavo.gi.presentation.components.ui.beam.SnackBarKt;
import com.veltavo.gi.presentation.components.ui.television.PickerFormFieldTVKt;
import com.veltavo.gi.presentation.flows.magiclinksignin.ChallengeToken;
import com.veltavo.gi.presentation.flows.magiclinksignin.view.SignInWithCodeFlowKt;
import com.veltavo.gi.presentation.flows.passwordresetcodeflow.view.PasswordResetCodeFlowKt;
import com.veltavo.gi.presentation.flows.phoneaddelevated.view.PhoneAddElevatedFlowKt;
import com.veltavo.gi.presentation.flows.phoneaddelevated.viewmodel.PhoneAddElevatedFlowViewModel;
import com.veltavo.gi.presentation.flows.phoneedit.view.PhoneEditElevatedFlowKt;
import com.veltavo.gi.presentation.flows.phoneedit.viewmodel.PhoneEditElevatedFlowViewModel;
import com.veltavo.gi.presentation.flows.signin.view.SignInFlowKt;
import com.veltavo.gi.presentation.flows.signin.viewmodel.SignInFlowViewModel;
import com.veltavo.gi.presentation.flows.signinidfirst.model.SignInIdFirstFlowAction;
import com.veltavo.gi.presentation.flows.signinidfirst.view.SignInIdFirstFlowKt;
import com.veltavo.gi.presentation.screens.multiversesettings.state.MultiverseSettingUiState;
import com.veltavo.gi.presentation.screens.multiversesettings.view.MultiverseSettingsBodyMobileKt;
import com.veltavo.gi.presentation.screens.otpverification.state.OtpVerificationFormState;
import com.veltavo.gi.presentation.screens.otpverification.view.OtpVerificationBodyMobileKt;
import com.veltavo.gi.presentation.screens.passwordchanged.view.PasswordChangedScreenKt;
import com.veltavo.gi.presentation.screens.passwordchanged.viewmodel.PasswordChangedViewModel;
import com.veltavo.gi.presentation.screens.passwordreset.state.PasswordResetFormState;
import com.veltavo.gi.presentation.screens.passwordreset.view.form.PasswordResetFormBodyMobileKt;
import com.veltavo.gi.presentation.screens.registration.state.RegistrationFormState;
import com.veltavo.gi.presentation.screens.registration.view.RegistrationBodyMobileKt;
import com.veltavo.gi.presentation.screens.registrationlookup.state.RegistrationLookupContentState;
import com.veltavo.gi.presentation.screens.registrationlookup.view.RegistrationLookupBodyMobileKt;
import com.veltavo.gi.presentation.screens.signin.state.SignInFormState;
import com.veltavo.gi.presentation.screens.signin.view.SignInBodyMobileKt;
import com.veltavo.gi.presentation.screens.signinidfirst.state.SignInIdFirstContentState;
import com.veltavo.gi.presentation.screens.signinidfirst.view.SignInIdFirstBodyMobileKt;
import com.veltavo.gi.presentation.screens.signinlookup.state.SignInLookupContentState;
import com.veltavo.gi.presentation.screens.signinlookup.view.SignInLookupBodyMobileKt;
import com.veltavo.gi.presentation.screens.signinwifidialog.view.SignInWifiDialogKt;
import com.veltavo.gi.presentation.screens.signinwifidialog.viewmodel.SignInWifiDialogViewModel;
import com.veltavo.gi.presentation.screens.unifiedauthentication.view.UnifiedAuthenticationBodyMobileKt;
import com.veltavo.gi.presentation.theming.styles.SnackBarStyle;
import com.veltavo.gi.presentation.theming.tokens.ThemeTokens;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

/**
 * A single Function2 that stands in for many (Composer, changed Integer) callbacks. kind picks the
 * call made in invoke. subject, extra and target are untyped slots whose meaning depends on kind,
 * so a mismatched constructor and kind fails with ClassCastException only when invoke runs, not at
 * construction.
 */
public final class ScreenContentLambda implements Function2 {
   /**
    * Values 0 to 28 each have their own case. Any other value, including the 29 set by the first
    * constructor, runs the default branch.
    */
   public final byte kind;
   /**
    * Cast to a different type in nearly every case. It holds a state, model or view model in most
    * cases, but a Function0 in 5 and 10, a UserInterface in 19, a Map in 24 and a ButtonState in
    * 28.
    */
   public final Object subject;
   /**
    * Usually a Function0 or Function1 callback in the pass-through cases, but a PickerFieldState
    * in 10, ThemeTokens in 19, a SnackBarStyle in 22 and a TextStyle in 28. In the merging cases
    * it holds a ThemeState, DragState, OffsetSpec, ComposableLambdaImpl or ContentHolder,
    * depending on kind.
    */
   public final Object extra;
   /**
    * Despite the name, this slot does not always hold a modifier: kinds 5 and 19 keep a view model
    * here, 24 a List and 28 a TextLabelState.
    */
   public final Object target;
   /**
    * Passed through unchanged, but its position among the callee's parameters varies by kind:
    * after the theme in case 0, before the DragState in case 2.
    */
   public final int argument;
   /**
    * Passed raw to callees that take a flags parameter. For the other cases it is ORed with 1 and
    * run through updateChangedFlags instead.
    */
   public final int flags;

   /**
    * Builds kind 29, which reaches the default case and calls setViewTreeOwners with these three
    * values.
    */
   public ScreenContentLambda(ToggleItemModelText toggleItemModelText, ContentHolder contentHolder, Modifier2 modifier2, int argument, int flags) {
      // kind is fixed here rather than taken from a parameter, so this form can only reach the
      // default branch, and its three objects land in the slots that branch casts from.
      this.kind = 29;
      this.subject = toggleItemModelText;
      this.extra = contentHolder;
      this.target = modifier2;
      this.argument = argument;
      this.flags = flags;
   }

   /**
    * composerValue is cast to Composer in every branch and changedValue to Integer, so other types
    * throw ClassCastException. A null changedValue throws NullPointerException at getClass or
    * intValue before any callee runs.
    */
   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerValue, Object changedValue) {
      // The final fields are copied into locals once before the switch. Because they cannot
      // change, the copies always equal the fields.
      byte kind = this.kind;
      // i is read only by the merging cases, through i | 1. The pass-through cases and case 24
      // read this.flags directly instead.
      int i = this.flags;
      Object target = this.target;
      Object extra = this.extra;
      Object subject = this.subject;
      // Each kind renders a different composable with the captured arguments.
      switch (kind) {
         // renderContent takes the modifier first, then the detail, theme and argument. In cases
         // 3, 13 and 21 the model leads and argument comes second, so the slot-to-parameter
         // mapping differs even where the slot types overlap.
         case 0:
            Modifier2 singleSuppierChildScope = (Modifier2) target;
            DetailState component = (DetailState) subject;
            ThemeState module = (ThemeState) extra;
            Composer composer = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            // The caller's changed value was only checked above, so null or a non-Integer fails
            // there. What goes on is the stored flags with bit 0 forced on: flags 6 becomes 7, and
            // flags 7 stays 7.
            ContentRenderer.renderContent(singleSuppierChildScope, component, module, this.argument, composer, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         // First pass-through case: modifier, state and callback, then argument, flags, the
         // Composer and the caller's changed int untouched. Cases 4, 7, 11, 12, 14, 16 and 18 use
         // exactly this slot layout with a Function0 in extra.
         case 1:
            Modifier2 modifier = (Modifier2) target;
            MultiverseSettingUiState state = (MultiverseSettingUiState) subject;
            Function0 function0 = (Function0) extra;
            Composer $composer = (Composer) composerValue;
            // The caller's changed value is unboxed and forwarded as is. Nothing here merges the
            // stored flags into it.
            int $changed = ((Integer) changedValue).intValue();
            // This shape returns whatever the callee returns, so invoke's result is not always
            // Unit.
            return MultiverseSettingsBodyMobileKt.multiverseSettingsBodyMobile(modifier, state, function0, this.argument, this.flags, $composer, $changed);
         // Same merging shape as case 0. For example, flags 4 yields updateChangedFlags(5), and
         // flags 5 also yields updateChangedFlags(5), since bit 0 is already set.
         case 2:
            Modifier2 modifier2 = (Modifier2) target;
            UiState uiState = (UiState) subject;
            DragState dragState = (DragState) extra;
            Composer $composer2 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            MenuRenderer.renderMenu(modifier2, uiState, this.argument, dragState, $composer2, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         // Model first, then argument, modifier and theme. The ContentRef constructor with kind 3
         // fills these slots, and its ContentRef must then be a FieldModel at runtime or this cast
         // throws.
         case 3:
            FieldModel fieldModel = (FieldModel) subject;
            Modifier2 modifier3 = (Modifier2) target;
            ThemeState themeState = (ThemeState) extra;
            Composer $composer3 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            FieldSource.renderField(fieldModel, this.argument, modifier3, themeState, $composer3, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         // Same pass-through layout as case 1, with an OTP form state in subject.
         case 4:
            Modifier2 modifier4 = (Modifier2) target;
            OtpVerificationFormState otpVerificationFormState = (OtpVerificationFormState) subject;
            Function0 function02 = (Function0) extra;
            Composer $composer4 = (Composer) composerValue;
            int $changed2 = ((Integer) changedValue).intValue();
            return OtpVerificationBodyMobileKt.otpVerificationBodyMobile(modifier4, otpVerificationFormState, function02, this.argument, this.flags, $composer4, $changed2);
         // Both subject and extra must be Function0 here, and the general constructor is the form
         // that can place a view model in target.
         case 5:
            // Here target holds the view model and subject the first callback, unlike the
            // neighbouring cases.
            PasswordChangedViewModel passwordChangedViewModel = (PasswordChangedViewModel) target;
            Function0 function03 = (Function0) subject;
            Function0 function04 = (Function0) extra;
            Composer $composer5 = (Composer) composerValue;
            int $changed3 = ((Integer) changedValue).intValue();
            return PasswordChangedScreenKt.passwordChangedScreen(passwordChangedViewModel, function03, function04, this.argument, this.flags, $composer5, $changed3);
         // extra holds a Function1 rather than a Function0. The Function1 constructor fits this
         // kind, since it puts the modifier in target and the callback in extra, with the reset
         // token in the untyped subject.
         case 6:
            Modifier2 modifier5 = (Modifier2) target;
            ResetPasswordToken resetPasswordToken = (ResetPasswordToken) subject;
            Function1 function1 = (Function1) extra;
            Composer $composer6 = (Composer) composerValue;
            int $changed4 = ((Integer) changedValue).intValue();
            return PasswordResetCodeFlowKt.passwordResetCodeFlow(modifier5, resetPasswordToken, function1, this.argument, this.flags, $composer6, $changed4);
         case 7:
            Modifier2 modifier6 = (Modifier2) target;
            PasswordResetFormState passwordResetFormState = (PasswordResetFormState) subject;
            Function0 function05 = (Function0) extra;
            Composer $composer7 = (Composer) composerValue;
            int $changed5 = ((Integer) changedValue).intValue();
            return PasswordResetFormBodyMobileKt.passwordResetFormBodyMobile(modifier6, passwordResetFormState, function05, this.argument, this.flags, $composer7, $changed5);
         // The view model sits in subject here, whereas case 5 keeps its view model in target.
         // Cases 8 and 9 share this layout and differ only in the view model's type and the
         // callee.
         case 8:
            Modifier2 modifier7 = (Modifier2) target;
            PhoneAddElevatedFlowViewModel phoneAddElevatedFlowViewModel = (PhoneAddElevatedFlowViewModel) subject;
            Function1 function12 = (Function1) extra;
            Composer $composer8 = (Composer) composerValue;
            int $changed6 = ((Integer) changedValue).intValue();
            return PhoneAddElevatedFlowKt.phoneAddElevatedFlow(modifier7, phoneAddElevatedFlowViewModel, function12, this.argument, this.flags, $composer8, $changed6);
         case 9:
            Modifier2 modifier8 = (Modifier2) target;
            PhoneEditElevatedFlowViewModel phoneEditElevatedFlowViewModel = (PhoneEditElevatedFlowViewModel) subject;
            Function1 function13 = (Function1) extra;
            Composer $composer9 = (Composer) composerValue;
            int $changed7 = ((Integer) changedValue).intValue();
            return PhoneEditElevatedFlowKt.phoneEditElevatedFlow(modifier8, phoneEditElevatedFlowViewModel, function13, this.argument, this.flags, $composer9, $changed7);
         // Callback and state are swapped relative to case 1: subject is the Function0 and extra
         // the picker state. A caller using the general constructor must pass them in that order.
         case 10:
            Modifier2 modifier9 = (Modifier2) target;
            Function0 function06 = (Function0) subject;
            PickerFieldState pickerFieldState = (PickerFieldState) extra;
            Composer $composer10 = (Composer) composerValue;
            int $changed8 = ((Integer) changedValue).intValue();
            return PickerFormFieldTVKt.pickerFormFieldTV(modifier9, function06, pickerFieldState, this.argument, this.flags, $composer10, $changed8);
         case 11:
            Modifier2 modifier10 = (Modifier2) target;
            RegistrationFormState registrationFormState = (RegistrationFormState) subject;
            Function0 function07 = (Function0) extra;
            Composer $composer11 = (Composer) composerValue;
            int $changed9 = ((Integer) changedValue).intValue();
            return RegistrationBodyMobileKt.registrationBodyMobile(modifier10, registrationFormState, function07, this.argument, this.flags, $composer11, $changed9);
         case 12:
            Modifier2 modifier11 = (Modifier2) target;
            RegistrationLookupContentState registrationLookupContentState = (RegistrationLookupContentState) subject;
            Function0 function08 = (Function0) extra;
            Composer $composer12 = (Composer) composerValue;
            int $changed10 = ((Integer) changedValue).intValue();
            return RegistrationLookupBodyMobileKt.registrationLookupBodyMobile(modifier11, registrationLookupContentState, function08, this.argument, this.flags, $composer12, $changed10);
         // Same slot layout and argument order as case 3, with a ListItemModel in subject rendered
         // by renderPanel.
         case 13:
            ListItemModel listItemModel = (ListItemModel) subject;
            Modifier2 modifier12 = (Modifier2) target;
            ThemeState themeState2 = (ThemeState) extra;
            Composer $composer13 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            PanelRenderer.renderPanel(listItemModel, this.argument, modifier12, themeState2, $composer13, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         case 14:
            Modifier2 modifier13 = (Modifier2) target;
            SignInFormState signInFormState = (SignInFormState) subject;
            Function0 function09 = (Function0) extra;
            Composer $composer14 = (Composer) composerValue;
            int $changed11 = ((Integer) changedValue).intValue();
            return SignInBodyMobileKt.signInBodyMobile(modifier13, signInFormState, function09, this.argument, this.flags, $composer14, $changed11);
         // The view model is the first argument and the modifier the second, the reverse of cases
         // 8 and 9. The Function1 constructor with kind 15 fills these slots if its subject is a
         // SignInFlowViewModel.
         case 15:
            SignInFlowViewModel signInFlowViewModel = (SignInFlowViewModel) subject;
            Modifier2 modifier14 = (Modifier2) target;
            Function1 function14 = (Function1) extra;
            Composer $composer15 = (Composer) composerValue;
            int $changed12 = ((Integer) changedValue).intValue();
            return SignInFlowKt.signInFlow(signInFlowViewModel, modifier14, function14, this.argument, this.flags, $composer15, $changed12);
         case 16:
            Modifier2 modifier15 = (Modifier2) target;
            SignInIdFirstContentState signInIdFirstContentState = (SignInIdFirstContentState) subject;
            Function0 function010 = (Function0) extra;
            Composer $composer16 = (Composer) composerValue;
            int $changed13 = ((Integer) changedValue).intValue();
            return SignInIdFirstBodyMobileKt.signInIdFirstBodyMobile(modifier15, signInIdFirstContentState, function010, this.argument, this.flags, $composer16, $changed13);
         // subject must be the nested SignInIdFirstEntryPoint type. The Function1 constructor can
         // build this kind, as its slot layout matches.
         case 17:
            Modifier2 modifier16 = (Modifier2) target;
            SignInIdFirstFlowAction.StartFlowAction.SignInIdFirstEntryPoint signInIdFirstEntryPoint = (SignInIdFirstFlowAction.StartFlowAction.SignInIdFirstEntryPoint) subject;
            Function1 function15 = (Function1) extra;
            Composer $composer17 = (Composer) composerValue;
            int $changed14 = ((Integer) changedValue).intValue();
            return SignInIdFirstFlowKt.signInIdFirstFlow(modifier16, signInIdFirstEntryPoint, function15, this.argument, this.flags, $composer17, $changed14);
         case 18:
            Modifier2 modifier17 = (Modifier2) target;
            SignInLookupContentState signInLookupContentState = (SignInLookupContentState) subject;
            Function0 function011 = (Function0) extra;
            Composer $composer18 = (Composer) composerValue;
            int $changed15 = ((Integer) changedValue).intValue();
            // Unlike its neighbours, this case calls a bridge function, and its result is returned
            // unchanged.
            return SignInLookupBodyMobileKt.signInLookupBodyMobileBridge(modifier17, signInLookupContentState, function011, this.argument, this.flags, $composer18, $changed15);
         case 19:
            // target holds the view model and subject the UserInterface. extra is ThemeTokens, not
            // a callback.
            SignInWifiDialogViewModel signInWifiDialogViewModel = (SignInWifiDialogViewModel) target;
            UserInterface userInterface = (UserInterface) subject;
            ThemeTokens themeTokens = (ThemeTokens) extra;
            Composer $composer19 = (Composer) composerValue;
            int $changed16 = ((Integer) changedValue).intValue();
            return SignInWifiDialogKt.signInWifiDialog(signInWifiDialogViewModel, userInterface, themeTokens, this.argument, this.flags, $composer19, $changed16);
         // Token first and modifier second, the same order as case 15. Building it through the
         // Function1 constructor requires subject to be a ChallengeToken.
         case 20:
            ChallengeToken challengeToken = (ChallengeToken) subject;
            Modifier2 modifier18 = (Modifier2) target;
            Function1 function16 = (Function1) extra;
            Composer $composer20 = (Composer) composerValue;
            int $changed17 = ((Integer) changedValue).intValue();
            return SignInWithCodeFlowKt.signInWithCodeFlow(challengeToken, modifier18, function16, this.argument, this.flags, $composer20, $changed17);
         // Same layout and call shape as cases 3 and 13, with a Content object in subject passed
         // to renderSubtype.
         case 21:
            Content content = (Content) subject;
            Modifier2 modifier19 = (Modifier2) target;
            ThemeState themeState3 = (ThemeState) extra;
            Composer $composer21 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            ElementSubtype.renderSubtype(content, this.argument, modifier19, themeState3, $composer21, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         // subject holds a PreloadCoordinator that goes to snackBar as its second argument, and
         // extra holds the snack bar's style.
         case 22:
            Modifier2 modifier20 = (Modifier2) target;
            PreloadCoordinator preloadCoordinator = (PreloadCoordinator) subject;
            SnackBarStyle snackBarStyle = (SnackBarStyle) extra;
            Composer $composer22 = (Composer) composerValue;
            int $changed18 = ((Integer) changedValue).intValue();
            return SnackBarKt.snackBar(modifier20, preloadCoordinator, snackBarStyle, this.argument, this.flags, $composer22, $changed18);
         // argument sits between the model and the theme, and the modifier comes last. In cases 3,
         // 13 and 21 the modifier precedes the theme instead.
         case 23:
            ContentModel contentModel = (ContentModel) subject;
            ThemeState themeState4 = (ThemeState) extra;
            Modifier2 modifier21 = (Modifier2) target;
            Composer $composer23 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            PlayerInfoComposables.renderRouter(contentModel, this.argument, themeState4, modifier21, $composer23, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         case 24:
            // Only the List/Map/OffsetSpec constructor builds this case, and it always sets kind
            // 24.
            List list = (List) target;
            Map map = (Map) subject;
            OffsetSpec offsetSpec = (OffsetSpec) extra;
            Composer $composer24 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            // Unlike the other Unit-returning cases, the stored flags are not merged in here. The
            // changed value is always updateChangedFlags(1), while flags travel in their own
            // parameter.
            OffsetUtils.applyOffsets(list, map, offsetSpec, this.argument, this.flags, $composer24, ComposeChangedFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         // argument comes after the modifier and before the content lambda, unlike the ThemeState
         // cases where it directly follows the model. The ContentModel constructor with kind 25
         // builds this, provided its subject is also a RowModel.
         case 25:
            RowModel rowModel = (RowModel) subject;
            Modifier2 modifier22 = (Modifier2) target;
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) extra;
            Composer $composer25 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            MiscUtils.renderContentRow(rowModel, modifier22, this.argument, composableLambdaImpl, $composer25, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         // Same shape as case 25. Cases 26 and 27 call two functions on the same class and differ
         // only in the subject's type.
         case 26:
            SessionInfo sessionInfo = (SessionInfo) subject;
            Modifier2 modifier23 = (Modifier2) target;
            ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) extra;
            Composer $composer26 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            SessionIdGenerator.renderSessionInfo(sessionInfo, modifier23, this.argument, composableLambdaImpl2, $composer26, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         // subject must be a SessionEvent here, so the same constructor used for kind 26 needs a
         // different object in subject for kind 27.
         case 27:
            SessionEvent sessionEvent = (SessionEvent) subject;
            Modifier2 modifier24 = (Modifier2) target;
            ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) extra;
            Composer $composer27 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            SessionIdGenerator.renderSessionEvent(sessionEvent, modifier24, this.argument, composableLambdaImpl3, $composer27, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
         case 28:
            // No slot holds a modifier here: target is the label state, subject the button state,
            // extra the text style.
            TextLabelState textLabelState = (TextLabelState) target;
            ButtonState buttonState = (ButtonState) subject;
            TextStyle textStyle2 = (TextStyle) extra;
            Composer $composer28 = (Composer) composerValue;
            // Like the other pass-through cases, the caller's changed int goes through unchanged,
            // and the callee's result becomes invoke's result.
            int $changed19 = ((Integer) changedValue).intValue();
            return UnifiedAuthenticationBodyMobileKt.unifiedAuthenticationBodyMobile(textLabelState, buttonState, textStyle2, this.argument, this.flags, $composer28, $changed19);
         // Handles kind 29 and any other value outside 0 to 28.
         default:
            // A kind outside 0 to 29 given to any kind-taking constructor also lands here. Its
            // slots must then hold these three types, or the casts throw ClassCastException when
            // invoke runs.
            ToggleItemModelText toggleItemModelText = (ToggleItemModelText) subject;
            ContentHolder contentHolder = (ContentHolder) extra;
            Modifier2 modifier25 = (Modifier2) target;
            Composer $composer29 = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            // setViewTreeOwners receives subject, extra, target in that order, which matches the
            // first constructor's parameter order rather than the field order.
            ViewTreeOwners.setViewTreeOwners(toggleItemModelText, contentHolder, modifier25, this.argument, $composer29, ComposeChangedFlags.updateChangedFlags(i | 1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Always sets kind 2. The parameter order follows renderMenu's, not the field order.
    */
   public ScreenContentLambda(Modifier2 modifier2, UiState uiState, int argument, DragState dragState, int flags) {
      // Modifier, UiState and DragState go into target, subject and extra, the exact slots case 2
      // casts, so this form always matches its case.
      this.kind = 2;
      this.target = modifier2;
      this.subject = uiState;
      this.argument = argument;
      this.extra = dragState;
      this.flags = flags;
   }

   /**
    * Always sets kind 23. The modifier goes to target and the theme to extra, which are the slots
    * case 23 reads.
    */
   public ScreenContentLambda(ContentModel contentModel, int argument, ThemeState themeState, Modifier2 modifier2, int flags) {
      // The fixed kind and slot placement make a cast mismatch impossible for any object that
      // really is a ContentModel, ThemeState and Modifier2.
      this.kind = 23;
      this.subject = contentModel;
      this.argument = argument;
      this.extra = themeState;
      this.target = modifier2;
      this.flags = flags;
   }

   /**
    * The caller supplies kind. It must be one whose case reads the modifier from target and a
    * ComposableLambdaImpl from extra, as 25, 26 and 27 do. Each of those casts subject to its own
    * model type.
    */
   public ScreenContentLambda(ContentModel contentModel, Modifier2 modifier2, int argument, ComposableLambdaImpl composableLambdaImpl, int flags, byte kind) {
      // kind is a byte. A caller narrowing an int above 127 gets a negative value, which matches
      // no case and falls to the default branch.
      this.kind = kind;
      this.subject = contentModel;
      this.target = modifier2;
      this.argument = argument;
      this.extra = composableLambdaImpl;
      this.flags = flags;
   }

   /**
    * For kinds whose case reads subject, argument, a modifier in target and a ThemeState in extra,
    * such as 3, 13 and 21.
    */
   public ScreenContentLambda(ContentRef contentRef, int argument, Modifier2 modifier2, ThemeState themeState, int flags, byte kind) {
      // Case 3 casts subject to FieldModel, 13 to ListItemModel and 21 to Content, so contentRef
      // must be an instance of the type for the kind given.
      this.kind = kind;
      this.subject = contentRef;
      this.argument = argument;
      this.target = modifier2;
      this.extra = themeState;
      this.flags = flags;
   }

   /**
    * For kinds that read a modifier from target and a Function1 from extra, such as 15 and 20.
    * subject stays untyped because those cases cast it to different types.
    */
   public ScreenContentLambda(Object subject, Modifier2 modifier2, Function1 function1, int argument, int flags, byte kind) {
      this.kind = kind;
      // For kind 15 it must be a SignInFlowViewModel and for 20 a ChallengeToken. Kinds 6, 8, 9
      // and 17 fit this slot layout as well, each with its own subject type.
      this.subject = subject;
      this.target = modifier2;
      this.extra = function1;
      this.argument = argument;
      this.flags = flags;
   }

   /**
    * General form for the remaining kinds. Nothing checks that the three objects fit the casts
    * that kind's case performs.
    */
   public ScreenContentLambda(Object target, Object subject, Object extra, int argument, int flags, byte kind) {
      // The parameters run target, subject, extra, whereas most other forms take subject first.
      // Swapping them compiles without complaint and fails only at invoke.
      this.kind = kind;
      this.target = target;
      this.subject = subject;
      this.extra = extra;
      this.argument = argument;
      this.flags = flags;
   }

   /**
    * marker is never read, and this form always yields kind 24.
    */
   public ScreenContentLambda(List list, Map map, OffsetSpec offsetSpec, int argument, int flags, int marker) {
      this.kind = 24;
      // The List goes to target and the Map to subject, matching case 24's casts. Because the last
      // parameter is an int rather than a byte, a call passing an int there resolves to this form
      // and not to the general one.
      this.target = list;
      this.subject = map;
      this.extra = offsetSpec;
      this.argument = argument;
      this.flags = flags;
   }
}

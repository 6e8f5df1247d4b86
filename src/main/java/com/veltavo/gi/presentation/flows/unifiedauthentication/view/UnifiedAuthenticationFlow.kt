/*
 * Hosts a multi-step authentication flow as a Compose navigation graph whose destinations each
 * wrap a sub-flow, an OTP verification screen or an error dialog, and turn their callbacks into
 * actions for one view model. The public composable creates the view model from the options, hands
 * it the NavHostController used by the graph, collects its state, and routes system back and every
 * destination callback into onAction. The graph opens on an empty start destination that sends
 * StartFlowAction once. Several destinations read values from the current state (account lookup,
 * username, authentication method, reset token) and throw IllegalStateException if those are
 * absent when the destination is composed.
 */
package com.veltavo.gi.presentation.flows.unifiedauthentication.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.lifecycle.viewmodel.compose.viewModel
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowLayoutOptions
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowOptions
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowResult
import com.veltavo.gi.domain.account.model.isPhoneNumber
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.components.state.AlertDialogState
import com.veltavo.gi.presentation.components.ui.shared.CircularProgressIndicatorOverlay
import com.veltavo.gi.presentation.components.ui.shared.GiAlertDialog
import com.veltavo.gi.presentation.flows.openLink
import com.veltavo.gi.presentation.flows.UiFlows
import com.veltavo.gi.presentation.flows.emailverification.view.EmailVerificationFlow
import com.veltavo.gi.presentation.flows.emailverification.view.EmailVerificationFlowResult
import com.veltavo.gi.presentation.flows.facebookrecovery.view.FacebookRecoveryFlow
import com.veltavo.gi.presentation.flows.facebookrecovery.view.FacebookRecoveryFlowResult
import com.veltavo.gi.presentation.flows.passwordregistration.view.PasswordRegistrationFlow
import com.veltavo.gi.presentation.flows.passwordregistration.view.PasswordRegistrationFlowResult
import com.veltavo.gi.presentation.flows.passwordresetcodeflow.view.PasswordResetCodeFlow
import com.veltavo.gi.presentation.flows.passwordresetcodeflow.view.PasswordResetCodeFlowResult
import com.veltavo.gi.presentation.flows.passwordsignin.view.PasswordSignInFlow
import com.veltavo.gi.presentation.flows.passwordsignin.view.PasswordSignInFlowResult
import com.veltavo.gi.presentation.flows.phonesignin.view.PhoneSignInFlow
import com.veltavo.gi.presentation.flows.phonesignin.view.PhoneSignInFlowResult
import com.veltavo.gi.presentation.flows.profilesetup.view.ProfileSetupFlow
import com.veltavo.gi.presentation.flows.profilesetup.view.ProfileSetupFlowResult
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowAction
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowState
import com.veltavo.gi.presentation.flows.unifiedauthentication.viewmodel.UnifiedAuthenticationFlowViewModel
import com.veltavo.gi.presentation.flows.unifiedauthentication.viewmodel.UnifiedAuthenticationFlowViewModelFactory
import com.veltavo.gi.presentation.screens.Screens
import com.veltavo.gi.presentation.screens.unifiedauthentication.view.UnifiedAuthenticationScreen
import com.veltavo.gi.presentation.screens.verifyotp.view.VerifyOtpScreen
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.EmailOtpVerifyViewModelFactory
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneRegistrationVerifyViewModel
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneRegistrationVerifyViewModelFactory
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneSignInVerifyViewModelFactory
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.VerifyOtpViewModel
import com.veltavo.gi.presentation.theme.GiTheme
import androidx.compose.ui.Modifier

/**
 * The Unified Authentication flow view and entry point.
 *
 * Used to authenticate a user using different authentication methods (email and password, phone number, Facebook).
 *
 * @param point Defines the entry point from which the flow starts.
 * @param modifier Modifier to be applied to the layout.
 * @param layoutOptions Options to customize the flow layout.
 * @param options Options to customize the flow.
 * @param onResult Callback triggered when the flow finishes and returns the result.
 */
@Composable
public fun UnifiedAuthenticationFlow(
    modifier: Modifier = Modifier,
    point: UnifiedAuthenticationFlowEntryPoint,
    layoutOptions: (() -> UnifiedAuthenticationFlowLayoutOptions)? = null,
    options: UnifiedAuthenticationFlowOptions,
    onResult: (UnifiedAuthenticationFlowResult) -> Unit,
) {
    // viewModel() keeps the instance in the surrounding ViewModelStoreOwner, so recompositions
    // reuse it; the factory built here with the current options only matters on first creation.
    val viewModel: UnifiedAuthenticationFlowViewModel = viewModel(
        factory = UnifiedAuthenticationFlowViewModelFactory(options),
    )
    // Each new state emission recomposes this function, and state.value is read below so the graph
    // and the loading overlay see the same snapshot.
    val state = viewModel.state.collectAsState()

    val navController = rememberNavController()
    // Runs on every recomposition, but rememberNavController returns the same controller each
    // time, so the view model keeps receiving one instance.
    viewModel.setNavHostController(navController)

    // System back is turned into FinishFlowAction, so a back press asks the view model to end the
    // whole flow instead of being handled by a destination here.
    BackHandler {
        viewModel.onAction(UnifiedAuthenticationFlowAction.FinishFlowAction)
    }

    // Each value the view model publishes on flowResult is forwarded unchanged to the caller's
    // onResult.
    DisposableEventObserverEffect(viewModel.flowResult) { onResult(it) }

    // The state snapshot is captured by the destination lambdas when they are built, so a
    // destination reads the values current at the latest recomposition.
    UnifiedAuthenticationFlowNavGraph(
        modifier = modifier,
        navController = navController,
        point = point,
        layoutOptions = layoutOptions,
        options = options,
        state = state.value,
        onAction = { action -> viewModel.onAction(action) },
    )

    // Declared after the graph so the overlay is drawn on top of whichever destination is showing
    // while the state reports loading.
    if (state.value.isLoading()) {
        CircularProgressIndicatorOverlay()
    }
}

/**
 * The Unified Authentication flow NavHost with the internal screens used for [UnifiedAuthenticationFlow].
 *
 * @param navController The NavHost navigation controller.
 * @param point The entry point from which the flow starts.
 * @param modifier Modifier to be applied to the NavHost.
 * @param layoutOptions Options to customize the flow layout.
 * @param options Options to customize the flow.
 * @param state The flow current state.
 * @param onAction Callback to process actions within the flow.
 */
@Composable
private fun UnifiedAuthenticationFlowNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    point: UnifiedAuthenticationFlowEntryPoint,
    layoutOptions: (() -> UnifiedAuthenticationFlowLayoutOptions)?,
    options: UnifiedAuthenticationFlowOptions,
    state: UnifiedAuthenticationFlowState,
    onAction: (UnifiedAuthenticationFlowAction) -> Unit,
) {
    // fillMaxSize is added after the caller's modifier, so the NavHost always fills the space that
    // modifier leaves, painted with the theme's base background that the screens draw on.
    NavHost(
        modifier = modifier.fillMaxSize().background(GiTheme.color.backgroundBase),
        navController = navController,
        startDestination = FLOW_START_DESTINATION,
    ) {
        buildNavGraph(
            onAction = onAction,
            point = point,
            layoutOptions = layoutOptions,
            navController = navController,
            state = state,
            options = options,
        )
    }
}

/**
 * Registers each destination of the flow; routes are either UiFlows names or Screens routes, and
 * every callback is mapped to an action instead of navigating directly, except opening links,
 * which goes through the nav controller.
 */
private fun NavGraphBuilder.buildNavGraph(
    onAction: (UnifiedAuthenticationFlowAction) -> Unit,
    point: UnifiedAuthenticationFlowEntryPoint,
    layoutOptions: (() -> UnifiedAuthenticationFlowLayoutOptions)?,
    navController: NavHostController,
    state: UnifiedAuthenticationFlowState,
    options: UnifiedAuthenticationFlowOptions,
) {
    // This destination draws nothing; LaunchedEffect(Unit) runs once each time the destination
    // enters composition, so StartFlowAction with the entry point is sent when the graph first
    // opens.
    composable(route = FLOW_START_DESTINATION) {
        LaunchedEffect(Unit) { onAction(UnifiedAuthenticationFlowAction.StartFlowAction(point)) }
    }

    // layoutOptions is invoked on each composition of this screen; when the caller passed no
    // options the introduction header is null.
    composable(route = Screens.UnifiedAuthentication.route) {
        UnifiedAuthenticationScreen(
            introductionHeader = layoutOptions?.invoke()?.introductionHeader,
            onPopBackStack = { onAction(UnifiedAuthenticationFlowAction.PopBackStackAction) },
            onRecoveryFacebookAccount = { onAction(UnifiedAuthenticationFlowAction.RecoveryFacebookAccountAction) },
            onOpenLink = {
                navController.openLink(it)
            },
            onAccountLookupCompleted = { onAction(UnifiedAuthenticationFlowAction.AccountLookupCompletedAction(it)) },
            onSignInWithPhoneNumber = { onAction(UnifiedAuthenticationFlowAction.SignInWithPhoneNumberAction) },
            onUserAuthenticated = { onAction(UnifiedAuthenticationFlowAction.UserAuthenticatedAction(it)) },
        )
    }

    // Needs the account lookup in state. Results map as: authenticated becomes
    // UserAuthenticatedAction with the sub-flow's method, cancel pops back, a request for another
    // sign-in restarts the flow, and an email OTP request becomes EmailOtpSignInAction.
    composable(UiFlows.PasswordSignIn.name) {
        val lookup = state.accountLookUp
            ?: error("Account lookup not set before launching ${UiFlows.PasswordSignIn.name} screen. Check the navigation graph")
        PasswordSignInFlow(
            usernameState = lookup,
            onResult = {
                when (it) {
                    is PasswordSignInFlowResult.UserAuthenticated -> onAction(
                        UnifiedAuthenticationFlowAction.UserAuthenticatedAction(
                            authenticationMethod = it.authenticationMethod,
                        ),
                    )

                    is PasswordSignInFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                    is PasswordSignInFlowResult.UserRequestedDifferentSignIn -> onAction(
                        UnifiedAuthenticationFlowAction.RestartFlowAction,
                    )

                    is PasswordSignInFlowResult.UserRequestedEmailOtp -> onAction(UnifiedAuthenticationFlowAction.EmailOtpSignInAction)
                }
            },
        )
    }

    // The showUsePasswordButton argument defaults to false, so a navigation to this route may
    // leave it out.
    composable(
        route = Screens.EmailOtpVerify.route,
        arguments = listOf(navArgument("showUsePasswordButton") { defaultValue = false }),
    ) {
        // The email is read from this back stack entry's arguments through the
        // Screens.EmailOtpVerify helper; without it the screen cannot be shown and composition
        // throws.
        val emailState = with(Screens.EmailOtpVerify) { it.email() }
            ?: error("Email not set before launching ${Screens.EmailOtpVerify.route} screen. Check the navigation graph")

        val showUsePasswordButtonState = with(Screens.EmailOtpVerify) { it.showUsePasswordButton() }
            ?: error("Show use password button not set before launching ${Screens.EmailOtpVerify.route} screen. Check the navigation graph")

        // Inside a composable destination the ViewModelStoreOwner is the back stack entry, so each
        // entry gets its own OTP view model, discarded when the entry is popped.
        val viewModel: VerifyOtpViewModel = viewModel(
            factory = EmailOtpVerifyViewModelFactory(
                launchParams = VerifyOtpViewModel.LaunchParams(
                    emailState,
                    false,
                    false,
                    showUsePasswordButtonState,
                    false,
                    false,
                    VerifyOtpViewModel.ContentAlignment.Start,
                ),
            ),
        )

        // A successful code check is reported as EmailOtp(false); choosing to use a password
        // instead sends PasswordSignInAction.
        VerifyOtpScreen(
            verifyOtpViewModel = viewModel,
            onAuthenticated = { onAction(UnifiedAuthenticationFlowAction.UserAuthenticatedAction(AuthenticationMethod.EmailOtp(false))) },
            onPopBackStack = { onAction(UnifiedAuthenticationFlowAction.PopBackStackAction) },
            onOpenLink = { navController.openLink(it) },
            onUsePassword = { onAction(UnifiedAuthenticationFlowAction.PasswordSignInAction) },
        )
    }

    // Same lookup requirement and result mapping as password sign-in, except this sub-flow has no
    // email OTP result to handle.
    composable(UiFlows.PasswordRegistration.name) {
        val lookup = state.accountLookUp
            ?: error("Account lookup not set before launching ${UiFlows.PasswordRegistration.name} screen. Check the navigation graph")
        PasswordRegistrationFlow(
            usernameState = lookup,
            onResult = {
                when (it) {
                    is PasswordRegistrationFlowResult.UserAuthenticated -> onAction(
                        UnifiedAuthenticationFlowAction.UserAuthenticatedAction(
                            authenticationMethod = it.authenticationMethod,
                        ),
                    )

                    is PasswordRegistrationFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                    is PasswordRegistrationFlowResult.UserRequestedDifferentSignIn -> onAction(
                        UnifiedAuthenticationFlowAction.RestartFlowAction,
                    )
                }
            },
        )
    }

    // Registration by phone: the looked-up username is wrapped in a VerifyPhoneNumberRequest and
    // the consent request is CreateAccountOnlyPhone.
    composable(UiFlows.PhoneOtpRegistration.name) {
        val lookup = state.accountLookUp
            ?: error("Account lookup not set before launching ${UiFlows.PhoneOtpRegistration.name} screen. Check the navigation graph")
        val viewModel: VerifyOtpViewModel = viewModel(
            factory = PhoneRegistrationVerifyViewModelFactory(
                launchParams = PhoneRegistrationVerifyViewModel.LaunchParams(
                    VerifyPhoneNumberRequest(lookup.username),
                    false,
                    false,
                    false,
                    false,
                    ConsentExperienceRequest.CreateAccountOnlyPhone,
                    false,
                    VerifyOtpViewModel.ContentAlignment.Start,
                ),
            ),
        )

        // Success here is reported as PhoneNumber(true), while the phone sign-in destination below
        // reports PhoneNumber(false).
        VerifyOtpScreen(
            verifyOtpViewModel = viewModel,
            onAuthenticated = { onAction(UnifiedAuthenticationFlowAction.UserAuthenticatedAction(AuthenticationMethod.PhoneNumber(true))) },
            onPopBackStack = { onAction(UnifiedAuthenticationFlowAction.PopBackStackAction) },
            onOpenLink = { navController.openLink(it) },
        )
    }

    composable(UiFlows.PhoneSignIn.name) {
        // The state's enablePhoneRegistration picks the path: when true an OTP screen is shown for
        // the already looked-up account, otherwise the standalone phone sign-in sub-flow runs and
        // no lookup is needed.
        if (state.enablePhoneRegistration) {
            val lookup = state.accountLookUp
                ?: error("Account lookup not set before launching ${UiFlows.PhoneSignIn.name} screen. Check the navigation graph")
            // The provider follows the form of the looked-up username: a phone number gives Phone,
            // anything else such as an email address gives Email.
            val otpProvider = if (lookup.isPhoneNumber()) {
                VerifyOtpViewModel.OtpProvider.Phone
            } else {
                VerifyOtpViewModel.OtpProvider.Email
            }
            val viewModel: VerifyOtpViewModel = viewModel(
                factory = PhoneSignInVerifyViewModelFactory(
                    launchParams = VerifyOtpViewModel.LaunchParams(
                        lookup.username,
                        false,
                        false,
                        false,
                        false,
                        false,
                        VerifyOtpViewModel.ContentAlignment.Start,
                        otpProvider = otpProvider,
                    ),
                ),
            )

            // The reported method mirrors the provider chosen above, so an email lookup finishes
            // as EmailOtp(false) and a phone lookup as PhoneNumber(false).
            VerifyOtpScreen(
                verifyOtpViewModel = viewModel,
                onAuthenticated = {
                    val authenticationMethod = if (otpProvider == VerifyOtpViewModel.OtpProvider.Email) {
                        AuthenticationMethod.EmailOtp(false)
                    } else {
                        AuthenticationMethod.PhoneNumber(false)
                    }
                    onAction(UnifiedAuthenticationFlowAction.UserAuthenticatedAction(authenticationMethod))
                },
                onPopBackStack = { onAction(UnifiedAuthenticationFlowAction.PopBackStackAction) },
            )
        } else {
            // The sub-flow gathers its own input; authenticated results pass their method through
            // and cancellation pops back.
            PhoneSignInFlow(
                onResult = {
                    when (it) {
                        is PhoneSignInFlowResult.UserAuthenticated -> onAction(
                            UnifiedAuthenticationFlowAction.UserAuthenticatedAction(
                                authenticationMethod = it.authenticationMethod,
                            ),
                        )

                        is PhoneSignInFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                    }
                },
            )
        }
    }

    // Cancellation is the only result handled for this sub-flow, and it pops back to the previous
    // destination.
    composable(UiFlows.FacebookRecovery.name) {
        FacebookRecoveryFlow(
            onResult = {
                when (it) {
                    FacebookRecoveryFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                }
            },
        )
    }

    // Needs the username in state; a null value throws before the sub-flow is composed.
    composable(UiFlows.ProfileSetup.name) {
        val username = state.username
            ?: error("Username not set before launching ${UiFlows.ProfileSetup.name} screen. Check the navigation graph")

        // skipModeration is taken straight from the caller's finishAccountCreationPostUsername
        // option.
        ProfileSetupFlow(
            username = username,
            skipModeration = options.finishAccountCreationPostUsername,
            onResult = {
                when (it) {
                    // Completion sends ProfileSetupCompletedAction; cancellation pops back.
                    ProfileSetupFlowResult.ProfileSetupCompleted -> onAction(UnifiedAuthenticationFlowAction.ProfileSetupCompletedAction)
                    ProfileSetupFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                }
            },
        )
    }

    composable(UiFlows.EmailVerification.name) {
        // An empty username is treated the same as a missing one: takeIf turns "" into null, so
        // error is thrown.
        val username = state.username?.takeIf { it.isNotEmpty() }
            ?: error("Username not set before launching ${UiFlows.EmailVerification.name} screen. Check the navigation graph")

        // The method already used to authenticate is required here and is passed to the
        // verification sub-flow.
        val authenticationMethod = state.authenticationMethod
            ?: error("Authentication method not set before launching ${UiFlows.EmailVerification.name} screen. Check the navigation graph")

        EmailVerificationFlow(
            username = username,
            authenticationMethod = authenticationMethod,
            onResult = {
                when (it) {
                    // Cancellation is the only result handled here and pops back.
                    EmailVerificationFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                }
            },
        )
    }

    // The error dialog reads title, description and confirm action from this entry's arguments; a
    // missing title or description falls back to the generic error key.
    composable(route = Screens.AlertDialog.route) {
        val title = with(Screens.AlertDialog) { it.title() } ?: "gikit.error.generic.somethingWentWrong"
        val description = with(Screens.AlertDialog) { it.description() } ?: "gikit.error.generic.somethingWentWrong"

        // A missing confirm action defaults to DEFAULT_ENTRY_POINT, but a present value that names
        // no enum constant makes valueOf throw IllegalArgumentException.
        val confirmAction = UnifiedAuthenticationFlowViewModel.AlertConfirmAction.valueOf(
            with(Screens.AlertDialog) { it.confirmAction() }
                ?: "DEFAULT_ENTRY_POINT",
        )

        GiAlertDialog(
            state = AlertDialogState(
                title = title,
                description = description,
                confirmButtonLabel = "gikit.alerts.retryButton",
                confirmButtonAction = {
                    when (confirmAction) {
                        // Retry from the default entry point sends StartFlowAction with the same
                        // point the flow opened with.
                        UnifiedAuthenticationFlowViewModel.AlertConfirmAction.DEFAULT_ENTRY_POINT -> onAction(UnifiedAuthenticationFlowAction.StartFlowAction(point))
                        // Retry after authentication replays UserAuthenticatedAction with the
                        // method kept in state; when no method is stored the flow finishes
                        // instead.
                        UnifiedAuthenticationFlowViewModel.AlertConfirmAction.USER_AUTHENTICATED -> {
                            if (state.authenticationMethod != null) {
                                onAction(UnifiedAuthenticationFlowAction.UserAuthenticatedAction(state.authenticationMethod))
                            } else {
                                onAction(UnifiedAuthenticationFlowAction.FinishFlowAction)
                            }
                        }
                    }
                },
                dismissButtonLabel = "gikit.alerts.cancelButton",
                dismissButtonAction = {
                    onAction(UnifiedAuthenticationFlowAction.FinishFlowAction)
                },
                dismissAction = {
                    onAction(UnifiedAuthenticationFlowAction.FinishFlowAction)
                },
            ),
        )
    }

    // Needs the reset password token in state; a null token throws before the sub-flow is
    // composed.
    composable(UiFlows.PasswordCodeReset.name) {
        val resetPasswordToken = state.resetPasswordToken
            ?: error("Reset password token not set before launching ${UiFlows.PasswordCodeReset.name} screen. Check the navigation graph")
        PasswordResetCodeFlow(
            token = resetPasswordToken,
            onResult = {
                when (it) {
                    // Cancel pops back to the previous destination.
                    PasswordResetCodeFlowResult.UserCancelled -> onAction(UnifiedAuthenticationFlowAction.PopBackStackAction)
                    // Both sign-in requests from the reset sub-flow are handled the same way, by
                    // restarting the flow.
                    PasswordResetCodeFlowResult.UserRequestedDifferentSignIn,
                    PasswordResetCodeFlowResult.UserRequestedSignIn,
                    -> onAction(UnifiedAuthenticationFlowAction.RestartFlowAction)
                }
            },
        )
    }
}

/**
 * Route of the empty start destination; it only needs to differ from the other routes registered
 * in the graph.
 */
private const val FLOW_START_DESTINATION = "start"

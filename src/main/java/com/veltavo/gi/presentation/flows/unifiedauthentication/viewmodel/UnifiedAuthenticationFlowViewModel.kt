/*
 * Runs the unified authentication flow over a navigation graph. onAction takes each
 * UnifiedAuthenticationFlowAction, updates the shared UnifiedAuthenticationFlowState where needed,
 * and then either navigates through the NavHostController or emits a
 * UnifiedAuthenticationFlowResult on flowResult. setNavHostController has to be called before any
 * action, because navigation is silently skipped while the controller is null. The lookup's
 * username and the authenticated method stay in state so that later steps, such as e-mail code
 * sign-in and profile setup, can read them.
 */
package com.veltavo.gi.presentation.flows.unifiedauthentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowOptions
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowResult
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.account.model.isPhoneNumber
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.flows.UiFlows
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowAction
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowState
import com.veltavo.gi.presentation.screens.Screens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Decides the unified flow's steps: the looked-up account picks the sign-in or registration step, a
 * new account goes on to profile setup, and the flow ends with the signed-in method or a cancel.
 */
internal class UnifiedAuthenticationFlowViewModel(
    private val options: UnifiedAuthenticationFlowOptions,
) : ViewModel() {
    enum class AlertConfirmAction { DEFAULT_ENTRY_POINT, USER_AUTHENTICATED }

    private val _state = MutableStateFlow(UnifiedAuthenticationFlowState(enablePhoneRegistration = options.enablePhoneRegistration))
    val state: StateFlow<UnifiedAuthenticationFlowState> = _state

    val flowResult = DisposableEventEmitter<UnifiedAuthenticationFlowResult>()

    /**
     * While this is null, navigate and navigateFresh do nothing, and PopBackStackAction emits
     * UserCancelled.
     */
    private var navController: NavHostController? = null

    fun setNavHostController(navController: NavHostController) {
        this.navController = navController
    }

    fun onAction(action: UnifiedAuthenticationFlowAction) {
        // StartFlowAction opens the phone sign-in flow for the PhoneSignIn entry point and the
        // unified screen for any other entry point, clearing the back stack in both cases.
        when (action) {
            is UnifiedAuthenticationFlowAction.StartFlowAction -> navigateFresh(
                if (action.point == UnifiedAuthenticationFlowEntryPoint.PhoneSignIn) UiFlows.PhoneSignIn.name else Screens.UnifiedAuthentication.route
            )
            UnifiedAuthenticationFlowAction.RestartFlowAction -> {
                _state.value = UnifiedAuthenticationFlowState(enablePhoneRegistration = options.enablePhoneRegistration)
                navigateFresh(Screens.UnifiedAuthentication.route)
            }
            is UnifiedAuthenticationFlowAction.AccountLookupCompletedAction -> {
                // The username is copied out of the lookup so that EmailOtpSignInAction and the
                // profile-setup check can use it later.
                _state.update { it.copy(accountLookUp = action.accountLookup, username = action.accountLookup.username) }
                navigate(routeFor(action.accountLookup))
            }
            UnifiedAuthenticationFlowAction.SignInWithPhoneNumberAction -> navigate(UiFlows.PhoneSignIn.name)
            UnifiedAuthenticationFlowAction.RecoveryFacebookAccountAction -> navigate(UiFlows.FacebookRecovery.name)
            UnifiedAuthenticationFlowAction.PasswordSignInAction -> navigate(UiFlows.PasswordSignIn.name)
            // Does nothing while username is null, for example before any account lookup has
            // completed.
            UnifiedAuthenticationFlowAction.EmailOtpSignInAction ->
                _state.value.username?.let { navigate(Screens.EmailOtpVerify.buildRoute(it, showUsePasswordButton = true)) }
            is UnifiedAuthenticationFlowAction.UserAuthenticatedAction -> {
                _state.update { it.copy(authenticationMethod = action.authenticationMethod) }
                // The method is stored first so that ProfileSetupCompletedAction can emit it
                // later. A new account goes on to profile setup only when a username is known;
                // otherwise the flow ends at once with the method.
                if (action.authenticationMethod.newAccount && _state.value.username != null) {
                    navigate(UiFlows.ProfileSetup.name)
                } else {
                    flowResult.emit(UnifiedAuthenticationFlowResult.UserAuthenticated(action.authenticationMethod))
                }
            }
            // Emits UserCancelled when no method was stored, for example when profile setup
            // completes without an earlier UserAuthenticatedAction.
            UnifiedAuthenticationFlowAction.ProfileSetupCompletedAction -> flowResult.emit(
                _state.value.authenticationMethod?.let { UnifiedAuthenticationFlowResult.UserAuthenticated(it) }
                    ?: UnifiedAuthenticationFlowResult.UserCancelled
            )
            UnifiedAuthenticationFlowAction.PopBackStackAction -> {
                val controller = navController
                // With no entry below the current screen there is nothing to pop, so going back
                // ends the flow as cancelled.
                if (controller?.previousBackStackEntry == null) {
                    flowResult.emit(UnifiedAuthenticationFlowResult.UserCancelled)
                } else {
                    controller.popBackStack()
                }
            }
            UnifiedAuthenticationFlowAction.FinishFlowAction -> flowResult.emit(UnifiedAuthenticationFlowResult.UserCancelled)
        }
    }

    /**
     * Existing accounts sign in (phone numbers by code, e-mail addresses by password when they have
     * one); new ones register, by phone only when phone registration is on.
     */
    private fun routeFor(lookup: AccountLookup): String = when {
        // Branches are checked in order, so a phone number never reaches the e-mail checks. For
        // example, an existing e-mail account whose providers include password gets
        // PasswordSignIn, while one without password gets e-mail code verification with the
        // use-password button hidden.
        lookup.isPhoneNumber() && lookup.exists -> UiFlows.PhoneSignIn.name
        lookup.isPhoneNumber() && options.enablePhoneRegistration -> UiFlows.PhoneOtpRegistration.name
        lookup.isPhoneNumber() -> Screens.AlertDialog.buildRoute(
            "gikit.error.phoneRegistration.title", "gikit.error.phoneRegistration.unavailable", AlertConfirmAction.DEFAULT_ENTRY_POINT.name,
        )
        lookup.exists && PASSWORD in lookup.providers -> UiFlows.PasswordSignIn.name
        lookup.exists -> Screens.EmailOtpVerify.buildRoute(lookup.username, showUsePasswordButton = false)
        else -> UiFlows.PasswordRegistration.name
    }

    private fun navigate(route: String) {
        navController?.navigate(route)
    }

    private fun navigateFresh(route: String) {
        val controller = navController ?: return
        // Pops the whole graph, including its start entry, before navigating. The new route
        // becomes the only entry, so going back from it takes PopBackStackAction's cancel path.
        controller.navigate(route) {
            popUpTo(controller.graph.id) { inclusive = true }
        }
    }

    private companion object {
        const val PASSWORD = "password"
    }
}

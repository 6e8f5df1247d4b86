/*
 * Runs a nested two-step navigation flow (a username step, then an optional moderation step) and
 * reports its outcome to the caller only through onResult. The username step's callback picks the
 * path: it reports completion at once, or it navigates to moderation with the username placed in
 * the route. The moderation destination reads that argument back, builds its view model from it
 * and reports completion when its screen calls back. A system back press is turned into a
 * cancellation result.
 */
package com.veltavo.gi.presentation.flows.profilesetup.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.veltavo.gi.presentation.screens.Screens
import com.veltavo.gi.presentation.screens.createusername.view.CreateUsernameScreen
import com.veltavo.gi.presentation.screens.createusername.viewmodel.CreateUsernameViewModel
import com.veltavo.gi.presentation.screens.createusername.viewmodel.CreateUsernameViewModelFactory
import com.veltavo.gi.presentation.screens.profilemoderation.view.ProfileModerationScreen
import com.veltavo.gi.presentation.screens.profilemoderation.viewmodel.ProfileModerationViewModel
import com.veltavo.gi.presentation.screens.profilemoderation.viewmodel.ProfileModerationViewModelFactory

@Composable
fun ProfileSetupFlow(
    modifier: Modifier = Modifier,
    username: String,
    skipModeration: Boolean = false,
    onResult: (ProfileSetupFlowResult) -> Unit
) {
    // This controller belongs to the flow alone and is remembered across recompositions, so its
    // back stack is separate from any outer navigation.
    val createUsernameNavHost = rememberNavController()
    // The flow does not close itself on back; the owner of onResult must react to UserCancelled.
    BackHandler { onResult(ProfileSetupFlowResult.UserCancelled) }

    NavHost(
        navController = createUsernameNavHost,
        startDestination = Screens.CreateUsername.route,
        modifier = modifier.fillMaxSize()
    ) {
        composable(Screens.CreateUsername.route) {
            // The factory seeds the view model with the username passed into the flow, and
            // viewModel() keeps that instance for as long as this destination's entry lives.
            CreateUsernameScreen(
                createUsernameViewModel = viewModel<CreateUsernameViewModel>(
                    factory = CreateUsernameViewModelFactory(username)
                )
            ) { currentUsername, requiresModeration ->
                if (skipModeration || !requiresModeration) {
                    // Example: skipModeration=false and requiresModeration=false still end here;
                    // moderation runs only when it is both required and not skipped.
                    onResult(ProfileSetupFlowResult.ProfileSetupCompleted)
                } else {
                    // The route carries the username the screen reported, which can differ from
                    // the one passed into the flow.
                    createUsernameNavHost.navigate(
                        Screens.ProfileModeration.buildRoute(currentUsername)
                    ) {
                        // Remove the username step so back does not return to it
                        popUpTo(Screens.CreateUsername.route) {
                            // Inclusive also removes the start destination itself, so moderation
                            // becomes the only entry.
                            inclusive = true
                        }
                    }
                }
            }
        }

        // The argument is declared as a string so the next block can read it back from the back
        // stack entry.
        composable(
            route = Screens.ProfileModeration.route,
            arguments = listOf(navArgument("username") { type = NavType.StringType })
        ) {
            // A missing argument is treated as a wiring error: error() throws
            // IllegalStateException instead of showing the screen without a name.
            val moderatedUsername = Screens.ProfileModeration.username(it)
                ?: error(
                    "Username not provided when launching ${Screens.ProfileModeration.route} screen. " +
                            "Check the navigation graph"
                )
            ProfileModerationScreen(
                viewModel = viewModel<ProfileModerationViewModel>(
                    factory = ProfileModerationViewModelFactory(moderatedUsername)
                )
            ) {
                // Finishing moderation always completes the flow; this step reports no other
                // result.
                onResult(ProfileSetupFlowResult.ProfileSetupCompleted)
            }
        }
    }
}

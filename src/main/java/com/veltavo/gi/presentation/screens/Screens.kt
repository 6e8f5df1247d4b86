/*
 * Defines the identity screens' route patterns. For screens with arguments, it also builds
 * matching concrete routes and reads those arguments back from a NavBackStackEntry. Values are
 * Uri-encoded when a route is built, so characters such as / or & in an e-mail address or username
 * cannot split the route.
 */
package com.veltavo.gi.presentation.screens

import android.net.Uri
import androidx.navigation.NavBackStackEntry

/**
 * The identity screens' navigation routes, with the arguments each carries.
 */
internal sealed class Screens(val route: String) {
    data object CreateUsername : Screens("createUsername")

    data object ProfileModeration : Screens("profileModeration/{username}") {
        fun buildRoute(username: String) = "profileModeration/${Uri.encode(username)}"

        fun username(entry: NavBackStackEntry): String? = entry.arguments?.getString("username")
    }

    data object UnifiedAuthentication : Screens("unifiedAuthentication")

    data object EmailOtpVerify : Screens("emailOtpVerify/{email}?showUsePasswordButton={showUsePasswordButton}") {
        fun buildRoute(email: String, showUsePasswordButton: Boolean) =
            "emailOtpVerify/${Uri.encode(email)}?showUsePasswordButton=$showUsePasswordButton"

        fun NavBackStackEntry.email(): String? = arguments?.getString("email")

        /**
         * Returns null when the key is absent, instead of the false that getBoolean would give by
         * default.
         */
        fun NavBackStackEntry.showUsePasswordButton(): Boolean? =
            arguments?.takeIf { it.containsKey("showUsePasswordButton") }?.getBoolean("showUsePasswordButton")
    }

    data object AlertDialog : Screens("alertDialog?title={title}&description={description}&confirmAction={confirmAction}") {
        fun buildRoute(title: String?, description: String?, confirmAction: String?) = buildString {
            append("alertDialog")
            // Only non-null arguments are appended. For example, buildRoute("t", null, "X") gives
            // alertDialog?title=t&confirmAction=X, and three nulls give a bare alertDialog.
            val args = listOfNotNull(
                title?.let { "title=${Uri.encode(it)}" },
                description?.let { "description=${Uri.encode(it)}" },
                confirmAction?.let { "confirmAction=${Uri.encode(it)}" },
            )
            if (args.isNotEmpty()) append(args.joinToString("&", prefix = "?"))
        }

        fun NavBackStackEntry.title(): String? = arguments?.getString("title")

        fun NavBackStackEntry.description(): String? = arguments?.getString("description")

        fun NavBackStackEntry.confirmAction(): String? = arguments?.getString("confirmAction")
    }
}

package com.veltavo.gi.domain.arkose.model

/**
 * Sealed class defining the fixed set of Arkose endpoints.
 *
 * @property relativePath The relative path for the endpoint.
 */
sealed class ArkoseEndPoint(
    val relativePath: String
) {
    /**
     * Represents the login endpoint for Arkose.
     */
    data object SignIn : ArkoseEndPoint("/login")

    /**
     * Represents the registration endpoint for Arkose.
     */
    data object Registration : ArkoseEndPoint("/users/registration/registerAndLogin")

    /**
     * Represents the password reset endpoint for Arkose.
     */
    data object PasswordReset : ArkoseEndPoint("/users/registration/resetPassword")

    /**
     * Represents the account lookup endpoint for Arkose.
     */
    data object AccountLookUp : ArkoseEndPoint("/idp/users/accountLookup")

    /**
     * Represents the deep link sign-in endpoint for Arkose.
     */
    data object DeepLinkSignIn : ArkoseEndPoint("/idp/authentication/deepLinkSignIn/initiate")

    /**
     * Represents the Arkose endpoint for phone authentication, carrying the user's phone number.
     */
    data class SendOTP(val phoneNumber: String?) : ArkoseEndPoint("/authentication/sendOtp")
}

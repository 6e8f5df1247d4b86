/*
 * Gives each of the 11 V3 auth methods a singleton subclass that carries no value, so
 * IdentityAccountV3AuthMethodSerializer pairs each one with its string in a map written out by
 * hand.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV3AuthMethod, one for each value on the wire. */
object IdentityAccountV3AuthMethods {
    data object Code : IdentityAccountV3AuthMethod()
    data object Wifi : IdentityAccountV3AuthMethod()
    data object Mvpd : IdentityAccountV3AuthMethod()
    data object Email : IdentityAccountV3AuthMethod()
    data object SocialLogin : IdentityAccountV3AuthMethod()
    data object Sso : IdentityAccountV3AuthMethod()
    data object Oauth : IdentityAccountV3AuthMethod()
    data object Receipt : IdentityAccountV3AuthMethod()
    data object Otp : IdentityAccountV3AuthMethod()
    data object RetainAuth : IdentityAccountV3AuthMethod()
    data object Mobile : IdentityAccountV3AuthMethod()

    /**
     * The serializer's map is not built from this list, so a new object has to be added to both.
     */
    val all: List<IdentityAccountV3AuthMethod> = listOf(Code, Wifi, Mvpd, Email, SocialLogin, Sso, Oauth, Receipt, Otp, RetainAuth, Mobile)
}

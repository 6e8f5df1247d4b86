package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV1AuthMethod, one for each value on the wire. */
object IdentityAccountV1AuthMethods {
    data object Mvpd : IdentityAccountV1AuthMethod()
    data object SocialLogin : IdentityAccountV1AuthMethod()
    data object Sso : IdentityAccountV1AuthMethod()
    data object Mobile : IdentityAccountV1AuthMethod()
    data object Dtc : IdentityAccountV1AuthMethod()

    val all: List<IdentityAccountV1AuthMethod> = listOf(Mvpd, SocialLogin, Sso, Mobile, Dtc)
}

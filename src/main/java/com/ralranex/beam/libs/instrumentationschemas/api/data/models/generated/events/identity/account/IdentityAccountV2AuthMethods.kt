package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV2AuthMethod, one for each value on the wire. */
object IdentityAccountV2AuthMethods {
    data object Mvpd : IdentityAccountV2AuthMethod()
    data object SocialLogin : IdentityAccountV2AuthMethod()
    data object Sso : IdentityAccountV2AuthMethod()
    data object Mobile : IdentityAccountV2AuthMethod()
    data object Dtc : IdentityAccountV2AuthMethod()

    val all: List<IdentityAccountV2AuthMethod> = listOf(Mvpd, SocialLogin, Sso, Mobile, Dtc)
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV1AuthMethod as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV1AuthMethodSerializer : SealedValueSerializer<IdentityAccountV1AuthMethod>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1AuthMethod", mapOf("MVPD" to IdentityAccountV1AuthMethods.Mvpd, "SOCIAL_LOGIN" to IdentityAccountV1AuthMethods.SocialLogin, "SSO" to IdentityAccountV1AuthMethods.Sso, "MOBILE" to IdentityAccountV1AuthMethods.Mobile, "DTC" to IdentityAccountV1AuthMethods.Dtc))

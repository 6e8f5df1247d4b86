package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV3AuthMethod as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV3AuthMethodSerializer : SealedValueSerializer<IdentityAccountV3AuthMethod>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3AuthMethod", mapOf("CODE" to IdentityAccountV3AuthMethods.Code, "WIFI" to IdentityAccountV3AuthMethods.Wifi, "MVPD" to IdentityAccountV3AuthMethods.Mvpd, "EMAIL" to IdentityAccountV3AuthMethods.Email, "SOCIAL_LOGIN" to IdentityAccountV3AuthMethods.SocialLogin, "SSO" to IdentityAccountV3AuthMethods.Sso, "OAUTH" to IdentityAccountV3AuthMethods.Oauth, "RECEIPT" to IdentityAccountV3AuthMethods.Receipt, "OTP" to IdentityAccountV3AuthMethods.Otp, "RETAIN_AUTH" to IdentityAccountV3AuthMethods.RetainAuth, "MOBILE" to IdentityAccountV3AuthMethods.Mobile))

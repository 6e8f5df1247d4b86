package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV2AuthMethod as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV2AuthMethodSerializer : SealedValueSerializer<IdentityAccountV2AuthMethod>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV2AuthMethod", mapOf("MVPD" to IdentityAccountV2AuthMethods.Mvpd, "SOCIAL_LOGIN" to IdentityAccountV2AuthMethods.SocialLogin, "SSO" to IdentityAccountV2AuthMethods.Sso, "MOBILE" to IdentityAccountV2AuthMethods.Mobile, "DTC" to IdentityAccountV2AuthMethods.Dtc))

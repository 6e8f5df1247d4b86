/*
 * Authentication methods for Lookup V3 identities; decoding matches the SerialName strings, not
 * the constant names.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The authentication method used.
 */
@Serializable
enum class IdentityLookupV3AuthMethod {
    /**
     * Sign in method used
     */
    @SerialName("Apple")
    APPLE,

    /**
     * Two-word methods keep their space on the wire, so EMAIL_LINK is written as "Email Link".
     */
    @SerialName("Email Link")
    EMAIL_LINK,

    @SerialName("Email Password")
    EMAIL_PASSWORD,

    @SerialName("Facebook")
    FACEBOOK,

    @SerialName("Google")
    GOOGLE,

    @SerialName("Amazon")
    UNDEFINED,
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityLookupV2AuthMethod {
    /**
     * Wire values are display strings, some with spaces or a slash, such as Email Link and
     * Facebook/Other. Only the SerialName text has to stay fixed.
     */
    @SerialName("Facebook")
    FACEBOOK,

    @SerialName("Email Link")
    EMAIL_LINK,

    @SerialName("Email Password")
    EMAIL_PASSWORD,

    @SerialName("Amazon")
    AMAZON,

    /**
     * Sign in method used
     */
    @SerialName("Apple")
    APPLE,

    /**
     * Sign in method used
     */
    @SerialName("Facebook/Other")
    FACEBOOK_SLASH_OTHER,

    @SerialName("Google")
    GOOGLE,

    /**
     * Sign in method used
     */
    @SerialName("Other")
    OTHER,

    /**
     * Sign in method used
     */
    @SerialName("Twitter")
    TWITTER,
}

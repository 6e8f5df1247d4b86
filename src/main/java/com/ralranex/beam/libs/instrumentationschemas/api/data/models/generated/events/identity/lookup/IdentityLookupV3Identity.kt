package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields match V2, but auth_method uses the narrower V3 method set.
 */
@Serializable
data class IdentityLookupV3Identity(
    /**
     * The failure message when locating an account.
     */
    @SerialName("failure_message")
    val failureMessage: String,

    /**
     * Authentication method
     */
    @SerialName("auth_method")
    val authMethod: IdentityLookupV3AuthMethod
)

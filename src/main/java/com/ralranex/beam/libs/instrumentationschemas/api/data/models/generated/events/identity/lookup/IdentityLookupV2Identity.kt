package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required, and auth_method must be one of the listed method strings.
 */
@Serializable
data class IdentityLookupV2Identity(
    /**
     * The failure message when locating an account.
     */
    @SerialName("failure_message")
    val failureMessage: String,

    /**
     * Authentication method
     */
    @SerialName("auth_method")
    val authMethod: IdentityLookupV2AuthMethod
)

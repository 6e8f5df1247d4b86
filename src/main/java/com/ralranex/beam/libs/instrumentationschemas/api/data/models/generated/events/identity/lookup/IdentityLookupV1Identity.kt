package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * failure_message is required even when the action is success.
 */
@Serializable
data class IdentityLookupV1Identity(
    /**
     * The failure message when locating an account.
     */
    @SerialName("failure_message")
    val failureMessage: String
)

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [REQUIRED] Represents the status of credentials being provided during a checkout process.
 * 
 * values: authenticated, guest
 
 */
@Serializable
enum class CommercePurchaseV1CredentialStatus {
    @SerialName("authenticated")
    AUTHENTICATED,

    /**
     * Encoded as "guest".
     */
    @SerialName("guest")
    GUEST;

    companion object
}

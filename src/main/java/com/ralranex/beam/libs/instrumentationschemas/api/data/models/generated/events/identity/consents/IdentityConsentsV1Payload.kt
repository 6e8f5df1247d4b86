package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.consents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only frequency is optional. consent_id, items and consent_type must be present when decoding,
 * though items may be an empty list.
 */
@Serializable
data class IdentityConsentsV1Payload(
    /**
     * The Consent ID that represents the Consent save action
     */
    @SerialName("consent_id")
    val consentId: String,

    /**
     * The Consent Frequency (e.g., Weekly, Monthly)
     */
    val frequency: String? = null,

    /**
     * Array object that captures properties for specific consent items
     */
    val items: List<IdentityConsentsV1ConsentItem>,

    /**
     * The consent type (e.g., Consent, Frequency)
     */
    @SerialName("consent_type")
    val consentType: String
)

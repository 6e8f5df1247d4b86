package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CommercePaymentImpressionV1PayloadSerializer

/**
 * This property object provides access to nested properties associated with the monetization paymentImpression event.
 
 * @param product Represents a product object with nested properties.
 * @param schemaVersion The Schema Version.
 
 * @constructor
Creates a new CommercePaymentImpressionV1Payload instance.
 */
@Serializable(with = CommercePaymentImpressionV1PayloadSerializer::class)
data class CommercePaymentImpressionV1Payload(
    val product: List<CommercePaymentImpressionV1Product>,
    @SerialName("schemaVersion")
    val schemaVersionProp: String? = null,
) {
    /**
     * product has no default, but an empty list is still accepted. schemaVersionProp is the Kotlin
     * name for the schema key "schemaVersion".
     */
    companion object
}

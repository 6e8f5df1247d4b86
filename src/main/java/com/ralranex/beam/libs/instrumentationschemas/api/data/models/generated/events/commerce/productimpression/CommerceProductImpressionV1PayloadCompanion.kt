package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CommerceProductImpressionV1PayloadSerializer

/**
 * This property object provides access to nested properties associated with the monetization productImpression event. 
 Each plan in the set of plans displayed to the end-user should be represented by a productArray object and include the available parameters.
 
 * @param product Represents a product object with nested properties.
 * @param schemaVersion The Schema Version.
 
 * @constructor
Creates a new CommerceProductImpressionV1Payload instance.
 */
@Serializable(with = CommerceProductImpressionV1PayloadSerializer::class)
data class CommerceProductImpressionV1Payload(
    val product: List<CommerceProductImpressionV1Product>,
    @SerialName("schemaVersion")
    val schemaVersionProp: String? = null,
) {
    companion object
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CommerceProductSelectV1PayloadSerializer

/**
 * This property object provides access to nested properties associated with the monetization productSelect event.
 
 * @param product Represents the product being purchased.
 * @param purchase
 * @param schemaVersion The Schema Version.
 
 * @constructor
Creates a new CommerceProductSelectV1Payload instance.
 */
@Serializable(with = CommerceProductSelectV1PayloadSerializer::class)
data class CommerceProductSelectV1Payload(
    val product: List<CommerceProductSelectV1Product>,
    val purchase: CommerceProductSelectV1Purchase,
    @SerialName("schemaVersion")
    val schemaVersionProp: String? = null,
) {
    /**
     * Unlike the impression payloads, purchase is also required here. A select event therefore
     * needs a CommerceProductSelectV1Purchase even when its paymentType is null.
     */
    companion object
}

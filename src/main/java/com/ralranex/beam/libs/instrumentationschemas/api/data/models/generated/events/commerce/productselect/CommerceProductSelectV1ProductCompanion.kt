package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect

import kotlinx.serialization.Serializable
import unnamed.CommerceProductSelectV1ProductSerializer

/**
 * Represents the product being purchased.
 
 * @param term This property represents the term associated with a product.
 * @param price This property represents the price associated with a product.
 * @param discount This property represents the discount associated with a product.
 * @param name This property represents the name associated with a product.
 * @param id [REQUIRED] This property represents the id associated with a product.
 * @param priceRegular Represents the price of the product or select to be applied when the promotion has expired and the billing plan becomes the standard price.
 * @param pricePlan This property represents the price plan associated with a product.
 
 * @constructor
Creates a new CommerceProductSelectV1Product instance.
 */
@Serializable(with = CommerceProductSelectV1ProductSerializer::class)
data class CommerceProductSelectV1Product(
    val term: String? = null,
    val price: Double? = null,
    val discount: String? = null,
    val name: String? = null,
    val id: String,
    val priceRegular: String? = null,
    val pricePlan: String? = null,
) {
    /**
     * id is required. price is a Double while priceRegular is a String, so the two cannot be
     * compared without parsing. The constructor order is term, price, discount, name, id, which
     * differs from the impression product's order, so use named arguments.
     */
    companion object
}

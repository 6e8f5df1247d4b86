package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression

import kotlinx.serialization.Serializable
import unnamed.CommerceProductImpressionV1ProductSerializer

/**
 * Represents a product object with nested properties.
 
 * @param name This property represents the name associated with a productImpression.
 * @param price This property represents the price associated with a plan impression.
 * @param id [REQUIRED] ID of the plan associated with an event.
 * @param pricePlan This property represents the price plan associated with a plan impression.
 * @param term This property represents the term associated with a plan impression.
 * @param discount The discount code value of the product.
 
 * @constructor
Creates a new CommerceProductImpressionV1Product instance.
 */
@Serializable(with = CommerceProductImpressionV1ProductSerializer::class)
data class CommerceProductImpressionV1Product(
    val name: String? = null,
    val price: Double? = null,
    val id: String,
    val pricePlan: String? = null,
    val term: String? = null,
    val discount: String? = null,
) {
    /**
     * id is the only required field, and it comes third. Positional calls must therefore supply
     * name and price first, so use named arguments. price is a Double such as 9.99, while
     * pricePlan and term are unchecked strings.
     */
    companion object
}

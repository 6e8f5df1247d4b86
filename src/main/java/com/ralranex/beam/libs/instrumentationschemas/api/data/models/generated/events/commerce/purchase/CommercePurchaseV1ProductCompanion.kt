package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase

import kotlinx.serialization.Serializable
import unnamed.CommercePurchaseV1ProductSerializer

/**
 * Any details about the product or service purchased.
 * 
 * @param frequency Frequency at which payment is made toward the product. Examples include 1M, 7D, 1Y.
 * @param iD [REQUIRED] The uniquely identifying identifier representing the product, its term and duration, and the full associated payment schedule. A purchase event should have 1 or more product or service Ids associated with the purchase artifact.
 * @param serviceType The type of service or product associated with the product ID.
 * @param term The specific time span for product billing.
 
 * @constructor
Creates a new CommercePurchaseV1Product instance.
 */
@Serializable(with = CommercePurchaseV1ProductSerializer::class)
data class CommercePurchaseV1Product(
    val frequency: String? = null,
    val iD: String,
    val serviceType: String? = null,
    val term: String? = null,
) {
    /**
     * iD is required. frequency is a free-form string such as 1M, 7D or 1Y, and it is not parsed
     * or checked here.
     */
    companion object
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase

import kotlinx.serialization.Serializable
import unnamed.CommercePurchaseV1PayloadSerializer

/**
 * This property object provides access to nested properties associated with the commerce purchase event.
 * 
 * @param product
 * @param details
 * @param purchase
 * @param billing
 * @param payment
 * @param artifactID ID of the purchase artifact.
 * @param amount Final amount of the purchase before tax and after all other calculations, if applicable.
 * @param tax Tax portion of the purchase amount, if applicable.
 * @param shippingAddress Shipping address of purchase data or null. This may have a structure after further requirements analysis.
 * @param shipping Shipping amount toward purchase data.
 * @param currency The currency of the purchase amount.
 
 * @constructor
Creates a new CommercePurchaseV1Payload instance.
 */
@Serializable(with = CommercePurchaseV1PayloadSerializer::class)
data class CommercePurchaseV1Payload(
    val product: CommercePurchaseV1Product? = null,
    val details: CommercePurchaseV1Details? = null,
    val purchase: String? = null,
    val billing: String? = null,
    val payment: String? = null,
    val artifactID: String? = null,
    val amount: Double? = null,
    val tax: Double? = null,
    val shippingAddress: String? = null,
    val shipping: Double? = null,
    val currency: String? = null,
) {
    /**
     * Every field is optional. amount, tax and shipping are separate Doubles, and nothing here
     * derives one from another. For example, amount 9.99 with tax 0.80 is stored as given, not
     * summed. currency gets no format check.
     */
    companion object
}

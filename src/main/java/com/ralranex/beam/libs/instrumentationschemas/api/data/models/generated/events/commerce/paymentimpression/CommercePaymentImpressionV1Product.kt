package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression

import kotlinx.serialization.Serializable

/**
 * Represents a product object with nested properties: the plan shown on a payment impression and
 * the payment offered for it.
 *
 * @param id [REQUIRED] ID of the plan associated with an event.
 */
@Serializable
data class CommercePaymentImpressionV1Product(
    val id: String,
    val name: String? = null,
    val price: Double? = null,
    val pricePlan: String? = null,
    val term: String? = null,
    val payment: CommercePaymentImpressionV1Payment? = null,
)

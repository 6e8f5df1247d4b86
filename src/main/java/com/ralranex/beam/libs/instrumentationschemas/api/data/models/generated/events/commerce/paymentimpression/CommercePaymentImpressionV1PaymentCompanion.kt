package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression

import kotlinx.serialization.Serializable
import unnamed.CommercePaymentImpressionV1PaymentSerializer

/**
 *
 * @param paymentType Payment type associated with a paymentImpression.
 
 * @constructor
Creates a new CommercePaymentImpressionV1Payment instance.
 */
@Serializable(with = CommercePaymentImpressionV1PaymentSerializer::class)
data class CommercePaymentImpressionV1Payment(
    val paymentType: String? = null,
) {
    /**
     * Every field defaults to null, so CommercePaymentImpressionV1Payment() is a valid instance.
     */
    companion object
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase

import kotlinx.serialization.Serializable
import unnamed.CommercePurchaseV1Serializer

/**
 * [REQUIRED] "Purchase" is sent when a customer validated its subscription or made a new subscription on the platform (BAMTECH, various CDNs as long as the customer identifies itself). Purchase received from 3rd party stores (such as iTunes) are discouraged and out of scope of this document. While the end goal is to receive Purchase events from BAMTECH consistently, the billing system and the associated flows still are under development and evolving. The mid term goal is relying on purchase events coming from the client, and the final goal is relying on the purchase events sent by the server.
 * purchase event contains the entire purchase confirmation data including product and payment info similar to a receipt
 *
 * @param value This property object provides access to nested properties associated with the commerce purchase event.
 
 * @constructor
Creates a new CommercePurchaseV1 instance.
 */
@Serializable(with = CommercePurchaseV1Serializer::class)
data class CommercePurchaseV1(
    val value: CommercePurchaseV1Payload,
) {
    /**
     * value is required, yet every field of CommercePurchaseV1Payload is optional.
     * CommercePurchaseV1(CommercePurchaseV1Payload()) is therefore a valid, empty event.
     */
    companion object
}

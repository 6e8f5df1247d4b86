package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.paymentimpression

import kotlinx.serialization.Serializable
import unnamed.CommercePaymentImpressionV1Serializer

/**
 * payment impression event. Fired when an end user has seen a screen where they are able to provide their payment information. This event is fired regardless of the payment information being provided or not by the end user. <b>Used by all platforms</b>
 * *
 This event gets fired once the end-user has seen (via a screen/modal, etc.) where they can provide their payment information. 

Example:
An end user enters a switch plan flow, signaling their interest in becoming a subscriber as they navigate through required screens. For the sake of brevity, assume the plan has already been selected. End users are presented with a prompt for their payment information.
This event should be fired when this screen is presented to the end user regardless of the payment information that may or may not be provided. So, the act of navigating to this screen should result in a CommercePaymentImpressionV1 event being fired.
Numeric IDs should be used within the product array for cross-platform consistency. 
 *
 * @param value This property object provides access to nested properties associated with the monetization paymentImpression event.
 
 * @constructor
Creates a new CommercePaymentImpressionV1 instance.
 */
@Serializable(with = CommercePaymentImpressionV1Serializer::class)
data class CommercePaymentImpressionV1(
    val value: CommercePaymentImpressionV1Payload,
) {
    /**
     * Left empty so extension functions can be declared on CommercePaymentImpressionV1.Companion,
     * and so the serialization plugin has a place for serializer(). The only field, value, has no
     * default, so an event cannot be built without a payload.
     */
    companion object
}

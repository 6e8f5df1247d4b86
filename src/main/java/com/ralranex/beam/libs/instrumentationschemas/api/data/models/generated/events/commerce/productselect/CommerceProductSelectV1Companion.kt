package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect

import kotlinx.serialization.Serializable
import unnamed.CommerceProductSelectV1Serializer

/**
 * product select event. For cases where the product array contains 1 elements of array. The selected product will be defined with one product. The purpose of this is to support the ability to track which plan the end-users are moving towards in a purchase. Helpful if in the billing form we by default show',select' the product. Contains IDs for the selected items. An event that is triggered when an end-user has selected a plan at any point in the flow. The event signifies user's interest in the plan for the purpose of a transaction. User may have not yet had to submit the credit card information, but the act of selecting the plan moved them into a flow with the plan. <b>Used by all platforms</b>
 *
 a product select is that action in checkout flow (which has not yet submitted credit card/payment info) that signifies end user's interest in the plan. Example, in checkout page a billing card form may be present and by default the form may show the plan and a "select" button. If the end user selects the button, the product select analytics event should be shown. In plan selection flow, the user may need to select the plan and then click should fire. 
 After the end-user selected the plan (not in scope of analytics event)
 On billing information screen that may contain the selected plan information the ACTION for analytics is DONE.
We need to make sure that the value of analytics actions for selecting the product and submitting the payment information are not the same. The actions need to be separate.
Numeric IDs should be used to represent all payment and product details for cross-platform consistency.
 *
 * @param value This property object provides access to nested properties associated with the monetization productSelect event.
 
 * @constructor
Creates a new CommerceProductSelectV1 instance.
 */
@Serializable(with = CommerceProductSelectV1Serializer::class)
data class CommerceProductSelectV1(
    val value: CommerceProductSelectV1Payload,
) {
    /**
     * value is required. The product list type does not limit how many entries it holds, so
     * keeping it to the one selected product is up to the caller. This is its own event type,
     * separate from the payment events, because the select action and the payment submission are
     * meant to stay distinct.
     */
    companion object
}

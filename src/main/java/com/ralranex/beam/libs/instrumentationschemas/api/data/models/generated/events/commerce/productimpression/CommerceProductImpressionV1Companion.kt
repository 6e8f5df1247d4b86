package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression

import kotlinx.serialization.Serializable
import unnamed.CommerceProductImpressionV1Serializer

/**
 * Fired when a screen containing plan information is displayed to an end user (for example, a plan selection screen). <b>Used by all platforms</b>
 * *
 This event is fired on load of a screen that contains plan information. This event is not firing per plan displayed. A viewImpression should suffice until there is a requirement for plan level impressions.
 *
 * @param value This property object provides access to nested properties associated with the monetization productImpression event. 
 Each plan in the set of plans displayed to the end-user should be represented by a productArray object and include the available parameters.
 
 * @constructor
Creates a new CommerceProductImpressionV1 instance.
 */
@Serializable(with = CommerceProductImpressionV1Serializer::class)
data class CommerceProductImpressionV1(
    val value: CommerceProductImpressionV1Payload,
) {
    /**
     * value is required. One event covers the whole screen, and each displayed plan goes into the
     * payload's product list rather than into a separate event.
     */
    companion object
}

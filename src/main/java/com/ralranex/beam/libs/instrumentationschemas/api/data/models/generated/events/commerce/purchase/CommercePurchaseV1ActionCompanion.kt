package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase

import kotlinx.serialization.Serializable

/**
 * Represents the type of purchase being made. 
 To persist and send the correct flows to the server side and for personalization use cases only these two values are relevant:
to identify the entitlement flow faster
new - when a flow of purchase a new account
service - for known accounts is performing a new purchase.
 * 
 * values: NEW, SERVICE
 
 */
@Serializable
enum class CommercePurchaseV1Action {
    NEW,
    /**
     * Encoded as "SERVICE" for the same reason.
     */
    SERVICE;

    companion object
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect

import kotlinx.serialization.Serializable
import unnamed.CommerceProductSelectSerializer

/**
 *
 * @param paymentType This property represents the payment type associated with a purchase.
 
 * @constructor
Creates a new CommerceProductSelectV1Purchase instance.
 */
@Serializable(with = CommerceProductSelectSerializer::class)
data class CommerceProductSelectV1Purchase(
    val paymentType: String? = null,
) {
    /**
     * All fields default to null, so CommerceProductSelectV1Purchase() fills the payload's
     * required purchase field without any payment data.
     */
    companion object
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase

import kotlinx.serialization.Serializable
import unnamed.CommercePurchaseV1DetailsSerializer

/**
 * Any details about the purchase.
 * 
 * @param entitlementCode The codes which tie to specific services which are entitled to the user.
 * @param sessionID ID of a history tracking session of the sale prior to placement.
 * @param action 
 * @param credentialStatus [REQUIRED] Represents the status of credentials being provided during a checkout process.
 
 * @constructor
Creates a new CommercePurchaseV1Details instance.
 */
@Serializable(with = CommercePurchaseV1DetailsSerializer::class)
data class CommercePurchaseV1Details(
    val entitlementCode: String? = null,
    val sessionID: String? = null,
    val action: CommercePurchaseV1Action? = null,
    val credentialStatus: CommercePurchaseV1CredentialStatus,
) {
    /**
     * credentialStatus is the only required field, so every instance holds AUTHENTICATED or GUEST,
     * while action may stay null.
     */
    companion object
}

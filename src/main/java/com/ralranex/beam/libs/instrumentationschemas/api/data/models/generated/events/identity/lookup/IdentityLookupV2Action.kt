/*
 * Lookup V2 actions; "account locate" and "locate account" are separate entries, so the word order
 * of the serialized string picks the constant.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The supported action for form submission.
 */
@Serializable
enum class IdentityLookupV2Action {
    @SerialName("account locate")
    ACCOUNT_LOCATE,

    @SerialName("exploring step")
    EXPLORING_STEP,

    @SerialName("locate account")
    LOCATE_ACCOUNT,

    @SerialName("success")
    SUCCESS;
}

/*
 * Lookup V3 actions, the same four serialized strings as the V2 set; ACCOUNT_LOCATE and
 * LOCATE_ACCOUNT differ only by word order on the wire.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The supported action for form submission.
 */
@Serializable
enum class IdentityLookupV3Action {
    @SerialName("account locate")
    ACCOUNT_LOCATE,

    @SerialName("exploring step")
    EXPLORING_STEP,

    @SerialName("locate account")
    LOCATE_ACCOUNT,

    @SerialName("success")
    SUCCESS;
}

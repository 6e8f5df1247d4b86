/*
 * Actions reported in Lookup V1 payloads; each constant maps to its lowercase, space-separated
 * SerialName, such as MULTIPLE_EMAILS to "multiple emails".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityLookupV1Action {
    @SerialName("cancel button")
    CANCEL_BUTTON,

    @SerialName("exploring step")
    EXPLORING_STEP,

    @SerialName("locate account")
    LOCATE_ACCOUNT,

    @SerialName("multiple emails")
    MULTIPLE_EMAILS,

    @SerialName("success")
    SUCCESS;
}

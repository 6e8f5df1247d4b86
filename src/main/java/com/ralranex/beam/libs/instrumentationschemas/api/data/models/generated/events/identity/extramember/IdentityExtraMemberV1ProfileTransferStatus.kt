/*
 * Profile transfer states for Extra Member details, serialized as capitalized words; UNKNOWN is a
 * regular entry that decodes only from the literal string "Unknown".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityExtraMemberV1ProfileTransferStatus {
    @SerialName("Complete")
    COMPLETE,

    @SerialName("Error")
    ERROR,

    @SerialName("Reverted")
    REVERTED,

    @SerialName("Started")
    STARTED,

    @SerialName("Unknown")
    UNKNOWN;
}

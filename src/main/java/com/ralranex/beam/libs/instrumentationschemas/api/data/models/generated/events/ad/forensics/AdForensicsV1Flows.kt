/*
 * Wraps an optional flowType String that sits beside AdForensicsV1's own flowType. A default
 * instance holds null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdForensicsV1FlowsSerializer

public data class AdForensicsV1Flows(
    @SerialName("flowType")
    public val flowType: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdForensicsV1Flows> = AdForensicsV1FlowsSerializer
    }
}

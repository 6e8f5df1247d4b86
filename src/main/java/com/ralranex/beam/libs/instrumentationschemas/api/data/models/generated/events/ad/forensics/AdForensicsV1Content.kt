/*
 * Carries one optional clientId for a forensics event and returns AdForensicsV1ContentSerializer
 * from its companion. AdForensicsV1Content() yields a null clientId.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdForensicsV1ContentSerializer

public data class AdForensicsV1Content(
    @SerialName("clientId")
    public val clientId: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdForensicsV1Content> = AdForensicsV1ContentSerializer
    }
}

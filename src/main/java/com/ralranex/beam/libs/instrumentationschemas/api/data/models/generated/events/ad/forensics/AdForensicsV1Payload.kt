/*
 * Pairs an optional contentId with a required controller. Because controller comes second,
 * AdForensicsV1Payload("x") does not compile, and callers write controller = c by name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdForensicsV1PayloadSerializer

public data class AdForensicsV1Payload(
    @SerialName("contentId")
    public val contentId: String? = null,
    @SerialName("controller")
    public val controller: String,
) {
    public companion object {
        public fun serializer(): KSerializer<AdForensicsV1Payload> = AdForensicsV1PayloadSerializer
    }
}

/*
 * Carries optional customer and library version strings for a beacon. All four default to null, so
 * partial data is built with named arguments; passing only sdkVersion = s leaves the other three
 * null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1AdobeSerializer

public data class AdBeaconV1Adobe(
    @SerialName("customerId")
    public val customerId: String? = null,
    @SerialName("libVersion")
    public val libVersion: String? = null,
    @SerialName("libVersionDownloaded")
    public val libVersionDownloaded: String? = null,
    @SerialName("sdkVersion")
    public val sdkVersion: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Adobe> = AdBeaconV1AdobeSerializer
    }
}

/*
 * Serializable class with no properties; the empty companion object can take extension functions.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon

import kotlinx.serialization.Serializable

@Serializable
public class AdBeaconErrorV1Playhead {

    companion object
}

/*
 * Serializable enum whose single constant, BACKGROUND, is the scope that
 * AdBeaconErrorV2Error.create always assigns.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon

import kotlinx.serialization.Serializable

@Serializable
public enum class AdBeaconErrorV2Scope {
    BACKGROUND
}

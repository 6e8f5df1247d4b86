/*
 * Actions reported in Extra Member payloads, each serialized as its lowercase, space-separated
 * SerialName rather than the constant name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityExtraMemberV1Action {
    @SerialName("activation started")
    ACTIVATION_STARTED,

    /**
     * Differs from ACTIVATION_STARTED only by the trailing " complete" in its serial value.
     */
    @SerialName("activation started complete")
    ACTIVATION_STARTED_COMPLETE,

    @SerialName("completed step")
    COMPLETED_STEP,

    @SerialName("exploring step")
    EXPLORING_STEP,

    @SerialName("loaded step")
    LOADED_STEP
}

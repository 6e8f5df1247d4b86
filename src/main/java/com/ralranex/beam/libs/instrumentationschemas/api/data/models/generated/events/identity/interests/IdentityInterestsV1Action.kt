/*
 * Actions accepted in Interests V1 payloads, each mapped to a lowercase SerialName string that
 * encoding and decoding use instead of the constant name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityInterestsV1Action {
    @SerialName("auth completed")
    AUTH_COMPLETED,

    @SerialName("auth started")
    AUTH_STARTED,

    @SerialName("click")
    CLICK,

    @SerialName("completed step")
    COMPLETED_STEP,

    @SerialName("complete interests")
    COMPLETE_INTERESTS,

    @SerialName("exploring step")
    EXPLORING_STEP,

    /**
     * Accepts the underscore spelling next to EXPLORING_STEP's spaced one, so both strings decode
     * and each re-encodes unchanged.
     */
    @SerialName("exploring_step")
    EXPLORING_STEP_UNDERSCORE,

    @SerialName("start interests")
    START_INTERESTS,

    @SerialName("view interests page")
    VIEW_INTERESTS_PAGE,

    @SerialName("view interests screen")
    VIEW_INTERESTS_SCREEN
}

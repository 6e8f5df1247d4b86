/*
 * Actions for Interests V2 payloads, serialized as lowercase spaced strings; unlike the V1 set,
 * this one has no "completed step" and no underscore variant of "exploring step".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityInterestsV2Action {
    @SerialName("auth completed")
    AUTH_COMPLETED,

    @SerialName("auth started")
    AUTH_STARTED,

    @SerialName("click")
    CLICK,

    @SerialName("complete interests")
    COMPLETE_INTERESTS,

    @SerialName("exploring step")
    EXPLORING_STEP,

    @SerialName("start interests")
    START_INTERESTS,

    @SerialName("view interests page")
    VIEW_INTERESTS_PAGE,

    @SerialName("view interests screen")
    VIEW_INTERESTS_SCREEN
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

/** The arkose challenge actions of V2; each constant is written as its name. */
@Serializable
enum class ArkoseChallengeActionParent {
    CHALLENGE_LOADED,
    CHALLENGE_SHOWN,
    CHALLENGE_HIDE,
    CHALLENGE_SUPPRESSED,
    CHALLENGE_COMPLETE,
    CHALLENGE_FAILED,
    CHALLENGE_READY,
    CHALLENGE_SHOW,
}

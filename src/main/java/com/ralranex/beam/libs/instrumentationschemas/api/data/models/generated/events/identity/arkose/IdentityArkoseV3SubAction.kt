package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

/** The arkose challenge actions of V3; each constant is written as its name. */
@Serializable
enum class IdentityArkoseV3SubAction {
    CHALLENGE_LOADED,
    CHALLENGE_SHOWN,
    CHALLENGE_HIDE,
    CHALLENGE_SUPPRESSED,
    CHALLENGE_COMPLETE,
    CHALLENGE_FAILED,
    CHALLENGE_READY,
    CHALLENGE_SHOW,
}

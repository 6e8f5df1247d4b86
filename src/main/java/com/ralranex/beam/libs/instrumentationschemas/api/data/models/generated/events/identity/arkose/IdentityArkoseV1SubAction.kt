package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

/** The arkose challenge actions of V1; each constant is written as its name. */
@Serializable
enum class IdentityArkoseV1SubAction {
    CHALLENGE_LOADED,
    CHALLENGE_SHOWN,
    CHALLENGE_HIDE,
    CHALLENGE_SUPPRESSED,
    CHALLENGE_COMPLETE,
}

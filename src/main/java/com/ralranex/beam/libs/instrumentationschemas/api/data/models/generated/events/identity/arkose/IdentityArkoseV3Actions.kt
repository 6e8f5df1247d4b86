/*
 * Gives each of the eight V3 arkose challenge actions a singleton subclass that carries its
 * IdentityArkoseV3SubAction constant. The names match V2's, but V3 has its own enum, so the
 * objects and serializers of the two versions stay apart.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

/** The subclasses of IdentityArkoseV3Action, one for each action it can carry. */
object IdentityArkoseV3Actions {
    data object ChallengeLoaded : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_LOADED)
    data object ChallengeShown : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_SHOWN)
    data object ChallengeHide : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_HIDE)
    data object ChallengeSuppressed : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_SUPPRESSED)
    data object ChallengeComplete : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_COMPLETE)
    data object ChallengeFailed : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_FAILED)
    data object ChallengeReady : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_READY)
    data object ChallengeShow : IdentityArkoseV3Action(IdentityArkoseV3SubAction.CHALLENGE_SHOW)

    /**
     * IdentityArkoseV3ActionSerializer maps each name to the object here, for example
     * "CHALLENGE_READY" to ChallengeReady, and a subclass that is not listed gets no entry.
     */
    val all: List<IdentityArkoseV3Action> = listOf(ChallengeLoaded, ChallengeShown, ChallengeHide, ChallengeSuppressed, ChallengeComplete, ChallengeFailed, ChallengeReady, ChallengeShow)
}

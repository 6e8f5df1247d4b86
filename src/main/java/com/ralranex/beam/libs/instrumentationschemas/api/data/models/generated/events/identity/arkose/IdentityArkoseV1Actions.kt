/*
 * Gives each of the five V1 arkose challenge actions a singleton subclass that carries its
 * IdentityArkoseV1SubAction constant, and IdentityArkoseV1ActionSerializer keys all by each
 * constant's name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

/** The subclasses of IdentityArkoseV1Action, one for each action it can carry. */
object IdentityArkoseV1Actions {
    data object ChallengeLoaded : IdentityArkoseV1Action(IdentityArkoseV1SubAction.CHALLENGE_LOADED)
    data object ChallengeShown : IdentityArkoseV1Action(IdentityArkoseV1SubAction.CHALLENGE_SHOWN)
    data object ChallengeHide : IdentityArkoseV1Action(IdentityArkoseV1SubAction.CHALLENGE_HIDE)
    data object ChallengeSuppressed : IdentityArkoseV1Action(IdentityArkoseV1SubAction.CHALLENGE_SUPPRESSED)
    data object ChallengeComplete : IdentityArkoseV1Action(IdentityArkoseV1SubAction.CHALLENGE_COMPLETE)

    /**
     * V1 has no failed, ready or show actions; those names first appear in V2.
     */
    val all: List<IdentityArkoseV1Action> = listOf(ChallengeLoaded, ChallengeShown, ChallengeHide, ChallengeSuppressed, ChallengeComplete)
}

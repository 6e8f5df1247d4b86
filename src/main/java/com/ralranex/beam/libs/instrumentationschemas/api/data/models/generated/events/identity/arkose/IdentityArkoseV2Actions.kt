/*
 * Gives each of the eight V2 arkose challenge actions a singleton subclass. Unlike V1 and V3,
 * these carry ArkoseChallengeActionParent constants, so the keys of
 * IdentityArkoseV2ActionSerializer are that enum's names.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

/** The subclasses of IdentityArkoseV2Action, one for each action it can carry. */
object IdentityArkoseV2Actions {
    data object ChallengeLoaded : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_LOADED)
    data object ChallengeShown : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_SHOWN)
    data object ChallengeHide : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_HIDE)
    data object ChallengeSuppressed : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_SUPPRESSED)
    data object ChallengeComplete : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_COMPLETE)
    /**
     * ChallengeFailed, ChallengeReady and ChallengeShow are new beside V1's five, and
     * ChallengeShow and ChallengeShown stay distinct under "CHALLENGE_SHOW" and "CHALLENGE_SHOWN".
     */
    data object ChallengeFailed : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_FAILED)
    data object ChallengeReady : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_READY)
    data object ChallengeShow : IdentityArkoseV2Action(ArkoseChallengeActionParent.CHALLENGE_SHOW)

    /**
     * A subclass left out of this list gets no key.
     */
    val all: List<IdentityArkoseV2Action> = listOf(ChallengeLoaded, ChallengeShown, ChallengeHide, ChallengeSuppressed, ChallengeComplete, ChallengeFailed, ChallengeReady, ChallengeShow)
}

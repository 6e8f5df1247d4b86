package com.veltavo.gi.domain.arkose.model

import com.veltavo.gi.presentation.components.state.ArkoseChallengeState

/**
 * A sealed class representing various events related to the Arkose challenge task.
 */
sealed class ArkoseChallengeTaskEvent {

    /**
     * Represents the state when the Arkose challenge is ready.
     * @property state The current state of the Arkose challenge.
     */
    data class ChallengeReady(val state: ArkoseChallengeState) : ArkoseChallengeTaskEvent()

    /**
     * Represents the state when the Arkose challenge is successfully completed.
     *
     * @property result The result of the challenge, containing the site key and token.
     */
    data class ChallengeSuccess(val result: ArkoseChallengeResult) : ArkoseChallengeTaskEvent()

    /**
     * Represents the state when the Arkose challenge is loading.
     */
    data object ChallengeLoading : ArkoseChallengeTaskEvent()

    /**
     * Represents the state when the Arkose challenge is disabled.
     */
    data object ChallengeDisabled : ArkoseChallengeTaskEvent()

    /**
     * Represents the state when the Arkose challenge fails to complete.
     *
     * @property description A textual representation of the error.
     */
    data class ChallengeError(
        val title: String,
        val description: String,
        val cause: Throwable
    ) : ArkoseChallengeTaskEvent()

    /**
     * Represents the state when the Arkose challenge is cancelled.
     */
    data object ChallengeCancelled : ArkoseChallengeTaskEvent()
}

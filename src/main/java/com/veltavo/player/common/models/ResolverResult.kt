package com.veltavo.player.common.models

/** The outcome of a playback-info resolution: the content's playable, or why it failed. */
sealed class ResolverResult {
    data class Success(val playable: Playable) : ResolverResult()

    data class Error(val error: Throwable?) : ResolverResult()
}

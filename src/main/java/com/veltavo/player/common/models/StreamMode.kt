package com.veltavo.player.common.models

/** How a stream is consumed: on demand, or one of the live kinds. */
sealed class StreamMode(val isLiveContent: Boolean) {
    /** [isLiveContent] in the call form some plug-ins use. */
    @JvmName("isLiveContentMode")
    fun isLiveContent(): Boolean = isLiveContent

    object Vod : StreamMode(false)

    object Channel : StreamMode(true)

    object StartOverLive : StreamMode(true)

    object StartOverOnNow : StreamMode(true)
}

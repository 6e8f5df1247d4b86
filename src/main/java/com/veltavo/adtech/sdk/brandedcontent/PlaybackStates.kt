/*
 * Snapshot of stream, content and wall-clock positions passed along with each branded content
 * event.
 */
package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.common.AdContext

sealed class PlaybackStates {
    data class Progress(
        val streamPosition: AdContext,
        val contentPosition: AdContext,
        val wallClock: AdContext
    ) : PlaybackStates()
}

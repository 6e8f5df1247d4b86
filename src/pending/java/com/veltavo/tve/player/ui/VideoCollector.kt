/*
 * Forwards each emitted video to the container view, which records its media content and updates
 * the view model.
 */
package com.veltavo.tve.player.ui

import com.veltavo.luna.data.models.Video
import kotlinx.coroutines.flow.FlowCollector

class VideoCollector(
    private val view: PlayerContainerView
) : FlowCollector<Video> {
    override suspend fun emit(value: Video) {
        collectVideo(value)
    }

    suspend fun collectVideo(video: Video) {
        view.applyVideo(video)
    }
}

package com.veltavo.adtech.sdk.defaultsdk

import com.veltavo.player.common.models.StreamMode

import io.reactivex.Single

/**
 * Provides additional parameters required to initiate playback info request to SonicGPS API.
 */
interface SonicGpsPlaybackInfoRequestExtraParameterProvider {

    /**
     * Emits extra playback request parameter that may be required to initiate playback info request
     *
     * @param contentId id of the content
     */
    fun getPlaybackRequestExtraParameter(
        contentId: String,
        playbackType: String,
        streamMode: StreamMode
    ): Single<String>
}

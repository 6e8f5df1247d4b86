package com.veltavo.adtech.sdk.bolt

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import io.reactivex.Single

/**
 * Provides a serialized representation of the Bolt ad parameters for a given
 * playback request.
 */
public interface BoltPlaybackRequestAdParametersProvider {
    /**
     * The capabilities argument may be omitted by callers; it then defaults to null.
     */
    public fun getSerializedBoltPlaybackRequestAdParameters(
        playbackRequest: String,
        contentMetadata: ContentMetadata,
        capabilities: Capabilities? = null
    ): Single<String>
}

/*
 * Derives stream-level beacon attributes from a Stream once, at construction. A dynamic manifest
 * maps to LIVE and a static one to VOD. The playback id fills both playbackId and
 * streamProviderSessionId.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.eventstreams.attributes.StreamAttributes
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.models.StreamType
import com.veltavo.adtech.sdk.core.domain.Stream

internal class SsaiStreamAttributesImpl(stream: Stream) : StreamAttributes {
    override val streamType: StreamType =
        if (stream.isManifestDynamic) StreamType.LIVE else StreamType.VOD

    override val videoId: String? = stream.contentId
    override val streamProviderSessionId: String? = stream.playbackId
    /**
     * This is always AUTO, so the user-initiated fallback in SsaiBeaconAdSchemaImpl applies only
     * when some other StreamAttributes leaves this null.
     */
    override val playbackStartType: PlaybackStartType = PlaybackStartType.AUTO
    override val playbackId: String? = stream.playbackId
    override val streamTimer: Duration = Duration(0)

    override var clientStreamType: String? = null
    override var playlistId: String? = null
}

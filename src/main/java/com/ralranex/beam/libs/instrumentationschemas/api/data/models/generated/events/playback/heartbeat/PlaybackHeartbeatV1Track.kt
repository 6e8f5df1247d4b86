package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat

import unnamed.KSerializer2
import unnamed.PlaybackHeartbeatV1TrackSerializer

public class PlaybackHeartbeatV1Track {
    public companion object {
        /**
         * Returns PlaybackHeartbeatV1TrackSerializer unchanged. The companion is this class's only
         * member.
         */
        public fun serializer(): KSerializer2<PlaybackHeartbeatV1Track> = PlaybackHeartbeatV1TrackSerializer
    }
}

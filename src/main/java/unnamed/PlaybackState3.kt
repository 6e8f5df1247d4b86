package unnamed

import com.google.android.gms.cast.framework.CastSession

/**
 * What the cast expanded controller shows: the receiver device, the media on it and whether it plays. A null
 * deviceName means no cast session.
 */
data class PlaybackState3(
    val deviceName: String? = null,
    val title: String? = null,
    val isPlaying: Boolean = false
) {
    companion object {
        fun of(session: CastSession?): PlaybackState3 =
            if (session == null) PlaybackState3() else PlaybackState3(session.deviceName, session.mediaTitle, session.isPlaying)
    }
}

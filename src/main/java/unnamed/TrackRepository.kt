package unnamed

import androidx.media3.exoplayer.analytics.AnalyticsListener

/** The analytics listeners every engine of the player gets. */
class TrackRepository(val analyticsListeners: List<AnalyticsListener> = emptyList())

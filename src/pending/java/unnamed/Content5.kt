/*
 * A TabState variant carrying an overlay id, its tab sources and two timeline flags.
 */
package unnamed

data class Content5(
    val overlayId: String,
    val tabs: List<TabSource>,
    val isTimelineMarkersEnabled: Boolean,
    val isTimelineIdAvailable: Boolean
) : TabState()

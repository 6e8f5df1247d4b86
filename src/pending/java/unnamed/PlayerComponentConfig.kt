/*
 * Carries one player launch request as an immutable value: the page and section, the restart,
 * deeplink and continuous-playback flags, the seek settings, quick catch-up and the route intent.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.RouteIntent

/**
 * Holds both the components config and the player config.
 */
internal data class PlayerComponentConfig(
    val pageId: String,
    val pageSection: PageSection,
    val restart: Boolean,
    val isFromDeeplink: Boolean,
    val isContinuousPlayback: Boolean,
    val seekMs: Identifier,
    val seekToLiveEdge: Identifier,
    val isQuickCatchupEnabled: Boolean,
    val routeIntent: RouteIntent,
) {
    /**
     * The printed label differs from the class name, and every property is printed in declaration
     * order.
     */
    override fun toString(): String =
        "PlayerComponentWithPlayerConfig(pageId=$pageId, pageSection=$pageSection, restart=$restart, " +
            "isFromDeeplink=$isFromDeeplink, isContinuousPlayback=$isContinuousPlayback, seekMs=$seekMs, " +
            "seekToLiveEdge=$seekToLiveEdge, isQuickCatchupEnabled=$isQuickCatchupEnabled, " +
            "routeIntent=$routeIntent)"
}

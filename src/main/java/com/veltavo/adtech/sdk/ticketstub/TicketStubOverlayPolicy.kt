/*
 * Defines the ticket stub's default OverlayPolicy: the other overlays, by identifier, that it may
 * be visible alongside, its priority, and the playback APIs it prohibits.
 */
package com.veltavo.adtech.sdk.ticketstub

import com.veltavo.player.ui.common.PlaybackApi
import com.veltavo.player.ui.common.overlay.OverlayPolicy

/**
 * The default empty prohibitedPlaybackApis set means this policy prohibits no playback API.
 */
internal data class TicketStubOverlayPolicy(
    override val canBeVisibleWith: Set<String> = setOf(
        "player_controls",
        "player_activity_indicator",
        "vertical_player_controls",
        "age_rating_overlay",
        "ratings-advisory-overlay",
        "content_discovery",
        "track_selection",
    ),
    override val priority: Int = DEFAULT_TICKET_STUB_OVERLAY_PRIORITY,
    override val prohibitedPlaybackApis: Set<PlaybackApi> = emptySet()
) : OverlayPolicy {
    companion object {
        const val DEFAULT_TICKET_STUB_OVERLAY_PRIORITY = 202
        val Default: TicketStubOverlayPolicy = TicketStubOverlayPolicy()
    }
}

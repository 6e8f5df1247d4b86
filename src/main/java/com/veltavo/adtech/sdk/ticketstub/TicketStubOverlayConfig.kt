/*
 * Holds the ticket-stub overlay settings: visibility policy, z-order, overlay duration and time
 * offset, each defaulting to a companion constant.
 */
package com.veltavo.adtech.sdk.ticketstub

import com.veltavo.player.ui.common.overlay.OverlayPolicy

data class TicketStubOverlayConfig(
        val policy: OverlayPolicy = TicketStubOverlayPolicy.Default,
        val zOrderIndex: UInt = DEFAULT_TICKET_STUB_Z_ORDER,
        val defaultOverlayDuration: Double = DEFAULT_TICKET_STUB_DURATION_SECONDS,
        val defaultTimeOffset: Double = DEFAULT_DELAYED_TICKET_STUB_IMPRESSION_SECONDS
) {
    companion object {
        const val DEFAULT_TICKET_STUB_Z_ORDER: UInt = 11u
        const val DEFAULT_DELAYED_TICKET_STUB_IMPRESSION_SECONDS = 3.0
        const val DEFAULT_TICKET_STUB_DURATION_SECONDS = 5.0

        /**
         * Shared all-defaults instance, used as the default argument by both the builder extension
         * and the creator.
         */
        val Default: TicketStubOverlayConfig = TicketStubOverlayConfig()
    }
}

/*
 * Extends AdTechSdkBuilder to register a lambda that builds a TicketStubOverlayCreator from the
 * given config plus the builder's context, API factory and event-stream callbacks.
 */
package com.veltavo.adtech.sdk.ticketstub

import com.veltavo.adtech.sdk.AdTechSdkBuilder

fun AdTechSdkBuilder.ticketStub(overlayConfig: TicketStubOverlayConfig = TicketStubOverlayConfig.Default) {
    this.addPlayerOverlay {
        TicketStubOverlayCreator(
                overlayConfig = overlayConfig,
                context = appContext,
                apiFactory = apiFactory,
                eventStreamsCallbacks = eventStreamsCallbacks
        )
    }
}

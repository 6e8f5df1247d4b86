package com.veltavo.adtech.sdk.phoenix

import com.veltavo.adtech.sdk.AdTechSdkConfig
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdkConfig
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentPluginConfig
import com.veltavo.adtech.sdk.openmeasurement.OpenMeasurementPluginConfig
import com.veltavo.adtech.sdk.ticketstub.TicketStubOverlayConfig

/**
 * The Phoenix adtech sdk configuration.
 */
interface PhoenixAdTechSdkConfig : AdTechSdkConfig, BoltAdTechSdkConfig {

    /**
     * Features to be enabled or disabled.
     */
    val features: Features

    /**
     * Redeclared without a body, so it is abstract here and every implementation must supply it,
     * even if a supertype gave a default.
     */
    override val prismUkid: String

    /**
     * If true, Sidecar mode is enabled.
     */
    val sidecarMode: Boolean
        get() = false

    /**
     * A configuration encapsulating features to be enabled/disabled.
     */
    interface Features {

        /**
         * Open Measurement configuration, or null when disabled.
         */
        val openMeasurement: OpenMeasurementPluginConfig?

        /**
         * Ticket stub configuration, or null when disabled.
         */
        val ticketStub: TicketStubOverlayConfig?

        /**
         * Branded content configuration, or null when disabled.
         */
        val brandedContent: BrandedContentPluginConfig?

        /**
         * Provides a selection of UI customization options for a Server-Side Ad Overlay
         */
        val serverSideAdOverlay: ServerSideAdOverlayConfig
    }
}

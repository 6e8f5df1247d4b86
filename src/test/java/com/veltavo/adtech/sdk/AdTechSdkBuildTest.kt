/*
 * Builds the ad SDK against the Robolectric application as a mobile phone with no session
 * metadata, and checks which player plug-in and overlay creators it returns for one builder setup.
 * Creators are compared by kind and order, not as instances, through the kinds helper.
 */
package com.veltavo.adtech.sdk

import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayCreator
import com.veltavo.adtech.sdk.core.plugin.LinearAdTrackingPluginCreator
import com.veltavo.adtech.sdk.gemius.GemiusPluginConfig
import com.veltavo.adtech.sdk.gemius.GemiusPluginCreator
import com.veltavo.adtech.sdk.gemius.gemius
import com.veltavo.adtech.sdk.openmeasurement.OpenMeasurementPluginCreator
import com.veltavo.adtech.sdk.openmeasurement.openMeasurement
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.SSAIBeaconingPluginCreator
import com.veltavo.adtech.sdk.ticketstub.TicketStubOverlayCreator
import com.veltavo.adtech.sdk.ticketstub.ticketStub
import com.veltavo.adtech.sdk.viewability.ViewabilityPluginCreator
import com.veltavo.adtech.sdk.viewability.viewability
import com.veltavo.player.legacy.adtech.LegacyAdTechPluginCreator
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK built as a host builds it, from the settings and plug-ins it is configured with. */
@RunWith(RobolectricTestRunner::class)
class AdTechSdkBuildTest {
    /**
     * Every build uses the same application, device type and an empty session-metadata flow; only
     * the builder block changes between calls.
     */
    private fun build(configure: AdTechSdkBuilder.() -> Unit) = AdTechSdk.build(
        RuntimeEnvironment.getApplication(),
        DeviceType.Android(DeviceFormFactor.MOBILE_PHONE),
        MutableStateFlow<AdTechSdk.SessionMetadata?>(null),
        builder = configure,
    )

    /**
     * LegacyAdTechPluginCreator instances are reported as "compatibility" and all others by their
     * class's simple name, which is null for anonymous classes.
     */
    private fun List<Any>.kinds() = map { if (it is LegacyAdTechPluginCreator) "compatibility" else it::class.simpleName }

    @Test
    fun `the SDK hands out a creator for its own plug-ins and for each one configured, and none for a config that lacks its required setting`() {
        val sdk = build {
            enablePromoBeaconing = false
            enableVideoView = false
            viewability()
            openMeasurement()
            // With an application id, this config yields one creator.
            gemius(GemiusPluginConfig(applicationId = "app", hitCollectorUrl = "http://localhost/hits"))
            // No application id: Gemius cannot measure, so it gets no creator.
            gemius(GemiusPluginConfig(applicationId = null, hitCollectorUrl = "http://localhost/hits"))
            ticketStub()
        }

        // The compatibility creator and the SDK's linear-tracking and SSAI beaconing creators come
        // first, then the configured ones in call order. The config without an application id adds
        // nothing, so its plug-in's creator appears once.
        assertEquals(
            listOf(
                "compatibility", LinearAdTrackingPluginCreator::class.simpleName, SSAIBeaconingPluginCreator::class.simpleName,
                ViewabilityPluginCreator::class.simpleName, OpenMeasurementPluginCreator::class.simpleName,
                GemiusPluginCreator::class.simpleName,
            ),
            sdk.playerPluginCreators.kinds(),
        )
        // The ticket-stub overlay set up by ticketStub() comes before the server-side ad overlay.
        assertEquals(
            listOf(TicketStubOverlayCreator::class.simpleName, ServerSideAdOverlayCreator::class.simpleName),
            sdk.playerOverlayCreators.kinds(),
        )
    }
}

/*
 * Builds the Phoenix SDK by creating a BoltAdTechSdk and wrapping it. The Phoenix session flow
 * becomes a Bolt session flow on a scope that is also handed to the SDK as its alive scope. In the
 * builder block, each optional feature turns on when its config is non-null and is only logged
 * when null. The result forwards every BoltAdTechSdk call to the built instance.
 */
package com.veltavo.adtech.sdk.phoenix

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentPluginCreator
import com.veltavo.adtech.sdk.openmeasurement.openMeasurement
import com.veltavo.adtech.sdk.ticketstub.ticketStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

internal fun buildAdTechSdkForPhoenix(
    config: PhoenixAdTechSdkConfig,
    sessionFlow: StateFlow<SessionMetadataState>,
    appContext: Context,
    eventStreamsCallbacks: EventStreamsCallbacks?,
    debug: (String) -> Unit = { message -> Timber.tag("AdTechSdk").d(message) }
): PhoenixAdTechSdk {
    debug("Creating AdTechSdk for B/R App.")

    // A fresh Job keeps this scope apart from any caller's scope; it hosts the eager session-flow
    // collection and is also given to the SDK.
    val aliveScope = CoroutineScope(Dispatchers.Default + Job())
    val sdk = BoltAdTechSdk.build(
        config = config,
        appContext = appContext,
        sessionStateFlow = sessionFlow.toBoltSessionStateFlow(aliveScope),
        aliveScope = aliveScope
    ) {
        setEventStreamsCallbacks(eventStreamsCallbacks)
        setAdUiConfig(config.features.serverSideAdOverlay)

        setEnableSidecarMode(config.sidecarMode)
        // Promo beaconing is switched off for every Phoenix build, whatever the config holds.
        setEnablePromoBeaconing(false)

        // Open Measurement is only supported on Android and Android TV devices
        when (val openMeasurementConfig = config.features.openMeasurement) {
            null -> debug("OpenMeasurement disabled, no config.")

            else -> if (config.deviceType is DeviceType.Android ||
                config.deviceType is DeviceType.AndroidTv
            ) {
                debug("Open Measurement enabled with $openMeasurementConfig.")
                openMeasurement(openMeasurementConfig.useSandboxEndpoint)
            } else {
                // A non-null config on any other device type still leaves Open Measurement off.
                debug("OpenMeasurement disabled, no config.")
            }
        }

        when (val ticketStubConfig = config.features.ticketStub) {
            null -> debug("TicketStub disabled, no config.")
            else -> {
                debug("TicketStub enabled with $ticketStubConfig.")
                ticketStub(ticketStubConfig)
            }
        }

        when (val brandedContentConfig = config.features.brandedContent) {
            null -> debug("Branded Content disabled, no config.")
            else -> {
                debug("Branded Content enabled with $brandedContentConfig.")
                // The plugin is passed as a factory lambda that reads apiFactory and the callbacks
                // set earlier from the builder receiver (this@build).
                addPlayerPlugin {
                    BrandedContentPluginCreator(
                        config = brandedContentConfig,
                        focusedContentApiFactory = apiFactory,
                        eventStreamsCallbacks = this@build.eventStreamsCallbacks,
                    )
                }
            }
        }
    }

    // Class delegation forwards every BoltAdTechSdk member to the built sdk, so the wrapper adds
    // no behavior of its own.
    class PhoenixAdTechSdkDelegate(
        private val delegate: BoltAdTechSdk
    ) : PhoenixAdTechSdk, BoltAdTechSdk by delegate

    return PhoenixAdTechSdkDelegate(sdk)
}

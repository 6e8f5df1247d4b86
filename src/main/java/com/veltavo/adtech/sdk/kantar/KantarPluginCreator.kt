/*
 * Builds a Kantar player plugin for each player. Every call to create makes a fresh repository
 * from the context, the configured player name and the player version. It wraps that repository in
 * an interactor along with the consent flag and the optional telemetry. The plugin then gets the
 * interactor, the player events, the shared session state, the device type and the config.
 */
package com.veltavo.adtech.sdk.kantar

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.kantar.plugin.KantarInteractor
import com.veltavo.adtech.sdk.kantar.plugin.KantarPlugin
import com.veltavo.adtech.sdk.kantar.repository.KantarRepositoryImpl
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the inputs shared by every plugin it creates; playerVersion falls back to a fixed string
 * when none is passed.
 */
internal class KantarPluginCreator(
    private val context: Context,
    private val sessionState: StateFlow<AdTechSdk.SessionMetadata>,
    private val deviceType: DeviceType,
    private val consentManagementEnabled: Boolean,
    private val config: KantarPluginConfig,
    private val kantarTelemetry: KantarTelemetry?,
    private val playerVersion: String = "5.3.0",
) : PlayerPluginCreator {
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayEvents: OverlayEvents,
    ): PlayerPlugin {
        // Only the constructor inputs are shared between plugins; the repository and the
        // interactor are new on each call.
        val repo = KantarRepositoryImpl(
            context = context,
            playerName = config.playerName,
            playerVersion = playerVersion,
        )
        // kantarTelemetry may be null and is passed as is to both the interactor and the plugin.
        val kantarInteractor = KantarInteractor(
            consentManagementEnabled = consentManagementEnabled,
            repository = repo,
            telemetry = kantarTelemetry,
        )

        // The arguments are positional, so their order must match the KantarPlugin constructor's
        // parameters.
        return KantarPlugin(
            playerEvents,
            sessionState,
            deviceType,
            config,
            kantarInteractor,
            kantarTelemetry
        )
    }
}

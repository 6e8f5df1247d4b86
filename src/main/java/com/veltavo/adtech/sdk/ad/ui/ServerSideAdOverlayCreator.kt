/*
 * Builds a server-side ad overlay each time the player calls this factory. create resolves the
 * configuration, derives a URL opener from its external-page settings, and wires player events,
 * callbacks and helper objects into a ServerSideAdOverlayViewModel. It returns a
 * ServerSideAdOverlay holding the config, the player callbacks, the view model and a lambda that
 * builds its view. One StringBuilder and Formatter pair lives on the creator, and every overlay it
 * creates reuses that pair through its countdown formatter.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.content.Context
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.ad.ui.urlopener.DefaultUrlOpener
import com.veltavo.adtech.sdk.ad.ui.urlopener.UrlOpenerConfig
import com.veltavo.adtech.sdk.ad.ui.viewmodel.ServerSideAdOverlayViewModel
import com.veltavo.adtech.sdk.ad.ui.viewmodel.mapper.LinearAdMapper
import com.veltavo.adtech.sdk.ad.ui.viewmodel.repositories.PlayerEventsDataSource
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.overlay.OverlayFactory
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides
import java.util.Formatter
import java.util.Locale

/**
 * Creates the actual [PlayerOverlay].
 *
 * It implements the [OverlayFactory] interface so it can be called internally with the internal parameters
 * that are provided by the SDK.
 *
 * @param context [Context] used to build the overlay; its application context is used for the icon creatives
 * @param serverSideAdOverlayConfig [ServerSideAdOverlayConfig] instance to set the feature configurations
 * @param eventStreamsCallbacks [EventStreamsCallbacks] instance of your choice
 * @param serverSideAdOverlayTelemetry [ServerSideAdOverlayTelemetry] instance to implement the [ServerSideAdOverlayTelemetry.logAdInteraction] and [ServerSideAdOverlayTelemetry.logAssetLoadError] functions
 */
class ServerSideAdOverlayCreator(
    private val context: Context,
    val serverSideAdOverlayConfig: ServerSideAdOverlayConfig? = null,
    private val eventStreamsCallbacks: EventStreamsCallbacks? = null,
    private val serverSideAdOverlayTelemetry: ServerSideAdOverlayTelemetry? = null
) : OverlayFactory {

    /**
     * Created once per creator rather than per create call, so the AdCountDownTimeFormatter of
     * every overlay from this creator writes into this same buffer.
     */
    private val stringBuilder = StringBuilder()
    /**
     * Locale.getDefault() is read only once, when the creator is constructed, so a later change to
     * the default locale does not reach this formatter.
     */
    private val formatter = Formatter(stringBuilder, Locale.getDefault())

    /**
     * Each call builds a fresh URL opener, view model and overlay. Only the string buffer, the
     * formatter and the constructor arguments carry over between calls.
     */
    override fun create(
        playerId: PlayerId,
        playerEvents: PlayerEvents2,
        overlayDispatcher: OverlayEventDispatcher,
        playerCallbacks: PlayerOverlayCallbacks,
        containerControlCallbacks: ContainerControlCallbacks,
        messageDispatcher: OverlayMessageDispatcher,
        stylingOverrides: StylingOverrides
    ): PlayerOverlay {
        // If no config was passed to the constructor, every overlay falls back to
        // ServerSideAdOverlayConfig.default. The URL opener, view model and overlay all use this
        // one resolved value.
        val config = serverSideAdOverlayConfig ?: ServerSideAdOverlayConfig.default

        // Only the four external-page options are copied from the config into the opener.
        val urlOpener = DefaultUrlOpener.newInstance(
            UrlOpenerConfig(
                externalPageToolbarColor = config.externalPageToolbarColor,
                externalPageNavigationBarColor = config.externalPageNavigationBarColor,
                externalPageShowTitle = config.externalPageShowTitle,
                externalPageShowShareMenu = config.externalPageShowShareMenu
            )
        )

        // This single instance is given both to the view model as timeFormatter and to
        // LinearAdMapper, so both format text through the shared buffer.
        val castStringFormatter = AdCountDownTimeFormatter(stringBuilder, formatter)

        // The icon repository is given the application context instead of the context that was
        // passed in. PlayerEventsDataSource wraps the same playerEvents that the view model also
        // receives directly.
        val viewModel = ServerSideAdOverlayViewModel(
            id = config.id,
            playerEvents = playerEvents,
            playerCallbacks = playerCallbacks,
            eventStreamsCallbacks = eventStreamsCallbacks,
            overlayDispatcher = overlayDispatcher,
            containerControlCallbacks = containerControlCallbacks,
            serverSideAdOverlayConfig = config,
            timeFormatter = castStringFormatter,
            urlOpener = urlOpener,
            iconCreativeRepository = IconCreativeRepositoryImpl(
                context.applicationContext,
                eventStreamsCallbacks
            ),
            screenMetricsProvider = ScreenMetricsProviderImpl(),
            serverSideAdOverlayTelemetry = serverSideAdOverlayTelemetry,
            linearAdMapper = LinearAdMapper(context.resources, castStringFormatter),
            playerEventsDataSource = PlayerEventsDataSource(playerEvents)
        )

        // The view is passed as a lambda, so ServerSideAdOverlayView is not constructed during
        // create. It is built only when the overlay invokes the lambda, and each invocation
        // creates a new view.
        return ServerSideAdOverlay(config, playerCallbacks, viewModel) {
            ServerSideAdOverlayView(context)
        }
    }
}

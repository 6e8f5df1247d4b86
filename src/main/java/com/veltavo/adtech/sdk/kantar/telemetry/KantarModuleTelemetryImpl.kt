/*
 * Records Kantar configuration building and playback sessions as spans on the SDK telemetry
 * tracer, behind the KantarTracerFactory interface. Each create method returns a new inner tracer
 * object, and building that object starts its root span at once. Later calls on the tracer log
 * events onto that same span, and endStream marks it OK and ends it. The module-side KantarConfig
 * is converted into the SDK's KantarPluginConfig by the shared companion function every time a
 * span is started.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.veltavo.adtech.kantar.config.KantarConfig
import com.veltavo.adtech.kantar.module.KantarTracerFactory
import com.veltavo.adtech.sdk.kantar.ChannelDelineation
import com.veltavo.adtech.sdk.kantar.InitializationError
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.kantar.TrackingConsent
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.ralranex.adtech.common.LongValueWrapper

/**
 * Both tracer classes are inner, so they reach the tracer field of the instance that created them.
 */
class KantarModuleTelemetryImpl(val telemetry: Telemetry) : KantarTracerFactory {

    /**
     * The tracer is read once, when the object is built, and every span opened by either tracer
     * class comes from it.
     */
    val tracer = telemetry.tracer

    /**
     * Each call builds a new tracer, and so opens a new buildConfiguration span; two calls give
     * two separate spans.
     */
    override fun createTracerForKantarConfig(config: KantarConfig): KantarTracerFactory.KantarStreamTracer =
        KantarConfigTracerImpl(config)

    /**
     * The position wrappers are handed to the span attributes without their values being read
     * here, and isLive is turned into a manifest type inside the tracer.
     */
    override fun createTracerForKantarPlaybackSession(
        playbackId: String,
        contentId: String,
        isLive: Boolean,
        playheadPosition: LongValueWrapper,
        playerPosition: LongValueWrapper,
        config: KantarConfig,
    ): KantarTracerFactory.KantarPlaybackTracer = KantarPlaybackSessionTracerImpl(
        playbackId = playbackId,
        contentId = contentId,
        isLive = isLive,
        playheadPosition = playheadPosition,
        playerPosition = playerPosition,
        config = config,
    )

    inner class KantarConfigTracerImpl(
        config: KantarConfig,
    ) : KantarTracerFactory.KantarStreamTracer {

        // The span opens during construction, so it is already running when the tracer is
        // returned. With no playback to describe, it always uses STATIC and zero stream and
        // content positions, and the only real data it carries is the converted config.
        private val rootSpan = tracer.startSpan(
            name = "com.ralranex.adtech.kantar.buildConfiguration",
            tag = "kantar",
            attributes = KantarAttributesImpl(
                contentId = "",
                playbackId = "",
                streamingManifestType = PlaybackAttributes.StreamingManifestType.STATIC,
                streamPosition = LongValueWrapper(0L),
                contentPosition = LongValueWrapper(0L),
                config = getKantarPluginConfig(config),
            ),
        )

        // The status is set to OK before the span ends, whether or not an initialization error was
        // logged on it.
        override fun endStream() {
            rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
            rootSpan.end()
        }

        // The error is recorded as an event on the still-open root span, not as a separate log
        // entry, and the span is not ended.
        override fun logInitializationError(errorMessage: String) {
            rootSpan.logEvent(
                InitializationError(
                    attributes = InitializationError.Attributes(errorMessage = errorMessage),
                ),
            )
        }
    }

    inner class KantarPlaybackSessionTracerImpl(
        playbackId: String,
        contentId: String,
        isLive: Boolean,
        playheadPosition: LongValueWrapper,
        playerPosition: LongValueWrapper,
        config: KantarConfig,
    ) : KantarTracerFactory.KantarPlaybackTracer {

        /**
         * isLive true gives DYNAMIC and false gives STATIC. Note the renaming: playheadPosition
         * becomes streamPosition and playerPosition becomes contentPosition.
         */
        private val rootSpan = tracer.startSpan(
            name = "com.ralranex.adtech.kantar.playbackSession",
            tag = "kantar",
            attributes = KantarAttributesImpl(
                contentId = contentId,
                playbackId = playbackId,
                streamingManifestType = if (isLive) {
                    PlaybackAttributes.StreamingManifestType.DYNAMIC
                } else {
                    PlaybackAttributes.StreamingManifestType.STATIC
                },
                streamPosition = playheadPosition,
                contentPosition = playerPosition,
                config = getKantarPluginConfig(config),
            ),
        )

        /**
         * Ends the playback span with status OK, in the same way as the config tracer.
         */
        override fun endStream() {
            rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
            rootSpan.end()
        }

        /**
         * matched is stored exactly as given, including null.
         */
        override fun logChannelDelineation(
            delineationId: String?,
            streamValue: String?,
            name: String?,
            matched: Boolean?,
        ) {
            // delineationId, streamValue and name are forwarded as well, without checks, so any of
            // them may reach the event as null.
            rootSpan.logEvent(
                ChannelDelineation(
                    attributes = ChannelDelineation.Attributes(
                        delineationId = delineationId,
                        streamValue = streamValue,
                        name = name,
                        matched = matched,
                    ),
                ),
            )
        }

        /**
         * clientSideTrackingConsent may be null and is
         * passed through unchanged.
         */
        override fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean?,
            consented: Boolean,
        ) {
            // The ageRestriction parameter is stored under the attribute name ageRestricted; the
            // other three keep their names.
            rootSpan.logEvent(
                TrackingConsent(
                    attributes = TrackingConsent.Attributes(
                        ageRestricted = ageRestriction,
                        capabilityEnabled = capabilityEnabled,
                        clientSideTrackingConsent = clientSideTrackingConsent,
                        consented = consented,
                    ),
                ),
            )
        }
    }

    /**
     * The conversion sits in the companion so that both tracer classes share it without needing an
     * instance.
     */
    companion object {
        /**
         * This copies the fields one by one. A null channelMap stays null, and the mappings keep their
         * input order. The market's countryCode goes into market.
         */
        internal fun getKantarPluginConfig(config: KantarConfig): KantarPluginConfig =
            KantarPluginConfig(
                site = KantarPluginConfig.Site(
                    eventEndpoint = config.site.eventEndpoint,
                    streamTypeVod = config.site.streamTypeVod,
                    streamTypeLive = config.site.streamTypeLive,
                    market = config.site.market.countryCode,
                ),
                appName = config.appName,
                playerName = config.playerName,
                channelMap = config.channelMap?.let {
                    // Each mapping keeps its id, while epgTitle becomes name and epgId becomes
                    // streamValue. For example, id "a", epgTitle "News", epgId "n1" gives
                    // ChannelMapping(id "a", name "News", streamValue "n1"). The three default
                    // stream values are copied unchanged.
                    KantarPluginConfig.ChannelMap(
                        mappings = it.channelMappings.map { mapping ->
                            KantarPluginConfig.ChannelMap.ChannelMapping(
                                id = mapping.id,
                                name = mapping.epgTitle,
                                streamValue = mapping.epgId,
                            )
                        },
                        defaultStreamValueForVod = it.defaultStreamValueForVod,
                        defaultStreamValueForLiveLinear = it.defaultStreamValueForLiveLinear,
                        defaultStreamValueForLiveEvent = it.defaultStreamValueForLiveEvent,
                    )
                },
            )
    }
}

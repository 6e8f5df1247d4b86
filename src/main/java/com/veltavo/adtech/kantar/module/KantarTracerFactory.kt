package com.veltavo.adtech.kantar.module

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.kantar.config.KantarConfig

/** The Kantar module's telemetry: the config's trace, and one trace per playback session the module measures. */
interface KantarTracerFactory : KantarModuleTelemetry {
    override fun createTracerForKantarConfig(config: KantarConfig): KantarStreamTracer

    fun createTracerForKantarPlaybackSession(
        playbackId: String,
        contentId: String,
        isLive: Boolean,
        playheadPosition: LongValueWrapper,
        playerPosition: LongValueWrapper,
        config: KantarConfig,
    ): KantarPlaybackTracer

    interface KantarStreamTracer : KantarModuleTelemetry.KantarStreamTracer

    interface KantarPlaybackTracer {
        fun endStream()

        fun logChannelDelineation(delineationId: String?, streamValue: String?, name: String?, matched: Boolean?)

        fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean?,
            consented: Boolean,
        )
    }
}

/*
 * Extends the config telemetry with a tracer per measured playback session; its nested tracer
 * types narrow the ones it inherits.
 */
package com.veltavo.adtech.kantar.module

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.kantar.config.KantarConfig
import com.veltavo.adtech.sdk.kantar.telemetry.KantarTelemetry

/** The Kantar module's telemetry: the config's trace, and one trace per playback session the module measures. */
interface KantarTracerFactory : KantarModuleTelemetry {
    /**
     * Inside this interface KantarStreamTracer names the nested subtype, so implementations return
     * the narrower tracer.
     */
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

    interface KantarPlaybackTracer : KantarTelemetry.KantarPlaybackSessionTracer
}

/*
 * Declares a tracer factory that gives one StreamTracer per playback info request, made with its
 * ids, live flag, ad config, session metadata and nonce generation time, and closed by endStream.
 */
package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.sdk.bolt.telemetry.PIRAdConfigAttributes
import com.veltavo.adtech.sdk.bolt.telemetry.SessionMetadataAttributes

/** Traces the ad parameters a playback info request was made with. */
interface PlaybackInfoRequestTracer {
    @Suppress("LongParameterList")
    fun createTracerForPlaybackInfoRequest(
        contentId: String,
        playbackId: String,
        isLive: Boolean,
        adConfig: PIRAdConfigAttributes,
        sessionMetadata: SessionMetadataAttributes,
        nonceGenerationTimeMs: Long,
    ): StreamTracer

    interface StreamTracer {
        fun endStream()
    }
}

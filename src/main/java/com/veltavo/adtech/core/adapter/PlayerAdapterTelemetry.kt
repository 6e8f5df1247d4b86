package com.veltavo.adtech.core.adapter

/** The player adapter's telemetry: a session that could not start with the app's session metadata. */
interface PlayerAdapterTelemetry {
    fun createTracerForPlayerAdapterSession(playbackId: String, exception: Throwable): SessionTracer

    interface SessionTracer {
        fun endSession()
    }
}

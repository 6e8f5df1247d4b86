package com.veltavo.adtech.kantar.module

import com.veltavo.adtech.kantar.config.KantarConfig

/** The Kantar module's telemetry as its config is built: a trace of the config, with the reason it was refused. */
interface KantarModuleTelemetry {
    fun createTracerForKantarConfig(config: KantarConfig): KantarStreamTracer

    interface KantarStreamTracer {
        fun logInitializationError(errorMessage: String)

        fun endStream()
    }
}

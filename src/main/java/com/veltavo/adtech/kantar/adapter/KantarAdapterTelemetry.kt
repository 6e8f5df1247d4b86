package com.veltavo.adtech.kantar.adapter

/** What the Kantar module reports of its measurement: a stream whose Kantar SDK instance could not be made. */
interface KantarAdapterTelemetry {
    fun logStreamsFactoryCreationError(playbackId: String, videoId: String, isLive: Boolean, exception: Exception?)
}

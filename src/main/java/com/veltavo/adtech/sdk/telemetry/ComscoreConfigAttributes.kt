package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.comscore.ComscoreMetadata

/**
 * A comScore playback session's attributes: the playback, where its playhead stood, and the
 * comScore config it was measured with.
 */
internal interface ComscoreConfigAttributes : CorePlaybackAttributes {
    val config: ComscoreMetadata
}

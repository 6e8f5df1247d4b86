package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig

/**
 * A Kantar playback session's attributes: the playback, where its playhead stood, and the
 * plug-in's config.
 */
public interface KantarAttributes : CorePlaybackAttributes {
    public val config: KantarPluginConfig
}

package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig

/**
 * A Nielsen DCR playback session's attributes: the playback, where its playhead stood, and the
 * plug-in's config.
 */
public interface NielsenDCRAttributes : CorePlaybackAttributes {
    public val config: NielsenDcrPluginConfig
}

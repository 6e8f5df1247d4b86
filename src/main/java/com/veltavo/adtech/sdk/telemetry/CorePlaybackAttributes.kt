package com.veltavo.adtech.sdk.telemetry

/**
 * A playback's identity and where its playhead stood, as one attribute set.
 */
public interface CorePlaybackAttributes : PlaybackAttributes, PlayheadAttributes

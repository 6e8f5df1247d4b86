/*
 * Creates a StreamingAnalytics instance set with the player name and app version, and with the
 * project id only when one is configured.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import com.comscore.streaming.StreamingAnalytics
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata

@Suppress("FunctionName")
internal fun buildStreamingAnalytics(config: ComscoreMetadata): StreamingAnalytics =
    StreamingAnalytics().apply {
        config.projectId?.let {
            setProjectId(it)
        }
        setMediaPlayerName(config.playerName)
        setMediaPlayerVersion(config.appVersion)
    }

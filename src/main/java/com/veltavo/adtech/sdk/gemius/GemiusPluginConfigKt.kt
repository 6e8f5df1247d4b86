/*
 * Builds a Gemius configuration from plugin settings, returning null unless both values are set;
 * the player name is always the fixed default.
 */
@file:JvmName("GemiusPluginConfigKt")

package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.gemius.GemiusConfig

fun GemiusPluginConfig.toGemiusConfig(): GemiusConfig? =
    if (applicationId != null && hitCollectorUrl != null) {
        GemiusConfigImpl(applicationId, hitCollectorUrl, GEMIUS_DEFAULT_PLAYER_NAME)
    } else null

const val GEMIUS_DEFAULT_PLAYER_NAME = "player"

/*
 * Forwards to the plugin's firstPlayheadData and returns its result unchanged, including null.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.player.common.models.PlayheadData

internal suspend fun GemiusPlugin.firstPlayheadDataAsync(): PlayheadData? =
    firstPlayheadData()

/*
 * Writes a Timber debug message with one line per timeline leaf, giving its class name, duration
 * and start position.
 */
@file:JvmName("AdTechCompatPluginKt")

package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.sdk.playerservices.leaves
import com.veltavo.player.common.models.timeline.Timeline

import timber.log.Timber

/**
 * With no leaves, the message is only the header line.
 */
internal fun logTimeline(timeline: Timeline) = Timber.d(
    "Timeline: \n${
        timeline.leaves().map { "${it::class.simpleName} ${Duration(it.durationMs)} long @ ${AdContext(it.startTimeMs)}" }
            .joinToString(separator = "\n")
    }"
)

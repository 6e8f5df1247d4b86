@file:JvmName("ConstsKt")

package com.veltavo.adtech.sdk.compat

/**
 * Specifies the interval for the coordinator to send progress heartbeats.
 */
const val PROGRESS_HEARTBEAT_INTERVAL_MS = 250L

/**
 * Delay at which the coordinator will issue the AdBreakWillStart event.
 */
const val AD_BREAK_WILL_START_LOOKAHEAD_MS = 4000L

/**
 * The amount of time in milliseconds to advance the playhead boundary on Amazon FireTV.
 */
const val FIRETV_TIMELINE_BOUNDARY_LOOKAHEAD_MS = 0L

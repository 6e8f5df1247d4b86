package com.veltavo.adtech.sdk.viewability.plugin

/** A playhead in milliseconds, as a progress event's playheads give it, in whole milliseconds. */
internal fun Double.toLongMs(): Long = toLong()

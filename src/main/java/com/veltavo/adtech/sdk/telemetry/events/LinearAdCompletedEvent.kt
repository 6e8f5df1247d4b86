package com.veltavo.adtech.sdk.telemetry.events

/**
 * Name is "com.ralranex.adtech.core.completed", built by LinearAdEvent without an ad prefix.
 */
data class LinearAdCompletedEvent(override val attributes: LinearAdEvent.Attributes) : LinearAdEvent("completed")

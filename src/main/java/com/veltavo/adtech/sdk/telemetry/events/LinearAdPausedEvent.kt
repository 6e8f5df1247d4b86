/*
 * Reports a linear ad pause, passing "paused" to LinearAdEvent.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class LinearAdPausedEvent(override val attributes: LinearAdEvent.Attributes) :
    LinearAdEvent("paused")

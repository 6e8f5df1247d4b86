/*
 * Reports a linear ad heartbeat, passing "progressed" to LinearAdEvent.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class LinearAdHeartbeatEvent(override val attributes: LinearAdEvent.Attributes) :
    LinearAdEvent("progressed")

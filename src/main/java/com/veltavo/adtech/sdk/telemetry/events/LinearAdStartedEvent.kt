/*
 * Reports a linear ad start, passing "started" to LinearAdEvent.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class LinearAdStartedEvent(override val attributes: LinearAdEvent.Attributes) :
    LinearAdEvent("started")

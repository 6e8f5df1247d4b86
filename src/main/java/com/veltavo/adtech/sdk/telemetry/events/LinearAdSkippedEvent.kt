/*
 * Reports a linear ad skip, passing "skipped" to LinearAdEvent.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class LinearAdSkippedEvent(override val attributes: LinearAdEvent.Attributes) :
    LinearAdEvent("skipped")

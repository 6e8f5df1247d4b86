/*
 * Reports a linear ad resume, passing "resumed" to LinearAdEvent.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class LinearAdResumedEvent(override val attributes: LinearAdEvent.Attributes) :
    LinearAdEvent("resumed")

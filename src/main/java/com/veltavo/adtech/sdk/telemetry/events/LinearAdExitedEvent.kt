/*
 * Linear-ad event reported under the short name exited.
 */
package com.veltavo.adtech.sdk.telemetry.events

data class LinearAdExitedEvent(override val attributes: LinearAdEvent.Attributes) : LinearAdEvent("exited")

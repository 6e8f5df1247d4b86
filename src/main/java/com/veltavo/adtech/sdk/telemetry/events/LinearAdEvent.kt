/*
 * Base for linear-ad lifecycle events, built like the ad-break base: subclasses pass a short name
 * appended to a shared prefix and supply linear-ad attributes.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

sealed class LinearAdEvent(shortName: String) : TelemetryEvent {
    override val subdomain: String = "core"

    /**
     * shortName is appended verbatim, e.g. "exited" gives "com.ralranex.adtech.core.exited".
     */
    override val name: String = "com.ralranex.adtech.core.$shortName"

    /**
     * Narrows attributes so each subclass must supply LinearAdEvent.Attributes; the short name
     * itself is not kept as a property.
     */
    abstract override val attributes: Attributes

    interface Attributes : LinearAdAttributes,
        PlayheadAttributes,
        PlaybackAttributes
}

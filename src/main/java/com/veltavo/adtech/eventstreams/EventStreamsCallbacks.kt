package com.veltavo.adtech.eventstreams

import com.veltavo.adtech.eventstreams.schema.BeaconAdBreakSchema
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema
import com.veltavo.adtech.eventstreams.schema.BeaconSchema
import com.veltavo.adtech.eventstreams.schema.ClickToContactSchema
import com.veltavo.adtech.eventstreams.schema.EventSchema

/**
 * The app's receiver for the SDK's event streams: each event the SDK's parts report is handed to [onEvent], each
 * beacon the SDK sends or sees acknowledged to [publish]. An app that does not follow beacons leaves [publish] as is.
 */
interface EventStreamsCallbacks {
    fun onEvent(event: EventSchema)

    fun publish(beacon: BeaconSchema) {}

    fun onBeaconAdEvent(beacon: BeaconAdSchema) = publish(beacon)

    fun onBeaconAdBreakEvent(beacon: BeaconAdBreakSchema) = publish(beacon)

    /** An error event; it goes where every event goes. */
    fun onError(event: EventSchema) = onEvent(event)

    /** A user clicked an ad's link. */
    fun track(event: ClickToContactSchema) {}

    /** [track] and [onError] under the names some of the SDK's parts use. */
    fun publishClickToContact(event: ClickToContactSchema) = track(event)

    fun publishError(event: EventSchema) = onError(event)

    /** [onBeaconAdEvent] and [onEvent] under the names some of the SDK's parts use. */
    fun track(beacon: BeaconAdSchema) = onBeaconAdEvent(beacon)

    fun logEvent(event: EventSchema) = onEvent(event)
}

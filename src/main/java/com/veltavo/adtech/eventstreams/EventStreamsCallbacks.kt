package com.veltavo.adtech.eventstreams

import com.veltavo.adtech.eventstreams.schema.EventSchema

/**
 * The app's receiver for the SDK's event streams: each event the SDK's parts report is handed to [onEvent].
 */
interface EventStreamsCallbacks {
    fun onEvent(event: EventSchema)
}

/*
 * Builds the event-stream schema for a GPS timeline parse failure. It carries the exception
 * message and marks the event as an internal error.
 */
package com.veltavo.adtech.sdk.gps.observability

import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.eventstreams.schema.EventSchema.EventAction
import com.veltavo.adtech.eventstreams.schema.EventSchema.EventSeverity
import com.ralranex.gmss.GpsDeserializationException

internal fun createGpsDeserializationErrorEventStreamSchema(ex: GpsDeserializationException): EventSchema =
    object : EventSchema {
        override val type: String = "adtech-gps"
        override val code: String = "adtech.timeline.processing.parse-error"
        override val severity: EventSeverity = EventSeverity.ERROR
        // A null exception message is rendered as the text "null" by the string template.
        override val message: String = "An error occurred while parsing the timeline: ${ex.message}"
        override val action: EventAction = EventAction.INTERNAL
        // Joins type and code into "adtech-gps:adtech.timeline.processing.parse-error".
        override val name: String = "$type:$code"
    }

/*
 * Builds the event-stream record sent when a timeline response fails to parse: an anonymous
 * EventSchema with a fixed action, code, type and ERROR severity, whose message carries the
 * exception's text.
 */
package com.veltavo.adtech.sdk.wisteria.observability

import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.eventstreams.schema.EventSchema.EventAction
import com.veltavo.adtech.eventstreams.schema.EventSchema.EventSeverity
import kotlinx.serialization.SerializationException

internal fun createWisteriaDeserializationErrorEventStreamSchema(ex: SerializationException): EventSchema =
    object : EventSchema {
        override val action: EventAction = EventAction.INTERNAL
        override val code: String = "adtech.timeline.processing.parse-error"
        override val type: String = "adtech-wisteria"
        override val severity: EventSeverity = EventSeverity.ERROR
        override val message: String = "An error occurred while parsing the timeline: ${ex.message}"
        // The name joins type and code with a colon, giving
        // adtech-wisteria:adtech.timeline.processing.parse-error.
        override val name: String = "$type:$code"
    }

package com.veltavo.adtech.eventstreams.schema

/**
 * One event on the SDK's event streams: its [name] (type and code), what kind of [action] it reports, how severe it
 * is, and a readable message.
 */
interface EventSchema {
    val name: String?
    val type: String
    val code: String
    val action: EventAction
    val severity: EventSeverity
    val message: String

    enum class EventAction {
        INTERNAL,
    }

    enum class EventSeverity {
        ERROR,
    }
}

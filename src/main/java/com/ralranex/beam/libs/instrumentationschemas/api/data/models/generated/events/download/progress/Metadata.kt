package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

/**
 * What every download event carries: its payload, typed by the event, and extensions of type E.
 */
interface Metadata<out P, out E> {
    val payload: P?
}

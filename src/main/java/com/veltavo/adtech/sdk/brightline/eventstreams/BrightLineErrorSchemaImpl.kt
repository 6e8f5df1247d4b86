/*
 * Reports a BrightLine failure as an internal error event where only the message varies; the type,
 * code, severity and action are fixed, and the name is always null.
 */
package com.veltavo.adtech.sdk.brightline.eventstreams

import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.eventstreams.schema.EventSchema.EventAction
import com.veltavo.adtech.eventstreams.schema.EventSchema.EventSeverity

/**
 * Error schema reported for BrightLine failures.
 */
class BrightLineErrorSchemaImpl(override val message: String) : EventSchema {
    override val name: String? = null
    override val action: EventAction = EventAction.INTERNAL
    override val type: String = "adtech-brightline"
    override val code: String = "1050"
    override val severity: EventSeverity = EventSeverity.ERROR
}

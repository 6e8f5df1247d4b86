package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same InboundEvent as download progress events use. */
typealias InboundEvent = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.InboundEvent

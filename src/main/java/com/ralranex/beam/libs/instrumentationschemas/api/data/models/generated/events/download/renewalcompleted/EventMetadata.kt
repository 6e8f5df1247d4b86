package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same EventMetadata as download progress events use. */
typealias EventMetadata<P> = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.EventMetadata<P>

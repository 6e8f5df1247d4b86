package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same Metadata as download progress events use. */
typealias Metadata<P, E> = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.Metadata<P, E>

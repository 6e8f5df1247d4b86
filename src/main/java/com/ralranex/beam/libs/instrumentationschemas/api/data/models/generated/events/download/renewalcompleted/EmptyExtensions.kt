package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same EmptyExtensions as download progress events use. */
typealias EmptyExtensions = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.EmptyExtensions

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same UserContext as download progress events use. */
typealias UserContext = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.UserContext

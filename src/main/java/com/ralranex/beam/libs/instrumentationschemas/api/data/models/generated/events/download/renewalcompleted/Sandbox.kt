package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same Sandbox as download progress events use. */
typealias Sandbox = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.Sandbox

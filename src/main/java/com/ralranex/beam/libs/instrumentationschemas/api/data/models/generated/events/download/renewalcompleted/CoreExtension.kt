package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same CoreExtension as download progress events use. */
typealias CoreExtension = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.CoreExtension

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

/** The same CoreUtil as download progress events use. */
typealias CoreUtil = com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress.CoreUtil

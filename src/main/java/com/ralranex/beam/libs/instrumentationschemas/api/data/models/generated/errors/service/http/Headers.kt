package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

/** HTTP headers of a request or response, by name. */
typealias Headers = Map<String, String>

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

/** The HTTP method of the failed request. */
typealias Method = ServiceHttpErrorV1Method

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

/** Log level of an HTTP error; no caller names its values, so it is carried as its wire string. */
typealias LogLevel = String

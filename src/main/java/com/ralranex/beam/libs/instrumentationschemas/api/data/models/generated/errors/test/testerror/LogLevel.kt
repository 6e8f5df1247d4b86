package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

/** Log level of a test error; no caller names its values, so it is carried as its wire string. */
typealias LogLevel = String

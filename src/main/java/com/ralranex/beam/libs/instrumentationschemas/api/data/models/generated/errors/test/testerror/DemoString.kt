package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

/** The demo string of the test error experiment. */
typealias DemoString = TestTestErrorErrorV2DemoString

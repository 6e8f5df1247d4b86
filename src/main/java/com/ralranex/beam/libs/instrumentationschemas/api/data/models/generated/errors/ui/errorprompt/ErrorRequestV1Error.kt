package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** Request data of a V1 error prompt. */
typealias ErrorRequestV1Error = UiErrorPromptErrorV1Request

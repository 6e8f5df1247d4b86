package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** Payload data of a V1 error prompt. */
typealias ErrorPayloadV1Error = UiErrorPromptErrorV1Payload

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** UI data of a V1 error prompt. */
typealias ErrorUiV1Error = UiErrorPromptErrorV1Ui

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** Playback data of a V1 error prompt. */
typealias ErrorPlaybackV1Error = UiErrorPromptErrorV1Playback

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** Content URL of the playback behind an error prompt; no caller names its values, so it is carried as its wire string. */
typealias UiErrorPromptErrorV3PlaybackContentUrl = String

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** Playback type of an error prompt; no caller names its values, so it is carried as its wire string. */
typealias UiErrorPromptErrorV2PlaybackPlaybackType = String

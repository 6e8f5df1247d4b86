package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

/** Access scope of a UI component error; no caller names its values, so it is carried as its wire string. */
typealias AccessScope = String

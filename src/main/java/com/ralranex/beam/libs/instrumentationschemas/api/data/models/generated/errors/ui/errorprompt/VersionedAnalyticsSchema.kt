package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

/** An analytics record that names its schema and version. */
interface VersionedAnalyticsSchema {
    val schemaType: String
    val schemaVersion: Int
}

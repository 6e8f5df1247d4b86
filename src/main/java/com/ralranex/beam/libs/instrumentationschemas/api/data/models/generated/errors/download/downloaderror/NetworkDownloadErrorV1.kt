package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.json.JsonObject

/** Network metrics of a failed download; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias NetworkDownloadErrorV1 = JsonObject

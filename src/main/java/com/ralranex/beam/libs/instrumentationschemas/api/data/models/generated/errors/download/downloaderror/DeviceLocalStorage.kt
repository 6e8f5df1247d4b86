package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.json.JsonObject

/** Local storage state of the device when a download failed; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias DeviceLocalStorage = JsonObject

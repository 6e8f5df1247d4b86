package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.json.JsonElement

/** Body of an HTTP response, as the JSON it held. */
typealias Body = JsonElement

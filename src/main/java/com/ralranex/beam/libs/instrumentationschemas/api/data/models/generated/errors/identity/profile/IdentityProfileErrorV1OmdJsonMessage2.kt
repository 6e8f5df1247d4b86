package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import kotlinx.serialization.json.JsonObject

/** Structured OMD message of a profile error; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias IdentityProfileErrorV1OmdJsonMessage2 = JsonObject

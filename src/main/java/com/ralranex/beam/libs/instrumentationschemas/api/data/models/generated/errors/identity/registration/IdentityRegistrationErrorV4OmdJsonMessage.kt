package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import kotlinx.serialization.json.JsonObject

/** Structured OMD message of a registration error; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias IdentityRegistrationErrorV4OmdJsonMessage = JsonObject

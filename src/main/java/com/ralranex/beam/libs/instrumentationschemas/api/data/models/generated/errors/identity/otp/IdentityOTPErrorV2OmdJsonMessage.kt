package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import kotlinx.serialization.json.JsonObject

/** Structured OMD message of an OTP error; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias IdentityOTPErrorV2OmdJsonMessage = JsonObject

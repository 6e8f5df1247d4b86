package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

/** One classification code of an OTP error; no caller names its values, so it is carried as its wire string. */
typealias IdentityOTPErrorV2ClassificationEnum = String

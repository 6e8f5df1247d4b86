package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

/** One classification code of a profile error; no caller names its values, so it is carried as its wire string. */
typealias IdentityProfileErrorV1ClassificationEnum = String

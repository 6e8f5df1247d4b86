package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

/** One classification code of a registration error; no caller names its values, so it is carried as its wire string. */
typealias IdentityRegistrationErrorV1ClassificationEnum = String

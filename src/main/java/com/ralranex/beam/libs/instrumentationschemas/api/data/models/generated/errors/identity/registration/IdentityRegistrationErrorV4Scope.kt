package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import kotlinx.serialization.Serializable

/**
 * An optional scope of the Identity Registration error, shaped as in V3.
 */
@Serializable
data class IdentityRegistrationErrorV4Scope(
  val `field`: String? = null,
  val `value`: String? = null,
)

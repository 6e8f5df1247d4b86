/*
 * Classifies a version-three registration error with seven optional lists of
 * IdentityRegistrationErrorV3ClassificationEnum, one per group from badRequest to unauthorized.
 * Each list defaults to null, so only the relevant groups are set. Data-class equality compares
 * the lists element by element.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Identifies the group that an error belongs to.
 *
 */
data class IdentityRegistrationErrorV3Classification(
  val badRequest: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
  val forbidden: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
  val internalServerError: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
  val notFound: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
  val serviceUnavailable: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
  val tooManyRequests: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
  val unauthorized: List<IdentityRegistrationErrorV3ClassificationEnum>? = null,
) {
  /**
   * The KSerializer<*> result has no type argument, so callers cast it before encoding or decoding
   * this class.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3ClassificationSerializer.cachedSerializer.value
  }
}

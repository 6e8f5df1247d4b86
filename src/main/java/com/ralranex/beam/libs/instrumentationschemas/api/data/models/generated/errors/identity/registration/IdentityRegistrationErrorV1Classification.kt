/*
 * Groups a registration error's classification into seven optional lists of
 * IdentityRegistrationErrorV1ClassificationEnum, one for each category from badRequest through
 * unauthorized. Each list starts as null, so callers set only the categories that apply. Equality
 * compares the lists element by element.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV1ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Identifies the group that an error belongs to.
 *
 */
data class IdentityRegistrationErrorV1Classification(
  val badRequest: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
  val forbidden: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
  val internalServerError: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
  val notFound: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
  val serviceUnavailable: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
  val tooManyRequests: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
  val unauthorized: List<IdentityRegistrationErrorV1ClassificationEnum>? = null,
) {
  /**
   * serializer() returns KSerializer<*>, which must be cast before it can encode or decode an
   * IdentityRegistrationErrorV1Classification.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV1ClassificationSerializer.cachedSerializer.value
  }
}

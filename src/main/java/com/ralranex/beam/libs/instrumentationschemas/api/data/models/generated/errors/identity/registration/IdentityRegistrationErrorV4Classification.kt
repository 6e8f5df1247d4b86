/*
 * Classifies a version-four registration error with seven optional lists of
 * IdentityRegistrationErrorV4ClassificationEnum, one for each category such as notFound or
 * internalServerError. All lists default to null, so callers set only the relevant groups. A null
 * list never equals an empty list.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Identifies the group that an error belongs to.
 *
 */
data class IdentityRegistrationErrorV4Classification(
  val badRequest: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
  val forbidden: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
  val internalServerError: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
  val notFound: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
  val serviceUnavailable: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
  val tooManyRequests: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
  val unauthorized: List<IdentityRegistrationErrorV4ClassificationEnum>? = null,
) {
  /**
   * Because the return type is KSerializer<*>, it has to be cast before it is used with
   * IdentityRegistrationErrorV4Classification.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4ClassificationSerializer.cachedSerializer.value
  }
}

/*
 * Groups a version-two registration error's classification into seven optional lists of
 * IdentityRegistrationErrorV2ClassificationEnum, one per category such as forbidden or
 * tooManyRequests. Every list defaults to null, so callers fill only the categories that apply. In
 * equals, a null list differs from an empty one.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Identifies the group that an error belongs to.
 *
 */
data class IdentityRegistrationErrorV2Classification(
  val badRequest: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
  val forbidden: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
  val internalServerError: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
  val notFound: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
  val serviceUnavailable: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
  val tooManyRequests: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
  val unauthorized: List<IdentityRegistrationErrorV2ClassificationEnum>? = null,
) {
  /**
   * The star-projected return type carries no class, so callers must cast it before using it on
   * this type.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV2ClassificationSerializer.cachedSerializer.value
  }
}

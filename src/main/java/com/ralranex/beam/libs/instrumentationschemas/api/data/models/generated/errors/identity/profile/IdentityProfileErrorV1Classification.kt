/*
 * Classifies a profile error into seven optional lists of
 * IdentityProfileErrorV1ClassificationEnum, such as notFound or serviceUnavailable. All of them
 * default to null, and a caller fills in only the groups that apply.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import unnamed.IdentityProfileErrorV1ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Being a data class, equality compares each list element by element, and a null list never equals
 * an empty one.
 */
data class IdentityProfileErrorV1Classification(
    val badRequest: List<IdentityProfileErrorV1ClassificationEnum>? = null,
    val forbidden: List<IdentityProfileErrorV1ClassificationEnum>? = null,
    val internalServerError: List<IdentityProfileErrorV1ClassificationEnum>? = null,
    val notFound: List<IdentityProfileErrorV1ClassificationEnum>? = null,
    val serviceUnavailable: List<IdentityProfileErrorV1ClassificationEnum>? = null,
    val tooManyRequests: List<IdentityProfileErrorV1ClassificationEnum>? = null,
    val unauthorized: List<IdentityProfileErrorV1ClassificationEnum>? = null,
) {
    /**
     * The result is KSerializer<*>, so it must be cast before it is used with this type.
     */
    companion object {
        // The serializer is created lazily and cached.
        fun serializer(): KSerializer<*> = IdentityProfileErrorV1ClassificationSerializer.cachedSerializer.value
    }
}

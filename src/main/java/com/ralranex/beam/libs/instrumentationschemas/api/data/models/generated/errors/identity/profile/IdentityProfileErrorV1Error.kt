package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import unnamed.IdentityProfileErrorV1ErrorSerializer
import kotlinx.serialization.KSerializer

/**
 * The details of the error.
 */
data class IdentityProfileErrorV1Error(
    /**
     * The text description of the status code.
     */
    val code: String,
    val message: String? = null,
    val context: String? = null,
    val trackingID: String? = null,
    /**
     * An optional scope of the error.
     */
    val scope: IdentityProfileErrorV1Scope? = null,
    /**
     * The details of the error.
     */
    val details: IdentityProfileErrorV1Details? = null,
    val cxpID: String? = null,
    val payload: IdentityProfileErrorV1Payload? = null,
    /**
     * An error description targeted for the user facing component.
     */
    val friendlyMessage: String? = null,
    /**
     * The HTTP status code
     */
    val status: Float,
) {
    /**
     * code and status are the only required fields. status is a Float: 404 is stored as 404.0f,
     * and every integer up to 2^24 is exact.
     */
    companion object {
        fun serializer(): KSerializer<*> = IdentityProfileErrorV1ErrorSerializer
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Method - Service HTTP v1
 * 
 * - Field path: `payload.request.method`
 * - Wire field name: `method`
 * 
 * ## Benefits
 * 
 * Pre-set HTTP Method
 */
@Serializable
enum class ServiceHttpErrorV1Method {
    /**
     * Wire values are the upper-case HTTP method names. Only these seven methods can be
     * represented by this enum.
     */
    @SerialName("GET")
    GET,
    @SerialName("POST")
    POST,
    @SerialName("PUT")
    PUT,
    @SerialName("PATCH")
    PATCH,
    @SerialName("DELETE")
    DELETE,
    @SerialName("HEAD")
    HEAD,
    @SerialName("OPTIONS")
    OPTIONS;

    companion object {
    }
}

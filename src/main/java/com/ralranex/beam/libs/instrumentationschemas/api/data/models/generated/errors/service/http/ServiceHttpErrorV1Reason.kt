/*
 * Lists the client failure reasons as snake_case wire strings; with default Json settings, a
 * reason string outside this list makes decoding of the enclosing client failure fail.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Reason - Service HTTP v1
 * 
 * - Field path: `error.client_failure.reason`
 * - Wire field name: `reason`
 */
@Serializable
enum class ServiceHttpErrorV1Reason {
    /**
     * Renaming a constant is harmless, but changing a SerialName changes what is written and read.
     */
    @SerialName("not_found")
    NotFound,
    @SerialName("not_authorized_source")
    NotAuthorizedSource,
    @SerialName("is_not_avatar_owner")
    IsNotAvatarOwner,
    @SerialName("avatar_collection_not_found")
    AvatarCollectionNotFound,
    @SerialName("avatar_not_found_by_subject")
    AvatarNotFoundBySubject,
    @SerialName("asset_not_found")
    AssetNotFound,
    @SerialName("asset_request_not_found")
    AssetRequestNotFound;

    companion object {
    }
}

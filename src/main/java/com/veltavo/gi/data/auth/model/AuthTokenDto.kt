/*
 * Serializable auth-token response, nested as data.attributes.token.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

/**
 * {"data": {"attributes": {"token": "..."}}}
 */
@Serializable
data class AuthTokenDto(val data: Data) {
    @Serializable
    data class Data(val attributes: Attributes)

    /**
     * Decoding fails when token is missing, since it has no default.
     */
    @Serializable
    data class Attributes(val token: String)
}

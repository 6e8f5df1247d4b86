package com.veltavo.gi.infrastructure.network.http.exceptions.bolt

import kotlinx.serialization.Serializable

/**
 * One entry of a Bolt API "errors" array.
 */
@Serializable
data class BoltApiErrorDto(
    val status: String? = null,
    val code: String? = null,
    val detail: String? = null,
)

/*
 * An auth-up status query, made either by alias or by path. Each case has its own converter to a
 * distinct DTO type, so a caller must match the case before converting.
 */
package com.veltavo.gi.domain.elevatesession.model

import com.veltavo.gi.data.users.model.AuthUpAliasStatusRequestDto
import com.veltavo.gi.data.users.model.AuthUpPathStatusRequestDto

sealed class AuthUpStatusRequest {
    data class Alias(val alias: String) : AuthUpStatusRequest()

    data class Path(val path: String) : AuthUpStatusRequest()
}

fun AuthUpStatusRequest.Alias.toAuthUpStatusRequestDto() = AuthUpAliasStatusRequestDto(alias)

fun AuthUpStatusRequest.Path.toAuthUpStatusRequestDto() = AuthUpPathStatusRequestDto(path)

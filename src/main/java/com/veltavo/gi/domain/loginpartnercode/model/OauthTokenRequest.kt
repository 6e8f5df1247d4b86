/*
 * An authorization code and client id, sent as an authorization_code grant when converted to the
 * DTO.
 */
package com.veltavo.gi.domain.loginpartnercode.model

import com.veltavo.gi.data.auth.model.OauthTokenRequestDto

data class OauthTokenRequest(
    val code: String,
    val clientId: String,
)

fun OauthTokenRequest.toOauthTokenRequestDto() =
    OauthTokenRequestDto(grantType = "authorization_code", code = code, clientId = clientId)

/*
 * The e-mail a sign-in link is sent to, with an optional redirect address, converted to its DTO.
 */
package com.veltavo.gi.domain.deeplinksignin

import com.veltavo.gi.data.auth.model.DeepLinkSignInDto

data class SendDeepLinkSignInRequest(
    val email: String,
    val redirectUri: String? = null,
) {
    fun toSendDeepLinkSignInRequestDto() = DeepLinkSignInDto(email, redirectUri)
}

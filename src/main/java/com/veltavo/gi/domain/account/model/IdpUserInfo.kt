/*
 * The identity provider's view of a user, copied field for field from its DTO. The e-mail and the
 * phone number may each be null.
 */
package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.IdpUserInfoDto

data class IdpUserInfo(
    val id: String,
    val email: String?,
    val phoneNumber: String?,
    val emailVerified: Boolean,
    val providers: List<String>,
)

fun IdpUserInfoDto.toIdpUserInfo() = IdpUserInfo(id, email, phoneNumber, emailVerified, providers)

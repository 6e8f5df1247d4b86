/*
 * Whether an auth-up is required and the methods listed for it, copied from its DTO.
 */
package com.veltavo.gi.domain.elevatesession.model

import com.veltavo.gi.data.users.model.AuthUpStatusDto

data class AuthUpStatus(
    val required: Boolean,
    val methods: List<String>,
)

fun AuthUpStatusDto.toAuthUpStatus() = AuthUpStatus(required, methods)

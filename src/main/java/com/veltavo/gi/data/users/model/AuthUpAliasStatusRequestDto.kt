/*
 * Serializable request body holding one alias string under an alias field.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthUpAliasStatusRequestDto(val alias: String)

package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable
import unnamed.ParentalStatusDto

/**
 * Which providers an account has: the reply does not echo the looked-up name, so [email] is set
 * from the request.
 */
@Serializable
data class AccountLookupDto(
    val email: String = "",
    val providers: List<String> = emptyList(),
    val parentalStatus: ParentalStatusDto = ParentalStatusDto.NONE,
)

/*
 * Holds the username an account lookup sends, and converts it to the request DTO.
 */
package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.AccountLookupRequestDto

data class AccountLookupRequest(val username: String)

fun AccountLookupRequest.toAccountLookupRequestDto() = AccountLookupRequestDto(username)

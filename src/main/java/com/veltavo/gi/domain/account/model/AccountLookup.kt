package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.AccountLookupDto
import unnamed.ParentalStatusDto

/**
 * Who is signing in and which providers their account has; an unknown account has none.
 */
data class AccountLookup(
    val username: String,
    val providers: List<String>,
    val parentalStatus: ParentalStatusDto = ParentalStatusDto.NONE,
) {
    val exists: Boolean get() = providers.isNotEmpty()
}

fun AccountLookupDto.toAccountLookup() = AccountLookup(email, providers, parentalStatus)

/**
 * A username is a phone number when it is digits with an optional leading + and separators.
 */
fun AccountLookup.isPhoneNumber(): Boolean = PHONE.matches(username.trim())

private val PHONE = Regex("\\+?[0-9][0-9 ()-]{5,}")

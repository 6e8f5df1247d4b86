package com.veltavo.gi.domain.phoneformat

import com.veltavo.gi.data.common.mappers.EntityMapper
import unnamed.m3j

class PhoneNumberFormatterMapper(
    private val phoneNumberUtil: m3j
) : EntityMapper<String, String> {
    // Falls back to the unformatted input when parsing or formatting fails
    override fun map(input: String): String =
        runCatching {
            // An exception from either call is caught, so map never throws.
            phoneNumberUtil.d(
                phoneNumberUtil.s(input, null)
            )
        }.getOrDefault(input)
}

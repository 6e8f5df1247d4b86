/*
 * Maps a phone string to another string. It returns the input unchanged when any step throws, so
 * callers never receive an exception from this mapper.
 */
package com.veltavo.gi.domain.phoneformat

import com.veltavo.gi.data.common.mappers.EntityMapper
import unnamed.m3j

class RemoveCountryCodePhoneNumberMapper(
    private val phoneNumberUtil: m3j
) : EntityMapper<String, String> {
    // Clears the country code and keeps only the national number
    override fun map(input: String): String =
        runCatching {
            phoneNumberUtil.s(input, null)
                .apply {
                    a = false
                    b = 0
                }.c
                .toString()
        }.getOrDefault(input)
}

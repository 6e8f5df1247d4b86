package com.veltavo.gi.domain.fieldvalidation.tasks

import com.veltavo.gi.domain.policy.model.CountryCodeList
import unnamed.m3j

/**
 * Checks a national number typed for a country and gives it in international form ("+" calling code
 * and digits, as the phone-number library parses it for the country). Separators are ignored; the
 * country's validator, when it has one, must match the digits, otherwise 4 to 14 digits are accepted.
 */
class ValidatePhoneFieldTask(private val phoneNumberUtil: m3j = m3j()) {
    operator fun invoke(countryCode: CountryCodeList.CountryCode, number: String): Result<String> {
        val digits = number.filterNot { it in " ()-." }
        val valid = digits.all { it.isDigit() } && when (val validator = countryCode.validator) {
            null -> digits.length in 4..14
            else -> Regex(validator).matches(digits)
        }
        val international = runCatching { phoneNumberUtil.d(phoneNumberUtil.s(digits, countryCode.regionCode)) }.getOrNull()
        return if (valid && international != null) Result.success(international.filter { it == '+' || it.isDigit() })
        else Result.failure(IllegalArgumentException("gikit.phoneEntry.invalidPhoneNumber"))
    }
}

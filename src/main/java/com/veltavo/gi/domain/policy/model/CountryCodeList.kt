/*
 * Domain model for a list of country calling-code entries, each with an optional validator.
 */
package com.veltavo.gi.domain.policy.model

data class CountryCodeList(
  val countryCodes: List<CountryCode>
) {

  data class CountryCode(
    val regionCode: String,
    val countryName: String,
    val callingCode: String,
    val defaultPolicy: Boolean,
    val validator: String?
  )
}

/*
 * Maps the data-layer country code list into the domain model, copying every entry field by field
 * and keeping the list order.
 */
package com.veltavo.gi.domain.policy.model

import com.veltavo.gi.data.policy.model.CountryCodeListDto

fun CountryCodeListDto.toCountryCodeList(): CountryCodeList =
  CountryCodeList(
    countryCodes = countryCodes.map { countryCodeDto ->
      CountryCodeList.CountryCode(
        regionCode = countryCodeDto.regionCode,
        countryName = countryCodeDto.name,
        callingCode = countryCodeDto.callingCode,
        defaultPolicy = countryCodeDto.defaultPolicy,
        validator = countryCodeDto.validator
      )
    }
  )

/*
 * Holds the country code list a phone-entry screen offers.
 */
package com.veltavo.gi.domain.phoneentry.model

import com.veltavo.gi.domain.policy.model.CountryCodeList

data class GetPhoneEntryConfiguration(val countryCodeList: CountryCodeList)

package com.veltavo.adtech.kantar

/**
 * The markets Kantar measures, with the language their date and time labels are written in, and the market's
 * country code the Kantar SDK is set up with.
 */
enum class KantarMarket(val languageCode: String, val countryCode: String) {
    DENMARK("da", "dk"),
    UNITED_KINGDOM("en", "gb"),
    NORWAY("nb", "no"),
    FINLAND("fi", "fi"),
    UNKNOWN("", ""),
    ;

    companion object {
        /** The market whose country code is [value]; a code no market has throws IllegalArgumentException. */
        fun fromValue(value: String): KantarMarket =
            entries.firstOrNull { it.countryCode == value } ?: throw IllegalArgumentException("Unknown Kantar market: $value")

        fun from(value: String): KantarMarket = fromValue(value)

        /** The market of the country [countryCode] (lower-case ISO 3166 code), or null when Kantar measures none there. */
        fun fromCountryCode(countryCode: String): KantarMarket? =
            entries.firstOrNull { it != UNKNOWN && it.countryCode == countryCode }
    }
}

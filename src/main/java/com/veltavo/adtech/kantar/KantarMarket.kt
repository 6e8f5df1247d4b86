package com.veltavo.adtech.kantar

/**
 * The markets Kantar measures, with the language their date and time labels are written in.
 */
enum class KantarMarket(val languageCode: String) {
    DENMARK("da"),
    UNITED_KINGDOM("en"),
    NORWAY("nb"),
    FINLAND("fi"),
    UNKNOWN(""),
}

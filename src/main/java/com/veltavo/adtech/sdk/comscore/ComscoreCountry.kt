/*
 * Names the supported Comscore countries, each holding a country code.
 */
package com.veltavo.adtech.sdk.comscore

enum class ComscoreCountry(private val countryCode: String) {
    SWEDEN("SE"),
    ITALY("IT"),
    USA("USA"),
    UNITED_KINGDOM("GB"),
}

/*
 * Names the known measurement partners and finds one by name, returning null and logging an error
 * when none matches.
 */
package com.veltavo.adtech.sdk.comscore

import timber.log.Timber

enum class ComscoreMeasurementPartner(val partnerName: String, countryCode: String? = null) {
    MMS("MMS", "SE"),
    AUDITEL("Auditel", "IT");

    companion object {
        fun fromMeasurementPartnerName(measurementPartnerName: String): ComscoreMeasurementPartner? {
            // Trimming and uppercasing both sides makes the match case-insensitive, so " auditel "
            // becomes "AUDITEL" and finds AUDITEL.
            val partnerName = measurementPartnerName.trim().uppercase()

            return ComscoreMeasurementPartner.entries
                .find { it.partnerName.uppercase() == partnerName }
                .also {
                    // An unknown name is not fatal; it is only logged and null is returned.
                    if (it == null) {
                        Timber.tag("AdTechSdk").e("Could not find Comscore Measurement Partner matching name: $partnerName")
                    }
                }
        }
    }
}

package com.veltavo.adtech.core.models

/** The ad-tech features a playback response can switch off for a stream, by its feature name. */
enum class AdtechCapability {
    NIELSEN_DCR,
    GEMIUS,
    COMSCORE,
    KANTAR,
    PAUSE_ADS,
    GOOGLE_PAL,
    IAB_OM,
    BRIGHTLINE;

    companion object {
        /** The capability a feature name stands for (any case), or null when the SDK knows no such feature. */
        fun fromName(name: String): AdtechCapability? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

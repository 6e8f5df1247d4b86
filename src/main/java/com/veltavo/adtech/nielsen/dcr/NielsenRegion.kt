package com.veltavo.adtech.nielsen.dcr

/** The Nielsen DCR regions the SDK sends payloads to, by their region code. */
enum class NielsenRegion(val value: String) {
    DENMARK("DK"),
    SWEDEN("SE"),
    POLAND("PL"),
    UNKNOWN(""),
    ;

    companion object {
        /** The region whose code is [value], in any case; UNKNOWN when none is. */
        fun fromString(value: String): NielsenRegion =
            entries.firstOrNull { it != UNKNOWN && it.value == value.uppercase() } ?: UNKNOWN
    }
}

package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.Serializable

/**
 * A flag as the payloads spell it out: "yes" or "no".
 */
@Serializable(with = YesNoSerializer::class)
internal enum class YesNo(val value: Boolean, val strValue: String) {
    YES(true, "yes"),
    NO(false, "no");

    override fun toString() = strValue
}

internal fun Boolean.toYesNo(): YesNo = if (this) YesNo.YES else YesNo.NO

internal fun Boolean.toYesNoAbbreviation(): YesNoAbbreviation = if (this) YesNoAbbreviation.Y else YesNoAbbreviation.N

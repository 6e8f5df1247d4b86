/*
 * A yes/no flag that carries both its Boolean and its one-letter lowercase string, which toString
 * returns.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.Serializable

@Serializable(with = YesNoAbbreviationSerializer::class)
internal enum class YesNoAbbreviation(val value: Boolean, val strValue: String) {
    Y(true, "y"),
    N(false, "n");

    override fun toString() = strValue
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # View - UI Component Error v3
 * 
 * - Field path: `view`
 * - Wire field name: `view`
 */
@Serializable
data class UiComponentErrorV3View(
    @SerialName("a_number")
    val aNumber: ULong? = null,
    @SerialName("b_number")
    val bNumber: UShort,
    @SerialName("c_number")
    val cNumber: UInt,
) {
    /**
     * bNumber (UShort) and cNumber (UInt) must be supplied, while aNumber (ULong) may be null.
     * None of the three can hold a negative number.
     */
    companion object {
    }
}

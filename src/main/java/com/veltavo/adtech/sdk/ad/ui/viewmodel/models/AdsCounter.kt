/*
 * Immutable ad-count label with its accessibility text and an index, all defaulting to empty or
 * zero.
 */
package com.veltavo.adtech.sdk.ad.ui.viewmodel.models

data class AdsCounter(
    val adsCount: String = "",
    val accessibilityText: String = "",
    val originalIndex: Int = 0
)

package com.veltavo.gi.presentation.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GiSpacing(
    val universal02: Dp = 2.dp,
    val universal04: Dp = 4.dp,
    val universal08: Dp = 8.dp,
    val universal11: Dp = 11.dp,
    val universal12: Dp = 12.dp,
    val universal16: Dp = 16.dp,
    val universal20: Dp = 20.dp,
    val universal24: Dp = 24.dp,
    val universal32: Dp = 32.dp,
    val universal48: Dp = 48.dp,
    val universal64: Dp = 64.dp,
) {
    /** universal11 in dp, as read by code that handles Dp unboxed. */
    fun getUniversal11_D9Ej5fM(): Float = universal11.value

    /** universal32 in dp, as read by code that handles Dp unboxed. */
    fun getUniversal32_D9Ej5fM(): Float = universal32.value
}

/*
 * Text styles, each with a size and a line height; the headings and the strong body also set a
 * weight, and the other styles keep TextStyle's default weight. LocalGiTypography supplies these
 * defaults.
 */
package com.veltavo.gi.presentation.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class GiTypography(
    val headingMd: TextStyle = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold),
    val headingXs: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold),
    val bodyLgStrong: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    val bodyMd: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
    val bodySm: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
)

/*
 * Resolves a color resource id to its color, returning null for a null id or a missing resource
 * instead of throwing.
 */
@file:JvmName("ResourcesKt")

package com.veltavo.adtech.sdk.ad.ui.urlopener

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat as b

internal fun Context.color(colorRes: Int?): Int? = try {
    colorRes?.let { b.getColor(this, it) }
} catch (e: Resources.NotFoundException) {
    null
}

/*
 * Extension that feeds UrlOpenerConfig into a d.d_2 and returns the same receiver through apply,
 * so DefaultUrlOpener can keep chaining.
 */
@file:JvmName("DefaultUrlOpenerAttributesKt")

package com.veltavo.adtech.sdk.ad.ui.urlopener

import android.content.Context
import androidx.browser.customtabs.d

internal fun d.d_2.attachConfigAttributes(
    context: Context,
    config: UrlOpenerConfig
) = apply {
    j(config.externalPageShowTitle)
    if (config.externalPageShowShareMenu) {
        a()
    }
    // Skipped when the resource id is null or not found.
    context.color(config.externalPageToolbarColor)?.let { k(it) }
    context.color(config.externalPageNavigationBarColor)?.let { e(it) }
}

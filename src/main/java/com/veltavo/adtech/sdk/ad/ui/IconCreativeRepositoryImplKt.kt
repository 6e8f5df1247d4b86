/*
 * Builds the error reported when an icon download fails, and converts fallback icon images through
 * the d and e builder chains.
 */
@file:JvmName("IconCreativeRepositoryImplKt")

package com.veltavo.adtech.sdk.ad.ui

import com.veltavo.adtech.sdk.ad.ui.eventstreams.GoogleIconsImageFailedToDownloadError
import com.veltavo.player.common.models.timeline.vastdata.IconData
import com.google.android.tv.ads.d
import com.google.android.tv.ads.e

internal fun makeGoogleIconsError() = GoogleIconsImageFailedToDownloadError

/**
 * Returns [e] from [this] [IconData.IconFallbackImage] list
 */
internal fun List<IconData.IconFallbackImage>.toDomain(): e {
    // A missing width or height becomes 0, and every entry gets the fixed type "image/png".
    return this.map {
        d.a()
            .f(it.width ?: 0)
            .d(it.height ?: 0)
            .b(it.altText)
            .c("image/png")
            .e(it.staticResource)
            .a()
    }.let { e.a(it).a() }
}

/*
 * Parcelable external-page options; colors are resource ids, null applies none, and title and
 * share menu default to shown.
 */
package com.veltavo.adtech.sdk.ad.ui.urlopener

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlOpenerConfig(
    val externalPageToolbarColor: Int? = null,
    val externalPageNavigationBarColor: Int? = null,
    val externalPageShowTitle: Boolean = true,
    val externalPageShowShareMenu: Boolean = true
) : Parcelable

/*
 * Maps a device's form factor to a Kantar content type: phones give "mobil", tablets give
 * "tablet", and every other form factor gives "tv".
 */
@file:JvmName("KantarConstantsKt")

package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType

const val KANTAR_CONTENT_TYPE_TV = "tv"

const val KANTAR_CONTENT_TYPE_MOBIL = "mobil"

const val KANTAR_CONTENT_TYPE_TABLET = "tablet"

fun DeviceType.toKantarContentType() =
    when (formFactor) {
        DeviceFormFactor.MOBILE_PHONE -> KANTAR_CONTENT_TYPE_MOBIL
        DeviceFormFactor.TABLET -> KANTAR_CONTENT_TYPE_TABLET
        else -> KANTAR_CONTENT_TYPE_TV
    }

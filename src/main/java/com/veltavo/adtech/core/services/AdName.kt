package com.veltavo.adtech.core.services

import com.veltavo.adtech.core.models.ads.Ad

/** The name telemetry gives an ad: its title, or its id when it has none. */
val Ad.name: String
    get() = title ?: adId

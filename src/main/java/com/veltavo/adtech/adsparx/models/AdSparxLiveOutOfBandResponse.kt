package com.veltavo.adtech.adsparx.models

import com.ralranex.gmss.models.GpsAdBreak
import kotlinx.serialization.Serializable

/** A live stream's ad metadata as the ad server gives it out of band: its ad breaks, in the GMSS model. */
@Serializable
data class AdSparxLiveOutOfBandResponse(val adBreaks: List<GpsAdBreak> = emptyList())

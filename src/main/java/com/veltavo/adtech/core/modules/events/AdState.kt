package com.veltavo.adtech.core.modules.events

import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak

/** Which ad is playing: its break's index in the stream and its index within the break, the ad and its break. */
interface AdState {
    val adIndexInBreak: Int
    val adBreakIndex: Int
    val ad: Ad
    val adBreak: AdBreak
}

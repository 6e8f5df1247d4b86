package com.veltavo.adtech.core.modules.events

/** Which ad is playing: its break's index in the stream and its index within the break. */
interface AdState {
    val adIndexInBreak: Int
    val adBreakIndex: Int
}

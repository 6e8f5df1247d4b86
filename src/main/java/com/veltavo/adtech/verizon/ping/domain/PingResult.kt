package com.veltavo.adtech.verizon.ping.domain

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.AdBreak

/** The ad server's answer to a ping: when to ping next and the ad breaks it tells of, or why pinging stops. */
sealed class PingResult {
    data class Success(val nextTime: Duration, val adBreaks: List<AdBreak>) : PingResult()

    data class Error(val message: String) : PingResult()
}

package com.veltavo.adtech.sdk.comscore.adapter

import com.comscore.streaming.StreamingAnalytics

/** Builds the comScore streaming session the adapter reports through. */
fun interface StreamingAnalyticsFactory {
    fun build(): StreamingAnalytics
}

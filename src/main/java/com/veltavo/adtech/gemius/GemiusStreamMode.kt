package com.veltavo.adtech.gemius

/** The kind of stream Gemius measures. */
enum class GemiusStreamMode(val hitValue: String) {
    VOD("vod"),
    LIVE("live"),
    CATCHUP("catchup"),
}

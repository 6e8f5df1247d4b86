package com.veltavo.adtech.core.models

/**
 * What kind of stream is playing: on demand, a live simulcast, or a live event restarted from its beginning.
 */
enum class AssetType {
    VOD,
    SIMULCAST,
    STARTOVER,
    ;

    /** Whether the stream is live (a simulcast or a restarted live event). */
    fun isLive(): Boolean = this != VOD

    /** Whether the live stream can be moved in (a restarted live event). */
    val isDvr: Boolean
        get() = this == STARTOVER
}

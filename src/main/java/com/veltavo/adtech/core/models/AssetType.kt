package com.veltavo.adtech.core.models

/**
 * What kind of stream is playing: on demand, a live simulcast, or a live event restarted from its beginning.
 */
enum class AssetType {
    VOD,
    SIMULCAST,
    STARTOVER,
}

package com.veltavo.player.downloadmanager.eventbus.domain.models

/** Who started a download's deletion. */
enum class DownloadDeleteActionInitiator {
    USER,
    SYSTEM,
}

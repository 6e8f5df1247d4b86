package com.veltavo.player.downloadmanager.eventbus.domain.models

/** Where a download stands; stored in the downloads database under its simple name. */
sealed class DownloadState {
    data object Queued : DownloadState()

    data object Downloading : DownloadState()

    data object Completed : DownloadState()

    data object Removing : DownloadState()

    data class Failed(val reason: String) : DownloadState()
}

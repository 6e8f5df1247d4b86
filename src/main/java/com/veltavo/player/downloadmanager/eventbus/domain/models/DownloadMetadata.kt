package com.veltavo.player.downloadmanager.eventbus.domain.models

/** What a download event tells of its download: how far it is, its state and the quality asked for. */
data class DownloadMetadata(
    val progress: Int,
    val downloadState: DownloadState,
    val videoQuality: String,
)

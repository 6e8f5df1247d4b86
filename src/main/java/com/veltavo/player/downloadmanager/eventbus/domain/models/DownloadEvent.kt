/*
 * Models each report the download manager makes as one of nine sealed subclasses, all data classes
 * carrying the same seven common fields, with four kinds adding one or two fields of their own.
 * Because the hierarchy is sealed, a when used as an expression over a DownloadEvent must cover
 * all nine kinds, so adding a kind makes every such consumer handle it.
 */
package com.veltavo.player.downloadmanager.eventbus.domain.models

/**
 * What the download manager reports of a download, with the counts of active, completed and queued
 * downloads at that moment.
 */
sealed class DownloadEvent {
    abstract val contentId: String
    abstract val downloadId: String
    /**
     * Held apart from downloadMetadata.progress; nothing in these classes ties the two values
     * together, so a reader should take progress from one place consistently.
     */
    abstract val progress: Int
    abstract val downloadMetadata: DownloadMetadata
    /**
     * These counts describe all downloads, not this one, and as constructor properties they take
     * part in equals: two reports of the same download made at different queue sizes compare
     * unequal.
     */
    abstract val totalActiveDownloads: Int
    abstract val totalCompletedDownloads: Int
    abstract val totalQueuedDownloads: Int

    /**
     * numInQueue is the fifth constructor argument, ahead of the three totals, so positional calls
     * must place it there.
     */
    data class Queued(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        val numInQueue: Int,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    /**
     * Started, Resumed, Paused, Completed and Cancelled carry only the common fields, so the
     * subclass alone tells them apart, and data-class equality never holds across two kinds even
     * when every field matches.
     */
    data class Started(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    data class Resumed(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    data class Paused(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    /**
     * quartile and bandwidth are the fifth and sixth constructor arguments, before the totals.
     */
    data class Quartile(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        val quartile: Int,
        val bandwidth: Int,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    data class Completed(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    /**
     * reason is the fifth argument and stands apart from any reason inside a DownloadState.Failed
     * in the metadata.
     */
    data class Error(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        val reason: String,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    data class Cancelled(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
    ) : DownloadEvent()

    /**
     * Unlike the other kinds with an extra field, initiator comes last, after the three totals, so
     * positional construction differs here.
     */
    data class Deleted(
        override val contentId: String,
        override val downloadId: String,
        override val progress: Int,
        override val downloadMetadata: DownloadMetadata,
        override val totalActiveDownloads: Int,
        override val totalCompletedDownloads: Int,
        override val totalQueuedDownloads: Int,
        val initiator: DownloadDeleteActionInitiator,
    ) : DownloadEvent()
}

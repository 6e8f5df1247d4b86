package com.veltavo.player.downloadmanager.infrastructure.database

import androidx.room.RoomDatabase
import unnamed.AssetDao
import unnamed.DownloadEventDataDao

/** The downloads database: the downloaded assets and the download events already sent. */
abstract class DownloadsDb : RoomDatabase() {
    abstract fun assetDao(): AssetDao

    abstract fun downloadEventDataDao(): DownloadEventDataDao
}

package com.veltavo.plus.cms.content.data.api

/**
 * Reads the labs flag behind one feature of the CMS pages.
 */
interface TileFeatureFlagDataSource {
    suspend fun isSmallTilesEnabled(): Result<Boolean>
}

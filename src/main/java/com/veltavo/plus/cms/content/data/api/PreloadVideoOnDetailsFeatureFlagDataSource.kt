package com.veltavo.plus.cms.content.data.api

import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig

/**
 * Reads the labs flag behind one feature of the CMS pages.
 */
interface PreloadVideoOnDetailsFeatureFlagDataSource {
    suspend fun getPreloadVideoOnDetailsConfig(): Result<PreloadVideoOnDetailsConfig>
}

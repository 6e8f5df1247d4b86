package com.veltavo.plus.cms.content.data.api

/**
 * Reads the labs flag behind one feature of the CMS pages.
 */
interface InlineVideoFeatureFlagDataSource {
    suspend fun isInlineVideoEnabled(): Result<Boolean>
}

package com.veltavo.plus.cms.content.domain.models

/**
 * Whether the details page preloads the video, and how far.
 */
sealed class PreloadVideoOnDetailsConfig {
    data object Disabled : PreloadVideoOnDetailsConfig()

    data class Enabled(val level: PreloadVideoOnDetailsLevel) : PreloadVideoOnDetailsConfig()
}

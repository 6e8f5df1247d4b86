package com.veltavo.plus.cms.content.domain.models

/**
 * How much of the video the details page preloads: only the player item, or its first segments too.
 */
enum class PreloadVideoOnDetailsLevel {
    PirOnly,
    Segments,
}

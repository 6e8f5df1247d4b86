/*
 * How a stream is packaged: DASH, HLS, or any other format.
 */
package com.veltavo.player.common.models

enum class MediaRepresentationType { DASH, HLS, OTHER }

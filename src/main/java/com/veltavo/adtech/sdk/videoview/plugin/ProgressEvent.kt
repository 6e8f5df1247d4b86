/*
 * Pairs the content and stream positions from one player progress update.
 */
package com.veltavo.adtech.sdk.videoview.plugin

import com.ralranex.adtech.common.PlaybackPosition

internal data class ProgressEvent(val contentPosition: PlaybackPosition, val streamPosition: PlaybackPosition)

package com.veltavo.adtech.freewheel.videoview.domain

import com.veltavo.adtech.common.BeaconUrl

/**
 * A video-view beacon: the URL, with its watched-time parameters filled in, that the video-view plug-in fires.
 */
data class Beacon2(val url: BeaconUrl)

/*
 * Exposes the serializer for a live out-of-band AdSparx response through its companion, returning
 * the shared AdSparxResponseSerializer instance.
 */
package com.ralranex.beam.player.timelinemanager.timelineprovider.gmsstimelineprovider.gmss.live

import unnamed.AdSparxResponseSerializer
import unnamed.TypeSerializer

class AdSparxLiveOutOfBandResponse {

    companion object {
        fun serializer(): TypeSerializer = AdSparxResponseSerializer.INSTANCE
    }
}

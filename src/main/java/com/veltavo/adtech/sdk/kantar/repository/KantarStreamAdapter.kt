/*
 * Lets the Kantar side query live playback by implementing l over a KantarPlaybackStateProvider.
 * Position, duration, size and casting are read from the provider on every call, so they follow
 * the player. Player name, version and screen size are fixed at construction and returned through
 * getMeta.
 */
package com.veltavo.adtech.sdk.kantar.repository

import com.ralranex.adtech.common.DurationFactory
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import de.spring.mobile.l

class KantarStreamAdapter(
    private val playerName: String,
    private val playerVersion: String,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val playbackStateProvider: KantarPlaybackStateProvider,
) : l {
    override fun getPosition(): Int {
        val positionWrapper = playbackStateProvider.position
        // The wrapper is converted to milliseconds and then narrowed by toInt, which keeps only
        // the low 32 bits. Values past Int.MAX_VALUE ms (about 24.8 days) wrap around.
        val positionMillis = LongValueWrapper.toMilliseconds(positionWrapper)
        return DurationFactory.toLong(positionMillis).toInt()
    }

    override fun getDuration(): Int {
        val durationWrapper = playbackStateProvider.duration
        val durationMillis = TimeMath.toMilliseconds(durationWrapper)
        return DurationFactory.toLong(durationMillis).toInt()
    }

    /**
     * This is the provider's current width, not the screenWidth captured at construction for
     * getMeta.
     */
    override fun getWidth(): Int {
        return playbackStateProvider.width
    }

    override fun getHeight(): Int {
        return playbackStateProvider.height
    }

    override fun isCasting(): Boolean {
        return playbackStateProvider.isCasting
    }

    /**
     * Builds a new meta object on each call from the values captured at construction.
     */
    override fun getMeta(): l.a {

        return KantarStreamAdapterMeta(
            playerName = playerName,
            playerVersion = playerVersion,
            screenWidth = screenWidth,
            screenHeight = screenHeight
        )
    }
}

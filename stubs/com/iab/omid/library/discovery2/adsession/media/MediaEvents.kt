// Stands in for the IAB Open Measurement SDK's media events (partner build, obfuscated member names), recorded in
// order on their ad session, and the enums and VAST properties they take.
package com.iab.omid.library.discovery2.adsession.media

import com.iab.omid.library.discovery2.adsession.AdSession

enum class InteractionType { CLICK, INVITATION_ACCEPTED }

enum class PlayerState { MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN }

enum class Position { PREROLL, MIDROLL, POSTROLL, STANDALONE }

class VastProperties private constructor(val isSkippable: Boolean, val isAutoPlay: Boolean, val position: Position) {
    companion object {
        @JvmStatic
        fun createVastPropertiesForNonSkippableMedia(isAutoPlay: Boolean, position: Position): VastProperties =
            VastProperties(false, isAutoPlay, position)
    }
}

class MediaEvents private constructor(private val adSession: AdSession) {

    fun start(duration: Float, mediaPlayerVolume: Float) {
        require(duration > 0) { "Invalid Media duration" }
        adSession.record("start:$duration:$mediaPlayerVolume")
    }

    /** First quartile. */
    fun h() = adSession.record("firstQuartile")

    /** Midpoint. */
    fun i() = adSession.record("midpoint")

    /** Third quartile. */
    fun o() = adSession.record("thirdQuartile")

    /** Complete. */
    fun d() = adSession.record("complete")

    /** Pause. */
    fun j() = adSession.record("pause")

    /** Resume. */
    fun l() = adSession.record("resume")

    /** Buffer start. */
    fun c() = adSession.record("bufferStart")

    /** Buffer finish. */
    fun b() = adSession.record("bufferFinish")

    /** Skipped. */
    fun m() = adSession.record("skipped")

    fun volumeChange(mediaPlayerVolume: Float) = adSession.record("volumeChange:$mediaPlayerVolume")

    fun playerStateChange(state: PlayerState) = adSession.record("playerStateChange:$state")

    fun adUserInteraction(type: InteractionType) = adSession.record("adUserInteraction:$type")

    companion object {
        @JvmStatic
        fun createMediaEvents(adSession: AdSession): MediaEvents = MediaEvents(adSession)
    }
}

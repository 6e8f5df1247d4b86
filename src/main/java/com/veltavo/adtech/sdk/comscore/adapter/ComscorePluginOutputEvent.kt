/*
 * Defines the events the Comscore plugin emits as output, each a ComscorePluginEvent, grouped into
 * playback session lifecycle, analytics start and release, media changes and playback state
 * changes. Singletons stand for events with no data, and data classes carry the metadata or
 * position the event needs. Each subtype overrides toString with a short call-like name for logs.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.modules.events.AdState
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata

internal sealed class ComscorePluginOutputEvent : ComscorePluginEvent {

    /**
     * Creates a playback session.
     */
    data class CreatePlaybackSession(
        val contentMetadata: ComscoreContentMetadata
    ) : ComscorePluginOutputEvent() {
        /**
         * toString leaves the content metadata out, so logs show only the call name, while data
         * class equality still compares contentMetadata.
         */
        override fun toString() = "createPlaybackSession()"
    }

    /**
     * Ends the playback session.
     */
    object EndPlaybackSession : ComscorePluginOutputEvent() {
        override fun toString() = "End Playback Session"
    }

    /**
     * Releases the StreamingAnalytics instance.
     */
    object ReleaseStreamingAnalytics : ComscorePluginOutputEvent() {
        override fun toString() = "Release Analytics"
    }

    /**
     * Starts Analytics.
     */
    object StartAnalyticsIdempotent : ComscorePluginOutputEvent() {
        override fun toString() = "Start Analytics"
    }

    /**
     * Sets content or ad metadata as the current media.
     */
    sealed class NotifyMediaChanged : ComscorePluginOutputEvent() {

        /**
         * Implements AdState by delegating every AdState member to adState, so this event can be
         * passed wherever an AdState is expected; equality and hashCode compare both adMetadata
         * and adState.
         */
        data class SetAdMetadata(val adMetadata: ComscoreAdMetadata, val adState: AdState) : NotifyMediaChanged(),
            AdState by adState {
            override fun toString() = "setMetadata($adMetadata)"
        }

        object SetContentMetadata : NotifyMediaChanged() {
            override fun toString() = "setMetadata(content)"
        }
    }

    /**
     * Notifies Comscore about a playback state change.
     */
    sealed class NotifyStateChange : ComscorePluginOutputEvent() {

        /**
         * Carries an AdContext as the start position, and toString prints it through AdContext's
         * own toString.
         */
        data class StartFromPosition(
            val position: AdContext
        ) : NotifyStateChange() {
            override fun toString() = "startFromPosition($position)"
        }

        object Play : NotifyStateChange() {
            override fun toString() = "notifyPlay()"
        }

        object Pause : NotifyStateChange() {
            override fun toString() = "notifyPause()"
        }

        object End : NotifyStateChange() {
            override fun toString() = "notifyEnd()"
        }

        object BufferStart : NotifyStateChange() {
            override fun toString() = "notifyBufferStart()"
        }

        object BufferStop : NotifyStateChange() {
            override fun toString() = "notifyBufferStop()"
        }

        object SeekStart : NotifyStateChange() {
            override fun toString() = "notifySeekStart()"
        }
    }
}

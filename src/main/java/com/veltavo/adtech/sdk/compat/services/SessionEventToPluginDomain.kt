/*
 * Converts the older core's session event and session into the plug-in's models. toStreamInfo
 * gives a StreamInfo with an empty url, whose session config lists each capability the timeline
 * turned off as a disabled feature. toSessionMetadata wraps an AdTechSession as an
 * AdTechSdk.SessionMetadata.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.modules.events.SessionEvent
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.player.common.models.PlaybackSessionConfig
import com.veltavo.player.common.models.StreamInfo

/** The stream as the plug-ins' tracking rules read it: the capabilities its timeline has turned off. */
internal fun SessionEvent.toStreamInfo() = StreamInfo(
    url = "",
    playbackSessionConfig = PlaybackSessionConfig(
        timeline?.disabledCapabilities.orEmpty().map { PlaybackSessionConfig.Feature(it.name, enabled = false) },
    ),
)

/** The user's session as the plug-in reads it (the older core's copy of [AdTechSdk.SessionMetadata]). */
internal fun AdTechSession.toSessionMetadata(): AdTechSdk.SessionMetadata {
    // The receiver is named so the object expression can reach it, because inside that expression
    // this is the anonymous object.
    val session = this
    return object : AdTechSdk.SessionMetadata {
        /**
         * These overrides are initialized once, when the object is created, so later changes on
         * the session are not seen.
         */
        override val advertisingId = session.advertisingId
        override val limitAdTracking = session.limitAdTracking
        override val userOptOut = session.userOptOut
        /**
         * A session without userInfo gives a null user.
         */
        override val user = session.userInfo?.let { info ->
            object : AdTechSdk.SessionMetadata.User {
                override val userId = info.userId
                override val email = info.email
                override val ageRestriction = info.ageRestriction
                override val isSubscriber = info.isSubscriber
            }
        }
        /**
         * A session without consentInfo gives null; only the performance flag is carried over.
         */
        override val consentManagementMetadata = session.consentInfo?.let { consent ->
            object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
                override val performance = consent.performance
            }
        }
    }
}

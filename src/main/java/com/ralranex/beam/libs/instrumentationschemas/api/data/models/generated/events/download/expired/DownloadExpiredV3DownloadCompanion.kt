package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV3DownloadSerializer

/**
 * This event is fired when a user attempts to access an expired download. Title should be a descriptive name and include episode name, number and season if it is episodic content.
 * 
 * @param isExpired [REQUIRED] Set true after download expires. Otherwise false/not set.
 * @param isSentToPlayer Set to true if this event is being fired from the player.
 * @param expirationReason [REQUIRED] Expiration reason of download.
 * @param downloadID Open-ended field that can be used by a client to store a unique id for this download.
 * @param mediaQuality [REQUIRED] Max Download Quality.
 
 * @constructor
Creates a new DownloadExpiredV3Download instance.
 */
@Serializable(with = DownloadExpiredV3DownloadSerializer::class)
data class DownloadExpiredV3Download(
    val isExpired: Boolean,
    val isSentToPlayer: Boolean? = null,
    val expirationReason: DownloadExpiredV3ExpirationReason,
    val downloadID: String? = null,
    val mediaQuality: DownloadExpiredV3MediaQuality,
) {
    /**
     * isExpired, expirationReason and mediaQuality must be passed. isSentToPlayer is nullable, so
     * null and false are separate states.
     */
    companion object
}

/*
 * Serializable record of device, privacy-consent and ad-campaign values; every field except
 * isLimitedAdTracking may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Server(
    val deviceId: String?,
    val iabUSPrivacy: String?,
    val iabTCFString: String?,
    val isLimitedAdTracking: Int,
    val adJourneyId: String?,
    val adCampaignId: String?,
    val mvpdId: String?,
    val prismTests: String?,
    val prismUkid: String?,
    val videoQueuePosition: Int?,
) {
    /**
     * Secondary constructor for callers without the prism or queue-position values; it passes null
     * for prismTests, prismUkid and videoQueuePosition.
     */
    constructor(
        deviceId: String?,
        iabUSPrivacy: String?,
        iabTCFString: String?,
        isLimitedAdTracking: Int,
        adJourneyId: String?,
        adCampaignId: String?,
        mvpdId: String?,
    ) : this(
        deviceId,
        iabUSPrivacy,
        iabTCFString,
        isLimitedAdTracking,
        adJourneyId,
        adCampaignId,
        mvpdId,
        null,
        null,
        null,
    )

    companion object
}

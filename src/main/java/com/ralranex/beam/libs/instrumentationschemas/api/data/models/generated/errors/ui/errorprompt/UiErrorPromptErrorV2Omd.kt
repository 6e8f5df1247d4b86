/*
 * Holds V2 event metadata; only the two Instant timestamps, eventId and sessionId are non-null.
 * Compared with V1, it drops csn, the string event times, isCorporateHq, isGdpr, sessionName and
 * requestRef, and makes sessionType and visitorId nullable.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * [OmdV2Omd] metadata for the analytics data.
 */
@Serializable
data class UiErrorPromptErrorV2Omd(val eventDateTimeLocal: Instant, val eventDateTimeUtc: Instant, val eventId: String, val flightTeamUuid: String?, val gdprAuthString: String?, val gdprPrivacyApplies: Boolean?, val gdprVendorList: String?, val genericId: String?, val kindredUid: String?, val omnitureMarketingCloudId: String?, val releaseVersion: String?, val sessionId: String, val sessionType: String?, val uuid: String?, val visitorId: String?) {
    companion object
}

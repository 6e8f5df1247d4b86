/*
 * Holds per-event metadata for a V1 UI error record: two Instant timestamps, string copies of the
 * event times, session and visitor IDs, and GDPR flags. No parameter has a default, so each must
 * be passed, even when null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * [OmdV1Omd] metadata for the analytics data.
 */
@Serializable
data class UiErrorPromptErrorV1Omd(val csn: String, val eventDateTimeLocal: Instant, val eventDateTimeUtc: Instant, val eventId: String, val eventTimeLocal: String, val eventTimeUtc: String, val flightTeamUuid: String?, val gdprAuthString: String?, val gdprPrivacyApplies: Boolean?, val gdprVendorList: String?, val genericId: String?, val isCorporateHq: Boolean, val isGdpr: Boolean, val kindredUid: String?, val omnitureMarketingCloudVisitorId: String?, val requestRef: String?, val releaseVersion: String?, val sessionId: String, val sessionName: String, val sessionType: String, val uuid: String?, val visitorId: String) {
    /**
     * An empty companion lets callers attach extension factories, as UiErrorPromptErrorV3Error
     * does with createError.
     */
    companion object
}

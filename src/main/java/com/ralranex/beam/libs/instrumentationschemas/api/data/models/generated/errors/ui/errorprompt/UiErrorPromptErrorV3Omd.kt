/*
 * Holds V3 event metadata with the same fields as the V2 metadata plus two nullable strings,
 * sgbHeXr and sssId. Only the two Instant timestamps, eventId and sessionId are non-null, and no
 * parameter has a default.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * [OmdV3Omd] metadata for the analytics data.
 */
@Serializable
data class UiErrorPromptErrorV3Omd(val eventDateTimeLocal: Instant, val eventDateTimeUtc: Instant, val eventId: String, val flightTeamUuid: String?, val gdprAuthString: String?, val gdprPrivacyApplies: Boolean?, val gdprVendorList: String?, val genericId: String?, val kindredUid: String?, val omnitureMarketingCloudId: String?, val releaseVersion: String?, val sessionId: String, val sessionType: String?, val sgbHeXr: String?, val sssId: String?, val uuid: String?, val visitorId: String?) {
    companion object
}

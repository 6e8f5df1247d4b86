/*
 * Converts the SDK's session metadata into the flat ad-parameter model and exposes a metadata
 * StateFlow as an RxJava Observable of converted values.
 */
package com.veltavo.adtech.sdk.bolt

import com.veltavo.adtech.sdk.bolt.pir.AdParamsSessionMetadata
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asObservable

/**
 * Maps the [BoltAdTechSdk.SessionMetadata] to [AdParamsSessionMetadata]
 */
public fun BoltAdTechSdk.SessionMetadata.toAdParamsSessionMetadata(): AdParamsSessionMetadata {
    // Nested consent and user values are lifted to top-level fields, and each becomes null when
    // its parent object is null.
    return AdParamsSessionMetadata(
        advertisingId = advertisingId,
        affiliate = affiliate?.let {
            AdParamsSessionMetadata.Affiliate(
                category = it.category,
                sourceId = it.sourceId,
                url = it.url
            )
        },
        enrichment = enrichment?.let {
            // Every enrichment field except videoQueuePosition is copied here; that one goes to
            // the top-level field below.
            AdParamsSessionMetadata.Enrichment(
                activeABTestIds = it.activeABTestIds,
                csid = it.csid,
                frameworkTool = it.frameworkTool,
                iasOptmParams = it.iasOptmParams,
                pageAdSessionId = it.pageAdSessionId,
                pageType = it.pageType,
                prismTests = it.prismTests,
                segments = it.segments,
                spec = it.spec,
                tearsheet = it.tearsheet
            )
        },
        limitAdTracking = limitAdTracking,
        iabUSPrivacy = consentManagementMetadata?.iabUSPrivacy,
        iabTCF = consentManagementMetadata?.iabTCF,
        adJourneyId = adJourneyId,
        adCampaignId = adCampaignId,
        mvpdId = user?.mvpdId,
        videoQueuePosition = enrichment?.videoQueuePosition
    )
}

/**
 * Null states are dropped, so subscribers receive only converted non-null metadata, starting with
 * the current value when it is non-null; the Observable does not complete because a StateFlow
 * never does.
 */
public fun StateFlow<BoltAdTechSdk.SessionMetadata?>.toAdParamsSessionStateObservable(): Observable<AdParamsSessionMetadata> {
    return this
        .mapNotNull { it?.toAdParamsSessionMetadata() }
        .asObservable()
}

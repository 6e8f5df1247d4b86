/*
 * Holds the default branded content delay and turns a Branding's impression and completion URL
 * lists into typed beacons.
 */
@file:JvmName("BrandedContentPluginCreatorKt")

package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.core.models.ads.Branding

internal const val DEFAULT_BRANDED_CONTENT_DELAY_SECONDS = 3.0

/**
 * Produces one beacon per URL, keeping list order and duplicates; an empty list yields no beacons.
 */
internal fun Branding.getCompletionBeacons(): List<BrandedContentBeacon.Complete> =
    events.completes.map { BrandedContentBeacon.Complete(BeaconUrl(it)) }

internal fun Branding.getImpressionBeacons(): List<BrandedContentBeacon.Impression> =
    events.impressions.map { BrandedContentBeacon.Impression(BeaconUrl(it)) }

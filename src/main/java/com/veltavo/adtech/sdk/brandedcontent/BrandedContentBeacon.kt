/*
 * Models the two kinds of branded content beacon, impression and completion, each wrapping only
 * the BeaconUrl it targets.
 */
package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.core.models.Beacon2

sealed class BrandedContentBeacon : Beacon2 {
    abstract override val url: BeaconUrl

    data class Impression(override val url: BeaconUrl) : BrandedContentBeacon()
    data class Complete(override val url: BeaconUrl) : BrandedContentBeacon()
}

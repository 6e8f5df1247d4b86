/*
 * Defines the shared contract that every beacon type exposes one BeaconUrl.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.domain

import com.veltavo.adtech.common.BeaconUrl

interface Beacon {
    val url: BeaconUrl
}

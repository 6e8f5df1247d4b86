package com.veltavo.adtech.sdk.ssaibeaconing.plugin

/**
 * Leeway, in milliseconds, given to [BeaconsTracker] around custom ad boundaries.
 */
internal const val CUSTOM_AD_BOUNDARY_LEEWAY_MS = 250L

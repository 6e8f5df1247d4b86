/*
 * Groups string lists by viewability outcome alongside a trigger time.
 */
package com.veltavo.adtech.sdk.viewability.plugin

internal data class ViewableImpression(
    val triggerTime: Double,
    val viewable: List<String>,
    val notViewable: List<String>,
    val viewUndetermined: List<String>
)

/*
 * Contract for showing or hiding a BrightLine ad and streaming its events to subscribers.
 */
package com.veltavo.adtech.sdk.brightline.adapter

import com.veltavo.adtech.sdk.brightline.adapter.events.BrightLineAdapterEvent

interface BrightLineAdapter {
    val publisher: io.reactivex.subjects.PublishSubject<BrightLineAdapterEvent>
    fun showAd(definition: String)
    fun hideAd()
}

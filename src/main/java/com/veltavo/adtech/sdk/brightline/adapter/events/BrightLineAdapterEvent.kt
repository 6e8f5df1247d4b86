/*
 * Events the adapter pushes to subscribers. Error carries a message and an optional type, and
 * Click carries the whole conversion string.
 */
package com.veltavo.adtech.sdk.brightline.adapter.events

sealed class BrightLineAdapterEvent {
    data class Error(val message: String, val errorType: BrightLineErrorType? = null) :
        BrightLineAdapterEvent()

    data class Click(val conversion: String) : BrightLineAdapterEvent()
    data object AdSelectorOpened : BrightLineAdapterEvent()
    data object AdCompleted : BrightLineAdapterEvent()
    data object AdMicrositeOpened : BrightLineAdapterEvent()
    data object AdMicrositeClosed : BrightLineAdapterEvent()
}

/*
 * Failure categories attached to BrightLineAdapterEvent.Error to tell error sources apart.
 */
package com.veltavo.adtech.sdk.brightline.adapter.events

enum class BrightLineErrorType {
    BRIGHTLINE_SDK_LOAD_ERROR,
    BRIGHTLINE_MANIFEST_UNAVAILABLE_ERROR,
    BRIGHTLINE_AD_UNAVAILABLE_ERROR,
    BRIGHTLINE_WEBVIEW_ERROR,
    BRIGHTLINE_AD_LOAD_TIME_ERROR

}

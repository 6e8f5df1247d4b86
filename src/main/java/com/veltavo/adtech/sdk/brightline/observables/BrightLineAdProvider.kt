/*
 * Lists the companion API framework values that count as BrightLine ads.
 */
package com.veltavo.adtech.sdk.brightline.observables

enum class BrightLineAdProvider(val value: String) {
    BRIGHT_LINE("brightline"),
    BRIGHT_LINE_SELECTOR("brightline_selector")
}

/*
 * Enumerates interaction actions, each carrying the lowercase string value reported in telemetry.
 */
package com.veltavo.adtech.sdk.telemetry

enum class ActionType(val value: String) {

    CLICK("click"), // NO_I18N
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Highest (or most broad) severity level of the outage.
 */
@Serializable
enum class UiErrorPromptErrorV1Scope(val scopeName: String) {
    /**
     * V1 has no PAGE entry, and its entry order, and so each ordinal, differs from V2 and V3.
     */
    APP("app"),
    MENU("menu"),
    PAGEVIEW("pageView"),
    DIALOG("dialog"),
    TRAY("tray"),
    INLINE("inline"),
    TOOLTIP("tooltip"),
    TOAST("toast")
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Highest (or most broad) severity level of the outage.
 */
@Serializable
enum class UiErrorPromptErrorV3Scope(val scopeName: String) {
    /**
     * The entries and their order are the same as V2Scope, so ordinals match V2 but not V1.
     */
    APP("app"),
    DIALOG("dialog"),
    INLINE("inline"),
    MENU("menu"),
    PAGE("page"),
    PAGEVIEW("pageView"),
    TOAST("toast"),
    TOOLTIP("tooltip"),
    TRAY("tray")
}

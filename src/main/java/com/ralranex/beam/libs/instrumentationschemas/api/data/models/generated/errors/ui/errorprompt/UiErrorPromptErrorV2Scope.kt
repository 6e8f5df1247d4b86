package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Highest (or most broad) severity level of the outage.
 */
@Serializable
enum class UiErrorPromptErrorV2Scope(val scopeName: String) {
    /**
     * PAGE is new alongside PAGEVIEW. Entries are in alphabetical order, so ordinals differ from
     * V1.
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

package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.domain.common.model.UrlLinkData

/**
 * A link button: clicking hands [urlData] to [onLinkClick].
 */
data class UrlButtonState(
    val urlData: UrlLinkData,
    val onLinkClick: (UrlLinkData) -> Unit = {},
    val rawAccessibilityErrorHint: String? = null,
    val tag: String? = null,
    val tags: Tags = Tags(),
) {
    data class Tags(val label: String = "")

    companion object {
        /** Compose stability of this class as recorded in calls' changed flags: stable. */
        const val STABILITY = 0
    }
}

package com.veltavo.gi.presentation.components.state

/**
 * A text shown by key: [label] is localized, its "{name}" placeholders filled from [args].
 */
data class TextLabelState(
    val label: String = "",
    val args: Map<String, String> = emptyMap(),
    val testTags: Tags = Tags(),
) {
    data class Tags(val label: String = "")
}

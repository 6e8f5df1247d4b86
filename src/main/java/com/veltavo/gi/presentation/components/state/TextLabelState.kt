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

    /** The same label as the phone registration code screen names its parts: [value] is [label], [tags] [testTags]. */
    companion object {
        operator fun invoke(value: String, args: Map<String, String> = emptyMap(), tags: Tags) = TextLabelState(label = value, args = args, testTags = tags)
    }
}

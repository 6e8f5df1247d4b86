package com.veltavo.gi.presentation.components.state

data class ButtonState(
    val label: String = "",
    val onClick: () -> Unit = {},
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val tag: String? = null,
    val testTags: Tags = Tags(),
) {
    data class Tags(val label: String = "")
}

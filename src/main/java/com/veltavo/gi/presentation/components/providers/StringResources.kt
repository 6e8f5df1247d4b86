package com.veltavo.gi.presentation.components.providers

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Localized texts by key, with the English table beside them for metrics. A key with no text reads as
 * itself; "{name}" placeholders are filled from the arguments.
 */
class StringResources(
    private val strings: Map<String, String> = emptyMap(),
    private val englishStrings: Map<String, String> = strings,
) {
    val localize = Localizer()

    inner class Localizer {
        operator fun invoke(key: String, args: Map<String, String> = emptyMap()): String = fill(strings[key] ?: key, args)

        fun english(key: String, args: Map<String, String> = emptyMap()): String = fill(englishStrings[key] ?: key, args)
    }

    private fun fill(text: String, args: Map<String, String>) =
        args.entries.fold(text) { acc, (placeholder, value) -> acc.replace(placeholder, value) }
}

val LocalStringResources = staticCompositionLocalOf { StringResources() }

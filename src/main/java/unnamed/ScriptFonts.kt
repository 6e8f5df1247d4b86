package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The font family for a writing system. */
object ScriptFonts {
    fun forScript(script: String): FontFamily = when (script) {
        "Latn", "Cyrl", "Grek" -> FontFamily.SansSerif
        else -> FontFamily.Default
    }
}

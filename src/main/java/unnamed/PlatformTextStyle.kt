/*
 * Pairs optional platform span and paragraph styles for text, either of which may be null.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

/**
 * Platform specific Text style attributes
 */
data class PlatformTextStyle(
    @JvmField val spanStyle: PlatformSpanStyle?,
    @JvmField val paragraphStyle: PlatformParagraphStyle?
) {
    /**
     * Sets only the paragraph style from includeFontPadding and leaves the span style null.
     */
    constructor(includeFontPadding: Boolean) : this(null, PlatformParagraphStyle(includeFontPadding))

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}

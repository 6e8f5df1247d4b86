/*
 * Groups the Compose text styles for an error overlay's title, body, report instructions, session
 * id and button.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class ErrorOverlayTextStyles(
    val title: TextStyle,
    val body: TextStyle,
    val reportInstructions: TextStyle,
    val sessionId: TextStyle,
    val sessionIdTitle: TextStyle,
    val button: TextStyle
)

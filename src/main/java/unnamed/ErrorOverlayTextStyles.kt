package unnamed

/**
 * One text style for each element of the error overlay.
 */
data class ErrorOverlayTextStyles(
    val title: TextStyle2,
    val body: TextStyle2,
    val reportInstructions: TextStyle2,
    val sessionId: TextStyle2,
    val sessionIdTitle: TextStyle2,
    val button: TextStyle2
)

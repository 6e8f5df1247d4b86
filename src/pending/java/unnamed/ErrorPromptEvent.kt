/*
 * Bundles a thrown error with the keys and ids used to describe and trace it.
 */
package unnamed

data class ErrorPromptEvent(
    val error: Throwable,
    val classification: SuspendYieldUtils,
    val translationKey: String,
    val type: ErrorType,
    val errorIds: List<String>,
    val sessionId: String,
    val traceIds: List<String>
)

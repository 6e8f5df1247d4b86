/*
 * UI state that wraps an error value, shown as Error by toString.
 */
package unnamed

data class ErrorState5(val state: ErrorStateValue) : UiState() {
    override fun toString() = "Error(state=$state)"
}

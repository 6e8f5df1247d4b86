/*
 * Internal view state carrying a single genre text string.
 */
package unnamed

internal data class GenreState(val text: String) : ViewState

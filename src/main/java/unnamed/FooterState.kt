/*
 * Identifiable footer model pairing display text with a click callback.
 */
package unnamed

data class FooterState(
    override val id: String,
    val text: String,
    val onClick: () -> Unit
) : Identifiable

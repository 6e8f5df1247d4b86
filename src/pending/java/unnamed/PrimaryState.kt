/*
 * Identifiable data class pairing an id with a button state and a test tag.
 */
package unnamed

data class PrimaryState(
    override val id: String,
    val button: StandardButtonState,
    val testTag: String,
) : Identifiable

/*
 * A player action whose only data is an editId string.
 */
package unnamed

data class RevealPlayer(
    val editId: String,
) : PlayerAction()

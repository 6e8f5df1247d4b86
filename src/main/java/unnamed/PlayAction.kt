/*
 * Play is a PlayerCommand subtype that carries one editId string.
 */
package unnamed

public data class Play(
    val editId: String,
) : PlayerCommand()

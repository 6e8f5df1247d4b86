/*
 * Carries an edit id together with a title and subtitle string.
 */
package unnamed

data class Param5(
    val editId: String,
    val title: String,
    val subtitle: String
)

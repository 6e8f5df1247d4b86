/*
 * Bundles an info block's state and an action into one value.
 */
package unnamed

data class Param10(
    val infoBlockState: InfoBlockState,
    val action: InfoBlockAction
)

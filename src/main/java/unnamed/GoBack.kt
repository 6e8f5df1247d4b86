/*
 * A serializable navigation action holding an idInt, a key and navigation options, empty by
 * default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GoBack(val idInt: Int = 0, val key: String,
                  override val navigationOptions: Set<NavigationOption> = emptySet())
    : NavigationAction() {

}

/*
 * Serializable navigation action holding a key, plus an integer id and navigation options that
 * default to 0 and none.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class DynamicMigrationConfirmation(
  val idInt: Int = 0,
  val key: String,
  override val navigationOptions: Set<NavigationOption> = emptySet(),
) : NavigationAction()

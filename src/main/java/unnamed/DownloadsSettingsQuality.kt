/*
 * Serializable navigation action carrying an integer id, a key and navigation options.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DownloadsSettingsQuality(
    val idInt: Int = 0,
    val key: String,
    override val navigationOptions: Set<String> = emptySet(),
) : NavigationAction()

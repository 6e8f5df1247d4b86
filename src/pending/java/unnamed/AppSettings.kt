/*
 * Serializable navigation action keyed by key and idInt, where idInt defaults to zero and the
 * navigation option set defaults to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AppSettings(
    public val idInt: Int = 0,
    override val navigationOptions: Set<CheckAppRatingNavigationOption> = emptySet(),
    public val key: String,
) : NavigationAction()

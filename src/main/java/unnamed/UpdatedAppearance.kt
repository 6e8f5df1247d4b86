/*
 * Data holder that pairs a top bar appearance with a navId also passed to AppearanceBase.
 */
package unnamed

data class UpdatedAppearance(
    val navId: Int,
    val topBarAppearance: TopBarAppearance,
) : AppearanceBase(navId)

/*
 * Bundles the starting navigation destination, an id, global options and menu data. Equality and
 * hashing cover all four properties, and only toString is customized.
 */
package unnamed

internal data class NavigationParams(
    val initialDestination: Destination,
    val id: Int,
    val globalNavigationOptions: Set<*>,
    val navigationMenuData: TypeIdentifier<*>,
) {
    override fun toString(): String =
        "Params(initialDestination=$initialDestination, id=$id, globalNavigationOptions=$globalNavigationOptions" +
            ", navigationMenuData=$navigationMenuData)"
}

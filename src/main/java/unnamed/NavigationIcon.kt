package unnamed

/**
 * The root of the navigation icons (SideNavigationMenuIcon).
 */
abstract class NavigationIcon

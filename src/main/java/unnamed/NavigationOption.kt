package unnamed

/**
 * An option a navigation action carries (clear the back stack, show the profile icon, ...).
 */
interface NavigationOption

package unnamed

/**
 * Supertype of the results a navigation hands back to the screen that started it (back to origin, ...).
 */
abstract class NavigationResult

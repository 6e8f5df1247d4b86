package unnamed

/**
 * The root of the side-navigation menu icon states and commands.
 */
abstract class MenuIconState

package unnamed

/**
 * The root of the appearance updates of a navigation destination, given its nav id.
 */
abstract class AppearanceBase(@Suppress("unused") navId: Int)

package unnamed

/**
 * Root of the placeholders, given their kind.
 */
abstract class PlaceholderRoot(@Suppress("unused") kind: Int)

package unnamed

/**
 * The root of an instrumented interaction's subtype (add, done, genre, ...), named by its value.
 */
abstract class InteractionSubtype(val value: String)

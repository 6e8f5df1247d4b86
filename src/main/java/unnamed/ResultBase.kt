package unnamed

/**
 * Base of the result holders, holding their result source.
 */
abstract class ResultBase(@JvmField val resultSource: ResultSource)

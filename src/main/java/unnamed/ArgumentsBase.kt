package unnamed

/**
 * Base of the argument holders, given up to three arguments.
 */
abstract class ArgumentsBase(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
)

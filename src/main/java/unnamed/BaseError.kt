package unnamed

/**
 * The root of the download errors, each with its code, its message and whether it can be retried.
 */
abstract class BaseError(
    @JvmField val code: Byte,
    @JvmField val message: String,
    @JvmField val retryable: Boolean,
)

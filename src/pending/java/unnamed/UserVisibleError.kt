/*
 * Wraps any throwable as an AppError subtype through the overridden throwable property.
 */
package unnamed

data class UserVisible(
    override val throwable: Throwable,
) : AppError()

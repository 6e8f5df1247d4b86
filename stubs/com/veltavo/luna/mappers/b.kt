// Stands in for the luna SDK's base error (kept under its short name b): an error with a message
// and an optional cause, which the app's errors extend.
package com.veltavo.luna.mappers

abstract class b(
    override val message: String?,
    open val throwable: Throwable?,
) : Exception(message, throwable)

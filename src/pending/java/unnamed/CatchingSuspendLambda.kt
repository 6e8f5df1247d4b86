package unnamed

class CatchingSuspendLambda(
    val handler: suspend (kbb, Throwable) -> Throwable?,
    val variant: Byte,
) : suspend (jbj<*, *>, Any) -> Unit {
    override suspend fun invoke(scope: jbj<*, *>, subject: Any) {
        try {
            scope.d()
        } catch (cause: Throwable) {
            // Variant 0 reports the request of a finished call, the other one the request being built.
            val request = if (variant.toInt() == 0) {
                (scope.a as y8b).d()
            } else {
                s8b(scope.a as pbb)
            }
            // A null from the handler swallows the failure, while a non-null result is thrown in
            // place of the original cause.
            val error = handler(request, cause)
            if (error != null) {
                throw error
            }
        }
    }
}

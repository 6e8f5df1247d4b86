package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the first value accepted by [action] in [result] and aborts the flow.
 */
class FirstMatchCollector<T>(
    val action: suspend (T) -> Boolean,
    val result: ResultHolder<T?>,
    val variant: Byte,
) : ValueCollector<T> {

    /**
     * Both variant branches act alike. The first accepted value is stored, then the exception
     * stops collection, so later values never reach action.
     */
    override suspend fun emit(value: T) {
        when (variant.toInt()) {
            0 -> if (action(value)) {
                result.value = value
                throw AbortFlowException(this)
            }
            else -> if (action(value)) {
                result.value = value
                throw AbortFlowException(this)
            }
        }
    }
}

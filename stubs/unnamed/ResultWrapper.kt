// Stands for kotlin.Result as compiled code holds it: a Result<T> is its value itself, or, failed, a failure box
// around its exception (ErrorResult, the stdlib's internal Result.Failure); ResultWrapper is Result's static side
// (its companion, and exceptionOrNull on a held result).
package unnamed

class ErrorResult(@JvmField val exception: Throwable)

object ResultWrapper {
    val defaults: Result.Companion get() = Result

    fun exceptionOf(result: Any?): Throwable? = (result as? ErrorResult)?.exception
}

/*
 * Runs a one-shot suspending step that sends key and keyTag to the view model's cache when variant
 * is 0, or to its repository otherwise.
 */
package unnamed

/**
 * Coroutine body that hands a key and its tag either to the view model's cache
 * (variant 0) or to its repository (any other variant).
 */
class SuspendLoadLambda(
    val viewModel: RailTileScheduleViewModel,
    val key: String,
    val keyTag: String,
    completion: Continuation2?,
    val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope2?, Continuation2?, Any?> {

    /**
     * Set before the call, so resuming after a suspension only rechecks the result.
     */
    var label: Boolean = false

    /**
     * A nonzero variant becomes 1, which still selects the repository.
     */
    override fun create(value: Any?, completion: Continuation2?): Continuation2 =
        when (variant.toInt()) {
            0 -> SuspendLoadLambda(viewModel, key, keyTag, completion, 0)
            else -> SuspendLoadLambda(viewModel, key, keyTag, completion, 1)
        }

    override fun invoke(p1: CoroutineScope2?, p2: Continuation2?): Any? = (create(
        p1, p2
    ) as SuspendLoadLambda).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspendCoroutine = SuspendMarker.COROUTINE_SUSPENDED
        if (label) {
            if (!label) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(value)
        } else {
            throwOnFailure(value)
            label = true
            val result =
                when (variant.toInt()) {
                    0 -> viewModel.cache.putEntry(key, keyTag, this)
                    else -> viewModel.repository.update(key, keyTag, this)
                }
            // Returning the marker yields; resumption then returns Unit.
            if (result == suspendCoroutine) {
                return suspendCoroutine
            }
        }
        return Unit
    }
}

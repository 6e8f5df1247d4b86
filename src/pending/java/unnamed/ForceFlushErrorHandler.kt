/*
 * Handles a throwable raised during a force flush, working as a three-argument suspend lambda.
 * invoke builds a fresh handler that carries the throwable and the continuation, then runs
 * invokeSuspend. invokeSuspend logs the error, appends its message to the owner's flush report and
 * notifies the owner. A NetworkBadRequest is then handed to owner.handleBadRequest with this
 * handler as the continuation. If that call suspends, the next invokeSuspend call finds resumed
 * set and returns Unit.
 */
package unnamed

import android.util.Log
import com.ralranex.beam.libs.instrumentationsdk.infrastructure.data.http.error.InstrumentationNetworkError
import com.ralranex.beam.network.error.NetworkResponseException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Logs and records an error raised while force-flushing a batch; a bad request is passed on to the sender.
class ForceFlushErrorHandler(
    private val owner: BatchSender,
    private val batch: List<Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(3, continuation), ContentLauncher {

    private var error: Throwable? = null
    private var resumed: Boolean = false

    /**
     * A new instance per call keeps error and resumed separate between invocations.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val lw = ForceFlushErrorHandler(
            owner,
            batch,
            p3 as Continuation<Any?>?
        )
        lw.error = p2 as Throwable?
        return lw.invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        // Read before the resumed check. On resumption, error has already been cleared, but the
        // early return below comes first.
        val throwable = error
        ResultUtils.throwOnFailure(p0)
        if (resumed) return Unit
        Log.e(owner.logTag, "Error during force flush batch: ${throwable!!.message}", throwable)
        val eventText = throwable.message
        val report = owner.flushReport
        if (report != null) {
            report.errors.add(BatchEntry(report.id, eventText, null, 0))
        }
        owner.onFlushFailed()

        if (throwable is InstrumentationNetworkError.NetworkBadRequest) {
            // The bad request's responseError must be a non-null NetworkResponseException, or this
            // line throws.
            val errorBody = throwable.responseError!! as NetworkResponseException
            // State is updated before handleBadRequest so that a later resume returns Unit instead
            // of logging and reporting again.
            error = null
            resumed = true
            if (owner.handleBadRequest(batch, errorBody, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}

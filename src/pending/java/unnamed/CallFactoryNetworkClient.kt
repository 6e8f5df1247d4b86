/*
 * Runs a NetworkRequest as an asynchronous HTTP call and suspends until the callback resumes with
 * a response. The converted response is then passed to the caller's block, whose result is
 * returned.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine

data class CallFactoryNetworkClient(val callFactory: HttpCallClient) : NetworkClient {
    override suspend fun <T> execute(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T {
        val call = NetworkCall(callFactory, toHttpRequest(request), false)

        // use closes the response once block returns or throws, so block must read the body before
        // it returns.
        return suspendCancellableCoroutine<HttpResponse> { continuation ->
            val callback = CallCallback(call, continuation, 11)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }.use { response ->
            block(toNetworkResponse(response))
        }
    }
}

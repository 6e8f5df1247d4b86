/*
 * Models an HTTP request's outcome as a sealed hierarchy: either a response carrying a status code
 * or a network error with no response. Failure groups the error cases.
 */
package com.veltavo.adtech.sdk.telemetry

public interface HttpResultAttributes : HttpRequestAttributes {
    public sealed interface HttpResult {
        public sealed interface Failure : HttpResult

        public sealed class HttpResponse : HttpResult {
            public abstract val code: Int

            public companion object {
                /**
                 * Codes 200..399 become Success and 400..499 become ClientError; anything else,
                 * even 100 or 0, becomes ServerError. For example, 302 gives Success.
                 */
                public fun fromCode(code: Int): HttpResponse = when (code) {
                    in (200..399) -> Success(code)
                    in (400..499) -> ClientError(code)
                    else -> ServerError(code)
                }
            }
        }

        public data class Success(override val code: Int) : HttpResponse()
        public data class NetworkError(val throwable: Throwable) : Failure
        public data class ClientError(override val code: Int) : HttpResponse(), Failure
        public data class ServerError(override val code: Int) : HttpResponse(), Failure
    }

    public val result: HttpResult
}

/*
 * Attributes for failed HTTP results, which narrow the result to a failure and derive the stack
 * trace from it.
 */
package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult.NetworkError

public interface HttpErrorResultAttributes : HttpResultAttributes, ErrorAttributes {
    public override val result: HttpResult.Failure

    /**
     * Only a NetworkError carries a throwable, so only it produces a real trace; client and server
     * errors hold just a code.
     */
    public override val stackTrace: String
        get() = result.run {
            when (this) {
                is NetworkError -> this.throwable.stackTraceToString()
                else -> ""
            }
        }
}

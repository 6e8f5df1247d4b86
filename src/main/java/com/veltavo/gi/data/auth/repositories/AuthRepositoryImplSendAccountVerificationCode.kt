/*
 * Requests an account verification code at most once per retry window, using the time-tracking
 * data source to remember when the last successful send happened under a fixed key. Inside the
 * window it returns the existing expiry without a network call. Otherwise it asks the remote
 * source and, on success, records the time. Either success carries the expiry time and a lambda
 * reporting the remaining milliseconds.
 */
package com.veltavo.gi.data.auth.repositories

import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource
import com.veltavo.gi.data.timetracking.sources.TimeTrackingDataSource
import com.veltavo.gi.domain.account.model.SendVerificationCodeResult

private const val SEND_VERIFICATION_CODE_KEY = "send_verification_code"
private const val SEND_VERIFICATION_CODE_RETRY_TIME_MS = 120000L

internal suspend fun sendAccountVerificationCode(
    remoteAuthDataSource: RemoteAuthDataSource,
    timeTrackingDataSource: TimeTrackingDataSource,
    clearExistingCode: Boolean,
    input: String,
): Result<SendVerificationCodeResult> {
    // Removes the recorded send time under this key before it is read below, for callers asking
    // for a fresh code.
    if (clearExistingCode) {
        timeTrackingDataSource.clearWithKey(SEND_VERIFICATION_CODE_KEY)
    }

    val previousInputTime = timeTrackingDataSource.lastRecordedTime(SEND_VERIFICATION_CODE_KEY)
    val retryTimeThreshold = SEND_VERIFICATION_CODE_RETRY_TIME_MS

    // A code sent within the retry window is still valid, so no new one is requested
    if (previousInputTime != null &&
        timeTrackingDataSource.remainingTimeInMillis(previousInputTime + retryTimeThreshold) > 0L
    ) {
        // Expiry is the last send time plus the 120000 ms window; a send recorded at 1000 ms
        // expires at 121000 ms.
        val sendOTPTime = previousInputTime + retryTimeThreshold
        return Result.success(
            SendVerificationCodeResult(
                sendOTPTime,
                {
                    // Evaluated whenever the caller invokes it, so the countdown reflects the
                    // current time rather than the time of return.
                    timeTrackingDataSource.remainingTimeInMillis(
                        sendOTPTime
                    )
                }
            )
        )
    }

    val sendOTPResponse = remoteAuthDataSource.sendAccountVerificationCode(
        input
    )

    when {
        // A failed send records no time, so the next call contacts the server again.
        sendOTPResponse.isFailure -> {
            return Result.failure(
                sendOTPResponse.exceptionOrNull()!!,
            )
        }

        else -> {
            // recordTime stores this send under the key, and its returned time plus the window
            // gives the new expiry.
            val sendOtpTime =
                timeTrackingDataSource.recordTime(SEND_VERIFICATION_CODE_KEY) + retryTimeThreshold
            val sendOTPTimeMs = sendOtpTime
            return Result.success(
                SendVerificationCodeResult(
                    sendOTPTimeMs,
                    {
                        timeTrackingDataSource.remainingTimeInMillis(
                            sendOTPTimeMs
                        )
                    }
                )
            )
        }
    }
}

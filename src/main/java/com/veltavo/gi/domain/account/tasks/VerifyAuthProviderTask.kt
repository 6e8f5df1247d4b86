/*
 * Submits a verification code to the auth repository and records the outcome as a metric. Unlike
 * the flow-based tasks, invoke is a suspend call that returns the repository's Result itself.
 * onSuccess and onFailure are used only for logging and metric side effects, so callers see the
 * same success or failure. A success tracks an email-verified event; a failure tracks a failure
 * event carrying the error's message and stack trace.
 */
package com.veltavo.gi.domain.account.tasks

import com.veltavo.gi.data.auth.repositories.AuthRepository
import com.veltavo.gi.data.metrics.model.ErrorAttributes
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog

internal class VerifyAuthProviderTask(
    private val authRepository: AuthRepository,
    private val trackMetricTask: TrackMetricTask
) {
    companion object {
        private const val TAG = "VerifyAuthProviderTask"
    }

    private fun trackEmailVerified() {
        trackMetricTask(
            MetricEvent.EmailVerified(screenName = MetricEvent.ScreenName.NotSet)
        )
    }

    /**
     * The failure is always labelled Recoverable with ScreenName.NotSet, whatever the error.
     */
    private fun trackEmailVerifiedFailed(error: Throwable) {
        trackMetricTask(
            MetricEvent.EmailVerifiedFailure(
                screenName = MetricEvent.ScreenName.NotSet,
                errorAttributes = ErrorAttributes(
                    errorReason = error.userMessage(),
                    errorType = ErrorAttributes.ErrorScope.Recoverable,
                    stackTrace = error.stackTraceToString()
                )
            )
        )
    }

    suspend operator fun invoke(
        verificationCode: String
    ): Result<Unit> {
        GiLog.i(TAG, "Verify provider loading")
        return authRepository.verifyAuthProvider(verificationCode)
            .onSuccess {
                GiLog.i(TAG, "Verify provider success")
                trackEmailVerified()
            }
            .onFailure {
                GiLog.e(TAG, "Verify provider failure. Error = $it. Cause = ${it.cause}")
                trackEmailVerifiedFailed(it)
            }
    }
}

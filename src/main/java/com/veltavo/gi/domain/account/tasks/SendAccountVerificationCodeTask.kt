/*
 * Asks for a verification code to be sent for an auth provider and reports the outcome through a
 * cold flow of TaskResult values. Each collection first calls the loading helper. It then calls
 * the repository with the provider's value and the force flag, and routes the returned Result into
 * either the success helper or the failure helper.
 */
package com.veltavo.gi.domain.account.tasks

import com.veltavo.gi.data.auth.repositories.AuthRepository
import com.veltavo.gi.domain.account.model.SendVerificationCodeResult
import com.veltavo.gi.domain.auth.model.AuthProviders
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.domain.common.model.emitFailure
import com.veltavo.gi.domain.common.model.emitLoading
import com.veltavo.gi.domain.common.model.emitSuccess
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SendAccountVerificationCodeTask(
    private val authRepository: AuthRepository
) {
    companion object {
        private const val TAG = "SendAccountVerificationCodeTask"
    }

    operator fun invoke(
        provider: AuthProviders,
        forceSend: Boolean = false
    ): Flow<TaskResult<SendVerificationCodeResult>> = flow {
        GiLog.i(TAG, "Send verification code loading")
        emitLoading()
        authRepository.sendAccountVerificationCode(provider.value, forceSend)
            .onSuccess {
                // remainingTimeInMillis is read only for this log line; the result object is
                // passed to emitSuccess as it is.
                GiLog.i(TAG, "Send verification code success. remainingMillis=${it.remainingTimeInMillis()}")
                emitSuccess(it)
            }
            .onFailure {
                GiLog.e(TAG, "Send verification code failure. Error = $it. Cause = ${it.cause}")
                emitFailure(
                    reason = "gikit.error.generic.somethingWentWrong",
                    userMessage = it.userMessage(),
                    error = it
                )
            }
    }
}

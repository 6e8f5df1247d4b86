/*
 * Loads the phone sign-in entry configuration as a cold flow that emits loading and then one
 * result. The result comes from the country code list task, run for the phone sign-in screen with
 * the sign-in intent. Each collection runs the task again. A success wraps the list in
 * GetPhoneEntryConfiguration. A failure emits the generic error key together with the exception's
 * user message.
 */
package com.veltavo.gi.domain.phoneentry.tasks

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.common.model.emitFailure
import com.veltavo.gi.domain.common.model.emitLoading
import com.veltavo.gi.domain.common.model.emitSuccess
import com.veltavo.gi.domain.phoneentry.model.GetPhoneEntryConfiguration
import com.veltavo.gi.domain.policy.model.Intent
import com.veltavo.gi.domain.policy.task.GetCountryCodeListTask
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.flow

class GetPhoneSignInEntryConfigTask(
    private val countryCodeListTask: GetCountryCodeListTask
) {
    operator fun invoke() = flow {
        emitLoading()
        GiLog.i(TAG, "Get phone entry configuration loading")

        // Only one of onSuccess and onFailure runs for a given result, so exactly one emission
        // follows loading.
        countryCodeListTask
            .invoke(
                MetricEvent.ScreenName.PhoneSignInEntry,
                Intent.SignIn
            )
            .onSuccess {
                GiLog.i(TAG, "Get phone entry configuration success")
                emitSuccess(
                    GetPhoneEntryConfiguration(it)
                )
            }
            .onFailure {
                GiLog.e(TAG, "Get phone entry configuration failure: Error = $it. Cause = ${it.cause}")
                val userMessage = it.userMessage()
                emitFailure("gikit.error.generic.somethingWentWrong", userMessage, it)
            }
    }

    companion object {
        private const val TAG = "GetPhoneEntryConfigurationTask"
    }
}

/*
 * Builds the phone edit-and-verify configuration as a cold flow that emits loading and then either
 * one failure or one PhoneEditVerifyConfig. The help-link flag is read first and decides whether
 * external links are fetched at all. A failed links fetch ends the flow before the phone number is
 * formatted.
 */
package com.veltavo.gi.domain.phoneeditverify.tasks

import com.veltavo.gi.data.labs.repositories.GiSdkLabsRepository
import com.veltavo.gi.domain.common.model.emitFailure
import com.veltavo.gi.domain.common.model.emitLoading
import com.veltavo.gi.domain.common.model.emitSuccess
import com.veltavo.gi.domain.phoneeditverify.model.PhoneEditVerifyConfig
import com.veltavo.gi.domain.phoneformat.PhoneNumberFormatterMapper
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.flow

class PhoneEditVerifyConfigTask(
    private val labsRepository: GiSdkLabsRepository,
    private val phoneFormatter: PhoneNumberFormatterMapper
) {
    operator fun invoke(phoneNumber: String) = flow {
        GiLog.i(TAG, "Phone Edit Verify configuration Loading")
        emitLoading()

        // The help link is shown unless the feature flag says otherwise
        val showHelpLink = labsRepository.showHelpLink()
            .getOrNull()
            ?.showHelpLink ?: true

        // If showHelpLink is false, links are never requested and the config carries null links. A
        // failed flag lookup counts as true, so links are then fetched.
        val externalLinks = when {
            showHelpLink -> labsRepository
                .externalLinks()
                .onFailure { exception ->
                    GiLog.e(TAG, "Phone Edit Verify configuration failure. Error = $exception. Cause = ${exception.cause}")
                    val userMessage = exception.userMessage()
                    emitFailure("gikit.error.generic.somethingWentWrong", userMessage, exception)
                    // Returning from the flow builder stops collection here, so no success follows
                    // the failure.
                    return@flow
                }
                .getOrNull()
            else -> null
        }

        // The formatter returns the raw input whenever formatting throws, so this step never emits
        // a failure.
        val formattedPhone = phoneFormatter.map(phoneNumber)

        val config = PhoneEditVerifyConfig(externalLinks, formattedPhone)
        GiLog.i(TAG, "Phone Edit Verify configuration success")
        emitSuccess(config)
    }

    companion object {
        private const val TAG = "PhoneEditVerifyConfigTask"
    }
}

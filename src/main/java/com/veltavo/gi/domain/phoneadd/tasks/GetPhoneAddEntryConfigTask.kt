/*
 * Loads the country codes the add-phone screen offers and reports progress as a TaskResult flow.
 */
package com.veltavo.gi.domain.phoneadd.tasks

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.common.model.emitFailure
import com.veltavo.gi.domain.common.model.emitLoading
import com.veltavo.gi.domain.common.model.emitSuccess
import com.veltavo.gi.domain.phoneentry.model.GetPhoneEntryConfiguration
import com.veltavo.gi.domain.policy.model.Intent
import com.veltavo.gi.domain.policy.task.GetCountryCodeListTask
import com.veltavo.gi.extensions.userMessage
import kotlinx.coroutines.flow.flow

/**
 * The add-phone screen's configuration: the countries a phone number may be added from.
 */
class GetPhoneAddEntryConfigTask(private val countryCodeListTask: GetCountryCodeListTask) {
    operator fun invoke() = flow {
        // Loading is emitted before the list is fetched, so a collector can show progress at once.
        emitLoading()
        // On failure, the reason is always the generic key, while the user message is the error's
        // own localization key when it has one.
        countryCodeListTask(MetricEvent.ScreenName.PhoneAddEntry, Intent.AddPhone)
            .onSuccess { emitSuccess(GetPhoneEntryConfiguration(it)) }
            .onFailure { emitFailure("gikit.error.generic.somethingWentWrong", it.userMessage(), it) }
    }
}

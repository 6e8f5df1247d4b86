/*
 * Owns the content and screen flows behind either phone entry view model, which reads them and
 * reacts through the constructor callback. load collects the configuration in the given scope and
 * moves the screen from loading to content or error. The text field and continue button call back
 * into onNumberChange and submit. submit validates at once, turns the button's spinner on, then
 * runs the challenge and lookup in the scope; success and failure both turn the spinner off,
 * failure by way of showBanner.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.account.model.AccountLookupRequest
import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.arkose.model.ArkoseEndPoint
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.common.model.TaskResult
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneentry.model.GetPhoneEntryConfiguration
import com.veltavo.gi.domain.policy.model.CountryCodeList
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The phone entry rules both entry screens share: the country list from the configuration (its
 * default country preselected), validation of the typed number, then the bot challenge and the
 * account lookup, whose outcome goes to [onLookedUp] with the number in international form.
 */
internal class PhoneEntryForm(
    private val scope: CoroutineScope,
    prefix: String,
    private val screenName: MetricEvent.ScreenName,
    private val formType: MetricEvent.FormType,
    private val validatePhoneFieldTask: ValidatePhoneFieldTask,
    private val arkoseChallengeTask: GetArkoseChallengeTask,
    private val accountLookupTask: AccountLookupTask,
    private val trackFormMetricsTask: TrackFormMetricsTask,
    private val trackScreenViewMetricTask: TrackScreenViewMetricTask,
    private val onLookedUp: (String, AccountLookup) -> Unit,
) {
    /**
     * Resource keys come from the prefix: with "gikit.phoneSignInEntry" the header key is
     * "gikit.phoneSignInEntry.header". The country codes and the selection stay empty until load
     * succeeds.
     */
    val contentState = MutableStateFlow(
        PhoneEntryContentState(
            header = TextLabelState("$prefix.header", testTags = TextLabelState.Tags("gisdk_phoneentry_header_label")),
            phoneField = TextFormFieldState(
                label = "$prefix.phoneField",
                onValueChange = ::onNumberChange,
                testTags = TextLabelState.Tags("gisdk_phoneentry_phone_field"),
            ),
            continueButton = ButtonState("$prefix.continueButton", onClick = ::submit, tags = ButtonState.Tags("gisdk_phoneentry_continue_button")),
        )
    )
    /**
     * Starts at loading, so the screen shows nothing usable before the first configuration result.
     */
    val screenState = MutableStateFlow<PhoneEntryScreenState>(PhoneEntryScreenState.Loading)

    fun load(config: Flow<TaskResult<GetPhoneEntryConfiguration>>) {
        scope.launch {
            // Every emission is handled, so a later loading result sends the screen back to
            // loading.
            config.collect { result ->
                when (result) {
                    is TaskResult.Loading -> screenState.value = PhoneEntryScreenState.Loading
                    is TaskResult.Success -> {
                        val codes = result.data.countryCodeList.countryCodes
                        // The country marked defaultPolicy wins, failing that the first in the
                        // list; an empty list leaves no selection, and submit then does nothing.
                        contentState.update { it.copy(countryCodes = codes, selectedCountry = codes.firstOrNull { c -> c.defaultPolicy } ?: codes.firstOrNull()) }
                        screenState.value = PhoneEntryScreenState.Content
                        // The load-finish metric is sent after the switch to content.
                        trackScreenViewMetricTask.onContentLoadFinish(screenName)
                    }
                    is TaskResult.Failure -> screenState.value = PhoneEntryScreenState.Error(result.userMessage)
                }
            }
        }
    }

    fun selectCountry(country: CountryCodeList.CountryCode): Unit = contentState.update { it.copy(selectedCountry = country) }

    fun showBanner(key: String): Unit = contentState.update {
        it.copy(banner = InlineBannerState(TextLabelState(key)), continueButton = it.continueButton.copy(isLoading = false))
    }

    private fun onNumberChange(value: String) {
        // Called on every keystroke, not only the first.
        trackFormMetricsTask.trackFormInitiate(formType, screenName)
        // Typing hides any banner left from the last attempt.
        contentState.update { it.copy(phoneField = it.phoneField.edited(value), banner = null) }
    }

    private fun submit() {
        val state = contentState.value
        // With no selected country the press is ignored and no hint is shown.
        val country = state.selectedCountry ?: return
        // A failed validation marks the field with the error's message, or with an empty hint when
        // it has none, and leaves submit before any metric or request.
        val number = validatePhoneFieldTask(country, state.phoneField.value).getOrElse { error ->
            contentState.update { it.copy(phoneField = it.phoneField.copy(isError = true, errorHint = error.message.orEmpty())) }
            return
        }
        trackFormMetricsTask.trackFormSubmit(formType, screenName)
        // The spinner stays on until the lookup succeeds or fails.
        contentState.update { it.copy(continueButton = it.continueButton.copy(isLoading = true)) }
        scope.launch {
            // The lookup runs once for each challenge the flow emits.
            arkoseChallengeTask(ArkoseEndPoint.AccountLookUp).collect { challenge ->
                accountLookupTask(AccountLookupRequest(number), challenge)
                    .onSuccess { lookup ->
                        contentState.update { it.copy(continueButton = it.continueButton.copy(isLoading = false)) }
                        // The spinner is already off when the callback runs, so its banner or
                        // navigation starts from an idle button.
                        onLookedUp(number, lookup)
                    }
                    .onFailure { showBanner(it.userMessage()) }
            }
        }
    }
}

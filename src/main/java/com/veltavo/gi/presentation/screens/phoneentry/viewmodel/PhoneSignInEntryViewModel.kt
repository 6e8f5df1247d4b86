/*
 * Drives the phone sign-in screen by giving the shared PhoneEntryForm the sign-in prefix and
 * metrics and exposing its flows. After a successful lookup, an existing account leads to code
 * verification with the number alone and no consents. A missing account leads to a banner from
 * showNoAccount. The configuration is loaded once, in init.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import androidx.lifecycle.viewModelScope
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneentry.tasks.GetPhoneSignInEntryConfigTask
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.effects.LifecycleDisposableEffectObserver
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * Phone sign-in: a number with an account goes on to its code; one without is told so.
 */
internal class PhoneSignInEntryViewModel(
    phoneEntryConfigTask: GetPhoneSignInEntryConfigTask,
    validatePhoneFieldTask: ValidatePhoneFieldTask,
    arkoseChallengeTask: GetArkoseChallengeTask,
    accountLookupTask: AccountLookupTask,
    private val trackMetricTask: TrackMetricTask,
    trackFormMetricsTask: TrackFormMetricsTask,
    trackScreenViewMetricTask: TrackScreenViewMetricTask,
) : PhoneEntryViewModel() {
    override val screenName = MetricEvent.ScreenName.PhoneSignInEntry
    override val navigationEvents = DisposableEventEmitter<NavigationEvent>()

    /**
     * The callback runs only after a lookup, so the spinner is already off when it navigates or
     * shows the banner.
     */
    private val form = PhoneEntryForm(
        viewModelScope, "gikit.phoneSignInEntry", screenName, MetricEvent.FormType.PhoneSignInEntry,
        validatePhoneFieldTask, arkoseChallengeTask, accountLookupTask, trackFormMetricsTask, trackScreenViewMetricTask,
    ) { number, lookup ->
        if (lookup.exists) navigationEvents.emit(NavigationEvent.OtpVerification(VerifyPhoneNumberRequest(number)))
        else showNoAccount()
    }

    override val contentState: StateFlow<PhoneEntryContentState> = form.contentState
    override val screenState: StateFlow<PhoneEntryScreenState> = form.screenState
    /**
     * Records a screen view on every resume.
     */
    override val lifecycleDisposableEffectObserver = LifecycleDisposableEffectObserver(
        onResume = { trackMetricTask(MetricEvent.ScreenView(screenName)) },
    )

    init {
        form.load(phoneEntryConfigTask())
    }

    /**
     * The typed number stays in place, so the user can edit it and retry; typing clears the
     * banner.
     */
    private fun showNoAccount(): Unit = form.showBanner("gikit.phoneSignInEntry.noAccount")
}

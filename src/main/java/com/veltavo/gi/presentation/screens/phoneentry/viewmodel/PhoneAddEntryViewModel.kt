/*
 * Drives the add-phone screen. It hands a shared PhoneEntryForm its own prefix, metrics and lookup
 * outcome, and exposes the form's two flows as its own. When the launch params carry a consent
 * request, init maps it to checkbox state in the form before loading the configuration, and later
 * checkbox taps rewrite that state. After a successful lookup the callback either shows the in-use
 * banner or emits the code verification event. That event carries the consents as currently
 * ticked, or the launch request when there is no consent state.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import androidx.lifecycle.viewModelScope
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceStateToConsentRequestMapper
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceToUiStateMapper
import com.veltavo.gi.domain.consents.model.ConsentActionType
import com.veltavo.gi.domain.consents.model.ConsentExperience
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneadd.tasks.GetPhoneAddEntryConfigTask
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.effects.LifecycleDisposableEffectObserver
import com.veltavo.gi.presentation.components.state.ConsentBehaviourState
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryScreenState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Adding a phone number to the signed-in account: a number no account uses goes on to its code, with
 * the consents given on this screen; a number in use is refused.
 */
internal class PhoneAddEntryViewModel(
    private val launchParams: LaunchParams,
    phoneAddEntryConfigTask: GetPhoneAddEntryConfigTask,
    validatePhoneFieldTask: ValidatePhoneFieldTask,
    arkoseChallengeTask: GetArkoseChallengeTask,
    accountLookupTask: AccountLookupTask,
    consentToUiStateMapper: ConsentExperienceToUiStateMapper,
    private val consentStateToRequestMapper: ConsentExperienceStateToConsentRequestMapper,
    private val trackMetricTask: TrackMetricTask,
    trackFormMetricsTask: TrackFormMetricsTask,
    trackScreenViewMetricTask: TrackScreenViewMetricTask,
) : PhoneEntryViewModel() {
    /**
     * A null consentExperience means the screen shows no consents and the verification request
     * carries none.
     */
    data class LaunchParams(val consentExperience: ConsentExperienceRequest? = null)

    override val screenName = MetricEvent.ScreenName.PhoneAddEntry
    override val navigationEvents = DisposableEventEmitter<NavigationEvent>()

    /**
     * The lambda reads contentState, which is declared below; it runs only after a lookup
     * finishes, when construction is complete.
     */
    private val form = PhoneEntryForm(
        viewModelScope, "gikit.phoneAddEntry", screenName, MetricEvent.FormType.PhoneAddEntry,
        validatePhoneFieldTask, arkoseChallengeTask, accountLookupTask, trackFormMetricsTask, trackScreenViewMetricTask,
    ) { number, lookup ->
        if (lookup.exists) {
            showNumberInUse()
        } else {
            // Mapping the live consent state makes the request reflect the boxes the user ticked
            // or cleared here, not the state handed in at launch.
            val consents = contentState.value.consentExperience
                ?.let { consentStateToRequestMapper.map(ConsentExperienceStateToConsentRequestMapper.Params(it)) }
                ?: launchParams.consentExperience
            navigationEvents.emit(NavigationEvent.OtpVerification(VerifyPhoneNumberRequest(number, consents)))
        }
    }

    override val contentState: StateFlow<PhoneEntryContentState> = form.contentState
    override val screenState: StateFlow<PhoneEntryScreenState> = form.screenState
    /**
     * Records a screen view on every resume, apart from the content-load metric the form sends
     * once the configuration succeeds.
     */
    override val lifecycleDisposableEffectObserver = LifecycleDisposableEffectObserver(
        onResume = { trackMetricTask(MetricEvent.ScreenView(screenName)) },
    )

    init {
        // Consent state is placed before load starts, and load only copies its own fields into the
        // current state, so the consents survive the configuration arriving; the mapper's third
        // callback is given a lambda that does nothing.
        launchParams.consentExperience?.let { request ->
            val consents = consentToUiStateMapper.map(
                ConsentExperienceToUiStateMapper.Params(
                    ConsentExperience.of(request),
                    { navigationEvents.emit(NavigationEvent.OpenUrlLink(it)) },
                    ::onConsentChecked,
                    { _, _, _ -> },
                )
            )
            form.contentState.update { it.copy(consentExperience = consents) }
        }
        form.load(phoneAddEntryConfigTask())
    }

    /**
     * Only checkbox behaviours whose alias matches change, and each one that matches does; with no
     * consent state the value stays null, and the action type is not used.
     */
    private fun onConsentChecked(alias: String, checked: Boolean, action: ConsentActionType) {
        form.contentState.update { state ->
            state.copy(
                consentExperience = state.consentExperience?.let { experience ->
                    experience.copy(consentBehaviours = experience.consentBehaviours.map { behaviour ->
                        if (behaviour is ConsentBehaviourState.ConsentBehaviourCheckboxState && behaviour.consentAlias == alias) {
                            behaviour.copy(checkbox = behaviour.checkbox.copy(isChecked = checked))
                        } else {
                            behaviour
                        }
                    })
                }
            )
        }
    }

    /**
     * Also stops the continue button's spinner, through showBanner.
     */
    private fun showNumberInUse(): Unit = form.showBanner("gikit.phoneAddEntry.numberInUse")
}

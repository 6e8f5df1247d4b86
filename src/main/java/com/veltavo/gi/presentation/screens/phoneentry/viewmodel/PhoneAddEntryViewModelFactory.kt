/*
 * Builds a PhoneAddEntryViewModel for ViewModelProvider from a fixed set of collaborators held by
 * the factory. Each collaborator is a constructor parameter that falls back to a DI value, so
 * callers can pass only the ones they want to replace. create hands every stored value, along with
 * launchParams, to the view model's constructor. The factory keeps no other state, so each create
 * call yields a new view model that shares the same collaborator instances.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceStateToConsentRequestMapper
import com.veltavo.gi.domain.consents.mappers.ConsentExperienceToUiStateMapper
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneadd.tasks.GetPhoneAddEntryConfigTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * launchParams defaults to LaunchParams() built with no arguments. The DI defaults are read when
 * the factory itself is constructed, not when create runs.
 */
internal class PhoneAddEntryViewModelFactory(
    private val launchParams: PhoneAddEntryViewModel.LaunchParams = PhoneAddEntryViewModel.LaunchParams(),
    private val getPhoneAddEntryConfigTask: GetPhoneAddEntryConfigTask = DI.getPhoneAddEntryConfigTask,
    private val validatePhoneFieldTask: ValidatePhoneFieldTask = DI.validatePhoneFieldTask,
    private val getArkoseChallengeTask: GetArkoseChallengeTask = DI.getArkoseChallengeTask,
    private val accountLookupTask: AccountLookupTask = DI.verifyUserExistsTask,
    private val consentExperienceToUiStateMapper: ConsentExperienceToUiStateMapper = DI.consentExperienceToUiStateMapper,
    private val consentExperienceStateToConsentRequestMapper: ConsentExperienceStateToConsentRequestMapper = DI.consentExperienceStateToConsentRequestMapper,
    private val trackMetricTask: TrackMetricTask = DI.trackMetricTask,
    private val trackFormMetricsTask: TrackFormMetricsTask = DI.trackFormMetricsTask,
    private val trackScreenViewMetricTask: TrackScreenViewMetricTask = DI.trackScreenViewMetricTask,
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted. The result is cast to VM, a cast left unchecked
     * at runtime by type erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Named arguments pair the factory's fields with the view model's differently named
        // parameters, e.g. getArkoseChallengeTask goes to arkoseChallengeTask.
        return PhoneAddEntryViewModel(
            launchParams = launchParams,
            phoneAddEntryConfigTask = getPhoneAddEntryConfigTask,
            validatePhoneFieldTask = validatePhoneFieldTask,
            arkoseChallengeTask = getArkoseChallengeTask,
            accountLookupTask = accountLookupTask,
            consentToUiStateMapper = consentExperienceToUiStateMapper,
            consentStateToRequestMapper = consentExperienceStateToConsentRequestMapper,
            trackMetricTask = trackMetricTask,
            trackFormMetricsTask = trackFormMetricsTask,
            trackScreenViewMetricTask = trackScreenViewMetricTask,
        ) as VM
    }
}

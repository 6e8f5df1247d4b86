/*
 * Builds a PhoneSignInEntryViewModel for ViewModelProvider in the same way as the add-entry
 * factory, but with a sign-in config task, no launch parameters and no consent mappers. Every
 * collaborator defaults to a DI value read when the factory is constructed, so callers can
 * override any subset. Each create call returns a new view model that shares those instances.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.account.tasks.AccountLookupTask
import com.veltavo.gi.domain.arkose.tasks.GetArkoseChallengeTask
import com.veltavo.gi.domain.fieldvalidation.tasks.ValidatePhoneFieldTask
import com.veltavo.gi.domain.metrics.tasks.TrackFormMetricsTask
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask
import com.veltavo.gi.domain.phoneentry.tasks.GetPhoneSignInEntryConfigTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("MagicNumber")
internal class PhoneSignInEntryViewModelFactory(
    private val getPhoneSignInEntryConfigTask: GetPhoneSignInEntryConfigTask = DI.getPhoneSignInEntryConfigTask,
    private val validatePhoneFieldTask: ValidatePhoneFieldTask = DI.validatePhoneFieldTask,
    private val getArkoseChallengeTask: GetArkoseChallengeTask = DI.getArkoseChallengeTask,
    private val accountLookupTask: AccountLookupTask = DI.verifyUserExistsTask,
    private val trackMetricTask: TrackMetricTask = DI.trackMetricTask,
    private val trackFormMetricsTask: TrackFormMetricsTask = DI.trackFormMetricsTask,
    private val trackScreenViewMetricTask: TrackScreenViewMetricTask = DI.trackScreenViewMetricTask,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the constructed view model is cast to VM without a runtime check,
     * which the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // accountLookupTask comes from DI.verifyUserExistsTask by default and is passed through
        // unchanged.
        return PhoneSignInEntryViewModel(
            phoneEntryConfigTask = getPhoneSignInEntryConfigTask,
            validatePhoneFieldTask = validatePhoneFieldTask,
            arkoseChallengeTask = getArkoseChallengeTask,
            accountLookupTask = accountLookupTask,
            trackMetricTask = trackMetricTask,
            trackFormMetricsTask = trackFormMetricsTask,
            trackScreenViewMetricTask = trackScreenViewMetricTask,
        ) as VM
    }
}

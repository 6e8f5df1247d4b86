/*
 * Creates the phone-registration verify view model from the launch params and the shared
 * dependencies in DI. Only the screen-view metric task is built here, bound to the
 * PhoneRegistrationVerify screen name over the shared metric task; every other collaborator is
 * taken from DI as is. The cast is unchecked, so the factory assumes it is asked for that class.
 */
package com.veltavo.gi.presentation.screens.verifyotp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.metrics.tasks.TrackScreenViewMetricTask

internal class PhoneRegistrationVerifyViewModelFactory(
    private val launchParams: PhoneRegistrationVerifyViewModel.LaunchParams,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhoneRegistrationVerifyViewModel(
        launchParams = launchParams,
        trackFormMetricsTask = DI.trackFormMetricsTask,
        trackMetricTask = DI.trackMetricTask,
        trackScreenViewMetricTask = TrackScreenViewMetricTask(DI.trackMetricTask, MetricEvent.ScreenName.PhoneRegistrationVerify),
        phoneVerifyConfigTask = DI.phoneVerifyConfigTask,
        getArkoseChallengeTask = DI.getArkoseChallengeTask,
        sendOtpTask = DI.sendOtpTask,
        idpRegisterTask = DI.idpRegisterTask,
        autofillSmsOtpTask = DI.autofillSmsOtpTask,
        consentExperienceToUiStateMapper = DI.consentExperienceToUiStateMapper,
        consentExperienceStateToConsentRequestMapper = DI.consentExperienceStateToConsentRequestMapper,
    ) as T
}

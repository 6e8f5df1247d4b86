/*
 * Creates the phone sign-in verify view model, taking its code channel from the launch parameters
 * and its metrics task and auth repository from DI.
 */
package com.veltavo.gi.presentation.screens.verifyotp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest

internal class PhoneSignInVerifyViewModelFactory(
    private val launchParams: VerifyOtpViewModel.LaunchParams,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts without a check; an Email provider gets the e-mail channel and
     * any other provider gets SMS.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OtpSignInVerifyViewModel(
        launchParams, if (launchParams.otpProvider == VerifyOtpViewModel.OtpProvider.Email) SendOtpRequest.Channel.Email else SendOtpRequest.Channel.Sms, MetricEvent.FormType.PhoneSignInVerify, MetricEvent.ScreenName.PhoneSignInVerify,
        DI.trackFormMetricsTask, DI.authRepository,
    ) as T
}

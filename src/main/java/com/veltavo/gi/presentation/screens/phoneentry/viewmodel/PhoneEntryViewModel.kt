/*
 * Defines the abstract contract a phone entry view model exposes to its screen: one-shot
 * navigation events, two view states, a metrics screen name and a lifecycle observer, each
 * supplied by a subclass.
 */
package com.veltavo.gi.presentation.screens.phoneentry.viewmodel

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.domain.phoneverify.model.VerifyPhoneNumberRequest
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.effects.LifecycleDisposableEffectObserver
import unnamed.ViewState
import androidx.lifecycle.ViewModel

internal abstract class PhoneEntryViewModel : ViewModel() {

    /**
     * Sealed, so a when over navigation events can be exhaustive. OtpVerification carries the
     * request needed for the verification step.
     */
    sealed class NavigationEvent {
        data class OtpVerification(val request: VerifyPhoneNumberRequest) : NavigationEvent()
        data object Dismiss : NavigationEvent()
        data class OpenUrlLink(val urlLinkData: UrlLinkData) : NavigationEvent()
    }

    abstract val navigationEvents: DisposableEventEmitter<NavigationEvent>
    abstract val screenState: ViewState
    abstract val contentState: ViewState
    abstract val screenName: MetricEvent.ScreenName
    abstract val lifecycleDisposableEffectObserver: LifecycleDisposableEffectObserver
}

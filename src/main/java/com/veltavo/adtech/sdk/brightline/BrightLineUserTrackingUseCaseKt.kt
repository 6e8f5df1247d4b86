@file:JvmName("BrightLineUserTrackingUseCaseKt")

package com.veltavo.adtech.sdk.brightline

import com.veltavo.adtech.core.models.AdTechSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Without a session or consent metadata tracking is off; a missing performance/functional flag counts as consent.
fun AdTechSession?.getBrightLineConsentSettings() =
    this?.consentManagementMetadata?.let { it.performanceFunctional ?: true } ?: false

/**
 * Holds null until the session flow first emits, so null means not yet known, unlike false, which
 * means no consent.
 */
internal fun Flow<AdTechSession?>.getBrightLineConsentSettingsState(scope: CoroutineScope) = this
    .map { it.getBrightLineConsentSettings() }
    .stateIn(scope, SharingStarted.Eagerly, null)

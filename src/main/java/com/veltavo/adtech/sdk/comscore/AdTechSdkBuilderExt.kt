/*
 * Adds Comscore setup to AdTechSdkBuilder, either through a legacyCompatibility path or by
 * registering a player plugin creator built from the builder's app context.
 */
package com.veltavo.adtech.sdk.comscore

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.comscore.compat.comscore
import com.veltavo.adtech.sdk.comscore.plugin.ComscoreUserTrackingUseCase
import com.veltavo.adtech.sdk.comscore.telemetry.ComscoreTelemetryImpl

import io.reactivex.Observable

fun AdTechSdkBuilder.comscore(
    config: ComscorePluginConfig
) = legacyCompatibility { this.comscore(config = config) }

fun AdTechSdkBuilder.comscore(
    comscorePluginConfig: ComscorePluginConfig,
    sessionObservable: Observable<AdTechSession>,
    userTrackingUseCase: ComscoreUserTrackingUseCase = ComscoreUserTrackingUseCase(),
    deviceType: DeviceType
) = addPlayerPlugin {
    // Built inside the addPlayerPlugin lambda; builder telemetry is wrapped in
    // ComscoreTelemetryImpl only when non-null, otherwise the creator receives null.
    ComscorePluginCreator(
        comscorePluginConfig,
        appContext,
        sessionObservable,
        userTrackingUseCase,
        telemetry?.let { ComscoreTelemetryImpl(it) },
        deviceType,
    )
}

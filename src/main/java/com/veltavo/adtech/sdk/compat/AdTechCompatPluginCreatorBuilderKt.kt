/*
 * Builds a plugin creator from the required services and an optional configuration block. The
 * block runs through apply on a fresh builder before build, so flag changes and addModule calls
 * made inside it shape the module list. With the default empty block, the builder's default flags
 * apply. Java callers see these functions on AdTechCompatPluginCreatorBuilderKt.
 */
@file:JvmName("AdTechCompatPluginCreatorBuilderKt")

package com.veltavo.adtech.sdk.compat

import android.content.Context

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.plugin.PlayerPluginCreator

import io.reactivex.Observable as t

@Suppress("LongParameterList")
fun buildLegacyAdTechCompatibilityPlugin(
    appContext: Context,
    deviceType: DeviceType,
    sessionObservable: t<AdTechSession>,
    networkService: NetworkService,
    eventStreamsCallbacks: EventStreamsCallbacks? = null,
    telemetry: Telemetry? = null,
    builder: AdTechCompatPluginCreatorBuilder.() -> Unit = {}
): PlayerPluginCreator {
    // Null callbacks and telemetry pass straight through to the builder.
    return AdTechCompatPluginCreatorBuilderImpl(
        appContext,
        deviceType,
        sessionObservable,
        networkService,
        eventStreamsCallbacks,
        telemetry
    )
        .apply(builder)
        .build()
}

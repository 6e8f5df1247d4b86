package com.veltavo.adtech.sdk.openmeasurement

import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.openmeasurement.plugin.OpenMeasurementUserTrackingUseCase

/**
 * Extension method for conveniently adding the OpenMeasurement (OM SDK) functionality
 * to the AdTech SDK.
 *
 * @param useSandboxEndpoint ```Boolean``` Controls whether you will perform real or sandbox measurement in the OM SDK stack.
 * False means that real measurement and is the default.
 */
fun AdTechSdkBuilder.openMeasurement(useSandboxEndpoint: Boolean = false) {
    // The form factor is read from the builder's deviceType each time this block runs.
    addPlayerPlugin {
        // Only the CONNECTED_TV form factor gives true. Every other form factor builds the
        // tracking use case with false.
        val isConnectedTv = deviceType.formFactor == DeviceFormFactor.CONNECTED_TV
        val userTrackingUseCase = OpenMeasurementUserTrackingUseCase(isConnectedTv)
        OpenMeasurementPluginCreator(
            appContext,
            networkService,
            useSandboxEndpoint,
            sessionObservable,
            userTrackingUseCase
        )
    }
}

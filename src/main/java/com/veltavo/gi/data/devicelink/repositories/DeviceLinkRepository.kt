/*
 * Runs device-link calls against the remote auth source on the IO dispatcher, so a caller on the
 * main thread does not block on the network. Each method switches context and returns the source's
 * Result unchanged. Only initiateDeviceLink and validateDeviceLinkSignIn reshape their input
 * before passing it on.
 */
package com.veltavo.gi.data.devicelink.repositories

import com.veltavo.gi.data.auth.model.DeviceLinkDto
import com.veltavo.gi.data.auth.model.toDeviceLinkInitiateDto
import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource
import com.veltavo.gi.domain.autoqrsignin.tasks.model.AutoQrSignInRequest
import com.veltavo.gi.domain.devicelinking.model.DeviceLinkInitiate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceLinkRepository(
    private val remoteAuthDataSource: RemoteAuthDataSource,
) {
    suspend fun connectDeviceLink(linkingCode: String): Result<Unit> =
        withContext(Dispatchers.IO) { remoteAuthDataSource.connectDeviceLink(linkingCode) }

    /**
     * The domain payload is turned into a DTO inside the IO block, so that conversion also runs
     * off the caller's thread.
     */
    suspend fun initiateDeviceLink(payload: DeviceLinkInitiate): Result<DeviceLinkDto> =
        withContext(Dispatchers.IO) { remoteAuthDataSource.initiateDeviceLink(payload.toDeviceLinkInitiateDto()) }

    suspend fun loginDeviceLink(): Result<String> =
        withContext(Dispatchers.IO) { remoteAuthDataSource.loginDeviceLink() }

    /**
     * Only linkingCode is taken from the request and sent.
     */
    suspend fun validateDeviceLinkSignIn(payload: AutoQrSignInRequest): Result<DeviceLinkDto> =
        withContext(Dispatchers.IO) { remoteAuthDataSource.validateDeviceLinkSignIn(payload.linkingCode) }
}

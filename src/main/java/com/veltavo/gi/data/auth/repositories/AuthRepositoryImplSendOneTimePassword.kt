/*
 * Sends a one-time password request through the remote data source, converting the domain request
 * to its transfer object and passing the optional Arkose challenge result unchanged.
 */
package com.veltavo.gi.data.auth.repositories

import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.sendotp.model.SendOtpRequest
import com.veltavo.gi.domain.sendotp.model.toSendOtpDto

internal suspend fun sendOneTimePassword(
    remoteAuthDataSource: RemoteAuthDataSource,
    sendOtpRequest: SendOtpRequest,
    arkoseChallengeResult: ArkoseChallengeResult?,
): Result<Unit> {
    return remoteAuthDataSource.sendOneTimePassword(
        sendOtpRequest.toSendOtpDto(),
        arkoseChallengeResult,
    )
}

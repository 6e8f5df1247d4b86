/*
 * Delegates login to the remote data source, discarding its success value while keeping any
 * failure.
 */
package com.veltavo.gi.data.auth.repositories

import com.veltavo.gi.data.auth.sources.RemoteAuthDataSource

internal suspend fun loginGAuth(
    remoteAuthDataSource: RemoteAuthDataSource,
    gAuthToken: String,
    flowId: String,
): Result<Unit> {
    return remoteAuthDataSource.loginGAuth(gAuthToken, flowId).map { }
}

package com.veltavo.gi.data.auth.sources

import kotlinx.coroutines.flow.StateFlow

/**
 * The host app's own view of the auth state, when it shares one.
 */
class ClientAuthDataSource(
    var authStateProvider: AuthStateProvider? = null,
) {
    fun interface AuthStateProvider {
        fun isAnonymous(): StateFlow<Boolean>?
    }
}

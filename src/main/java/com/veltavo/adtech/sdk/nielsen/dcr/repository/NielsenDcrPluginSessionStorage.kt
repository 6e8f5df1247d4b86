package com.veltavo.adtech.sdk.nielsen.dcr.repository

/**
 * Keeps the Nielsen session id with the time it was last used, and the first-party id with its
 * creation time, across app runs.
 */
internal interface NielsenDcrPluginSessionStorage {
    fun getStoredNielsenSession(): NielsenSessionIdData?

    fun updateStoredNielsenSessionLastUsed(lastUsedMillis: Long)

    fun createNielsenSession(session: NielsenSessionIdData)

    fun getStoredFirstPartyId(): NielsenFirstPartyIdData?

    fun storeFirstPartyId(firstPartyId: NielsenFirstPartyIdData)
}

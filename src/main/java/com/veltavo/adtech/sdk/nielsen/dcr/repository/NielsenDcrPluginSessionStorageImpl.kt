/*
 * Persists a Nielsen session id with its last-used time, and a first-party id with its creation
 * time, in the SharedPreferences file from the provider. On read, a missing key, a value of the
 * wrong type or a time of -1 counts as absent. Each getter returns null unless both of its values
 * are present. Writes go through androidx edit, which applies them asynchronously.
 * updateStoredNielsenSessionLastUsed writes only the time, so it yields a session only once
 * createNielsenSession has stored an id.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider

internal class NielsenDcrPluginSessionStorageImpl (sharedPreferencesStorageProvider: SharedPreferencesStorageProvider): NielsenDcrPluginSessionStorage {
    private val file: SharedPreferences = sharedPreferencesStorageProvider.file

    override fun getStoredNielsenSession(): NielsenSessionIdData? {
        val sessionId = try {
            file.getString("com.veltavo.adtech.nielsen.sessionid", null)
        } catch (cast: ClassCastException) {
            null
        }

        val lastUsedTimeMillis = try {
            file.getLong("com.veltavo.adtech.nielsen.lastused", -1L)
        } catch (cast: ClassCastException) {
            -1L
        }

        // A stored id with no valid time, or a time with no id, gives null.
        return if(sessionId != null && lastUsedTimeMillis != -1L) {
            NielsenSessionIdData(sessionId, lastUsedTimeMillis)
        } else null
    }

    override fun updateStoredNielsenSessionLastUsed(lastUsedMillis: Long) {
        file.edit {
            putLong("com.veltavo.adtech.nielsen.lastused", lastUsedMillis)
        }
    }

    override fun createNielsenSession(session: NielsenSessionIdData) {
        file.edit {
            putString("com.veltavo.adtech.nielsen.sessionid", session.sessionId)
            putLong("com.veltavo.adtech.nielsen.lastused", session.lastUsedTimeMillis)
        }
    }

    override fun getStoredFirstPartyId(): NielsenFirstPartyIdData? {
        val fpid = try {
            file.getString("com.veltavo.adtech.nielsen.fpid", null)
        } catch (cast: ClassCastException) {
            null
        }

        val created = try {
            file.getLong("com.veltavo.adtech.nielsen.fpcrtm", -1L)
        } catch (cast: ClassCastException) {
            -1L
        }

        // A creation time stored as exactly -1 cannot be told apart from a missing one.
        return if(fpid != null && created != -1L) {
            NielsenFirstPartyIdData(fpid, created)
        } else null
    }

    override fun storeFirstPartyId(firstPartyId: NielsenFirstPartyIdData) {
        file.edit {
            putString("com.veltavo.adtech.nielsen.fpid", firstPartyId.id)
            putLong("com.veltavo.adtech.nielsen.fpcrtm", firstPartyId.created)
        }
    }
}

/*
 * Checks, under Robolectric, that the plug-in's session storage keeps a session id and a
 * first-party id in a real SharedPreferences file, and that a second storage over the same file
 * reads them back. The second case writes partial or wrongly typed entries and expects them to
 * read as absent rather than fail.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NielsenDcrPluginSessionStorageImplTest {
    private val prefs: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("adtech", Context.MODE_PRIVATE)
    /**
     * The provider hands out the same prefs object, so both storages in the first test share one
     * set of entries.
     */
    private val storage = NielsenDcrPluginSessionStorageImpl(object : SharedPreferencesStorageProvider {
        override val file = prefs
    })

    @Test
    fun `the session and first-party id survive in preferences and read back with their times`() {
        assertNull(storage.getStoredNielsenSession())

        storage.createNielsenSession(NielsenSessionIdData("s1", 1_000L))
        storage.updateStoredNielsenSessionLastUsed(5_000L)
        storage.storeFirstPartyId(NielsenFirstPartyIdData("fp", 42L))

        val reopened = NielsenDcrPluginSessionStorageImpl(object : SharedPreferencesStorageProvider {
            override val file = prefs
        })
        // The session read back carries the last-used time of 5000 from the update, not the
        // creation time of 1000.
        assertEquals(NielsenSessionIdData("s1", 5_000L), reopened.getStoredNielsenSession())
        assertEquals(NielsenFirstPartyIdData("fp", 42L), reopened.getStoredFirstPartyId())
    }

    @Test
    fun `a half-stored or wrongly typed entry reads as none`() {
        // Updating the last-used time with no session stored still leaves no readable session.
        storage.updateStoredNielsenSessionLastUsed(5_000L)
        assertNull(storage.getStoredNielsenSession())

        prefs.edit {
            // A Long written straight under this key, where the stored session id is a string,
            // must read as null and not throw.
            putLong("com.veltavo.adtech.nielsen.sessionid", 7L)
        }
        assertNull(storage.getStoredNielsenSession())

        // With a creation time of -1, the first-party id reads back as null.
        storage.storeFirstPartyId(NielsenFirstPartyIdData("fp", -1L))
        assertNull(storage.getStoredFirstPartyId())
        prefs.edit {
            // A non-numeric string under this key also makes the first-party id read as null.
            putString("com.veltavo.adtech.nielsen.fpcrtm", "yesterday")
        }
        assertNull(storage.getStoredFirstPartyId())
    }
}

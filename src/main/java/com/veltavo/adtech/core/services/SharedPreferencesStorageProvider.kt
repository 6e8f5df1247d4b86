package com.veltavo.adtech.core.services

import android.content.SharedPreferences

/** The preferences file the SDK's plug-ins keep their state in. */
interface SharedPreferencesStorageProvider {
    val file: SharedPreferences
}

package com.veltavo.adtech.core.services

import android.content.Context
import android.content.SharedPreferences

/** The SDK's own preferences file in the app's storage. */
class SharedPreferencesStorageProviderImpl(context: Context) : SharedPreferencesStorageProvider {
    override val file: SharedPreferences = context.getSharedPreferences("adtech_sdk", Context.MODE_PRIVATE)
}

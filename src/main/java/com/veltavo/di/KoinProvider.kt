package com.veltavo.di

import android.content.Context
import discovery.koin.core.Koin

/** The container a view reaches from its context: the app's one, [GlobalKoinProvider]'s. */
object KoinProvider {
    fun getKoin(@Suppress("UNUSED_PARAMETER") context: Context): Koin = GlobalKoinProvider.koinInstance()
}

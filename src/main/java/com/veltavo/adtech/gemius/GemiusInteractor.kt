package com.veltavo.adtech.gemius

import kotlinx.coroutines.flow.Flow

/** Measures the streams of one player, one [GemiusStreamSession] after another, until [sessions] ends. */
interface GemiusInteractor {
    suspend fun track(sessions: Flow<GemiusStreamSession>)
}

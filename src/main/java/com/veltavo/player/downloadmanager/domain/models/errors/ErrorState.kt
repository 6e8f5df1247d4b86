package com.veltavo.player.downloadmanager.domain.models.errors

/** A download manager failure the manager cannot name more closely. */
sealed class ErrorState(message: String) : Exception(message) {
    data object Undefined : ErrorState("Undefined download manager error")
}

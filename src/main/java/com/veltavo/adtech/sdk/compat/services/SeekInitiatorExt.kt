/*
 * Maps each player seek initiator one to one onto the ad core's seek initiator; the when lists
 * every constant without an else.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.SeekInitiator
import com.veltavo.player.common.core.PlayerSeekInitiator

internal fun PlayerSeekInitiator.toCoreDomain(): SeekInitiator = when (this) {
    PlayerSeekInitiator.PLAYER -> SeekInitiator.PLAYER
    PlayerSeekInitiator.PLUGIN -> SeekInitiator.PLUGIN
    PlayerSeekInitiator.USER -> SeekInitiator.USER
    PlayerSeekInitiator.APP -> SeekInitiator.APP
}

package com.veltavo.player.common.core

/** Why a load was refused; the message is the reason code. */
class LoadResultException(message: String) : Exception(message)

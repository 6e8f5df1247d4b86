package com.veltavo.player.utils

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Whether this value is not null. */
@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

/*
 * Holds a first-party id and the creation time stored alongside it.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

data class NielsenFirstPartyIdData(
    val id: String,
    val created: Long
)

package com.veltavo.adtech.ticketstub.domain

import com.veltavo.adtech.common.BeaconUrl

/** A ticket-stub beacon to send. */
data class BeaconRequest(val url: BeaconUrl)

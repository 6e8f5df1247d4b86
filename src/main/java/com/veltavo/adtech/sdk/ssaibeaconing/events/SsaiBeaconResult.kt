package com.veltavo.adtech.sdk.ssaibeaconing.events

/**
 * The outcome of dispatching one beacon: a response from its server, or a failure to reach it.
 */
interface SsaiBeaconResult

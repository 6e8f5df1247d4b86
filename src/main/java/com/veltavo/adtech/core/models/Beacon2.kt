package com.veltavo.adtech.core.models

/**
 * The beacon type the pause-ad and branded-content beacons implement: the same url-only beacon as the SSAI one.
 */
typealias Beacon2 = com.veltavo.adtech.sdk.ssaibeaconing.domain.Beacon

/** The same beacon under the name the branded-content event-streams adapter imports. */
typealias Beacon = com.veltavo.adtech.sdk.ssaibeaconing.domain.Beacon

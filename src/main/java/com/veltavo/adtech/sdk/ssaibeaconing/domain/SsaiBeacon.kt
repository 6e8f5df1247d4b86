/*
 * Puts the ad and ad-break beacon hierarchies under one sealed type that implements Beacon.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.domain

sealed class SsaiBeacon : Beacon

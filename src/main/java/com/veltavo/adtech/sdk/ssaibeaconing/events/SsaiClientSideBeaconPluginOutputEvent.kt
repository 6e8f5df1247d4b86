/*
 * Sealed root type with no members, extended by SsaiBeaconSent.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.events

sealed class SsaiClientSideBeaconPluginOutputEvent

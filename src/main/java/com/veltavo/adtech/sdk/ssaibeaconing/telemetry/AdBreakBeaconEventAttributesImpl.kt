/*
 * Builds an ad-break beacon event's attributes by delegating each of the four attribute interfaces
 * to the matching constructor value, so each member is forwarded to the object passed in. As a
 * data class, its equality, hashing and copy cover all four values.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent

internal data class AdBreakBeaconEventAttributesImpl(
	val adBreakAttributes: AdBreakAttributes,
	val adBreakBeaconAttributes: AdBreakBeaconAttributes,
	val playbackAttributes: PlaybackAttributes,
	val playheadAttributes: PlayheadAttributes

): AdBreakBeaconEvent.Attributes,
	AdBreakBeaconAttributes by adBreakBeaconAttributes,
	AdBreakAttributes by adBreakAttributes,
	PlaybackAttributes by playbackAttributes,
	PlayheadAttributes by playheadAttributes

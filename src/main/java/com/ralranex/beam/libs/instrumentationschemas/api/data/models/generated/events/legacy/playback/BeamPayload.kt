package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

/** Base of the payloads that legacy events carry. */
abstract class BeamPayload

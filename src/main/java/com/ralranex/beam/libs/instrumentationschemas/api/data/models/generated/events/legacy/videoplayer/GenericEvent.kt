package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

/** Base of the legacy events, each enqueued to the topics its companion names. */
abstract class GenericEvent

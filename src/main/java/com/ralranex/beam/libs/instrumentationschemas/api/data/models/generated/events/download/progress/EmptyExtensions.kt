package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

/** Marks an event that carries no extensions. */
interface EmptyExtensions

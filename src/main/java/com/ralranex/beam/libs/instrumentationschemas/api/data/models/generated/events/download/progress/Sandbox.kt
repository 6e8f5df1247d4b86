package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

/** The sandbox an event was sent from; events default to unsandboxed. */
@Serializable
enum class Sandbox {
    unsandboxed,
}

/*
 * Progress event that implements EventMetadata, with an internal constructor that keeps
 * construction inside this module, and data-class equals, hashCode and copy covering all six
 * properties.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

/**
 * Decoding requires util, event and extensions, and JSON that omits context, payload or sandbox
 * gets null, null and Sandbox.unsandboxed.
 */
@Serializable
data class DownloadProgressV2 internal constructor(

    override val util: CoreUtil,
    override val event: InboundEvent,

    override val extensions: Set<CoreExtension>,

    override val context: UserContext? = null,
    override val payload: DownloadProgressV2Payload? = null,

    override val sandbox: Sandbox = Sandbox.unsandboxed,
) : EventMetadata<DownloadProgressV2Payload>

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

/**
 * The envelope of a download event from V2 on: the utility and inbound event blocks, the core
 * extensions, the user context, the payload and the sandbox it was sent from.
 */
interface EventMetadata<out P> : Metadata<P, CoreExtension> {
    val util: CoreUtil
    val event: InboundEvent
    val extensions: Set<CoreExtension>
    val context: UserContext?
    override val payload: P?
    val sandbox: Sandbox
}

/*
 * Defines one fixed EventSchema singleton: an internal event of ERROR severity for an image that
 * failed to download, with name left null.
 */
package com.veltavo.adtech.sdk.ad.ui.eventstreams

import com.veltavo.adtech.eventstreams.schema.EventSchema

internal object GoogleIconsImageFailedToDownloadError : EventSchema {
    override val action: EventSchema.EventAction = EventSchema.EventAction.INTERNAL
    override val message: String = "IMAGE FAILED TO DOWNLOAD"
    override val name: String? = null
    override val type: String = "adtech-why-this-ad"
    override val code: String = "1070"
    override val severity: EventSchema.EventSeverity = EventSchema.EventSeverity.ERROR
}

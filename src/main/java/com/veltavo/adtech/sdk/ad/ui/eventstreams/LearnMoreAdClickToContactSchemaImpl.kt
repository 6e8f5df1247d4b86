/*
 * Records a learn-more ad click as a ClickToContactSchema. Only targetUri varies between
 * instances, and every other field is copied from the companion constants. Because a data class
 * compares only its constructor values, two instances with the same targetUri are equal.
 */
package com.veltavo.adtech.sdk.ad.ui.eventstreams

import com.veltavo.adtech.eventstreams.schema.ClickToContactSchema

internal data class LearnMoreAdClickToContactSchemaImpl(
    override val targetUri: String?
) : ClickToContactSchema {
    override val element: String = ELEMENT
    override val targetText: String = TARGET_TEXT
    override val templateId: String = TEMPLATE_ID
    override val screenName: String = SCREEN_NAME
    override val screenUri: String = SCREEN_URI
    override val contentType: String = CONTENT_TYPE
    override val location: String = LOCATION
    override val locationPosition: Int = LOCATION_POSITION
    override val personalized: Boolean = PERSONALIZED

    /**
     * These constants are public, so other code can read the same values without building an
     * instance.
     */
    companion object {
        const val ELEMENT = "ad-link"
        const val TARGET_TEXT = "learn_more"
        const val TEMPLATE_ID = ""
        const val SCREEN_NAME = "videoplayer"
        const val SCREEN_URI = "videoplayer"
        const val CONTENT_TYPE = "ad"
        const val LOCATION = "videoplayer||"
        const val LOCATION_POSITION = 0
        const val PERSONALIZED = false
    }
}

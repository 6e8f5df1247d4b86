/*
 * Builds a click-to-contact event for a BrightLine ad from just a target URI and a template id,
 * with every other schema field fixed from the companion constants. Because it is a data class,
 * equality and hashing compare only those two constructor values.
 */
package com.veltavo.adtech.sdk.brightline.eventstreams

import com.veltavo.adtech.eventstreams.schema.ClickToContactSchema as AdClickToContactSchema

/**
 * Schema used to track clicks on a BrightLine ad.
 */
data class BrightLineAdClickToContactSchemaImpl(override val targetUri: String, override val templateId: String) :
        AdClickToContactSchema {

    /**
     * These constants can be read without an instance, and the overrides below hand them out
     * through the schema.
     */
    companion object {
        const val ELEMENT = "ad-link"
        const val TARGET_TEXT = "brightline_contacts"
        const val SCREEN_NAME = "videoplayer"
        const val LOCATION = "videoplayer||"
        const val LOCATION_POSITION = 0
        const val PERSONALIZED = false
        const val SCREEN_URI = "videoplayer"
        const val CONTENT_TYPE = "ad"
    }

    override val contentType: String = CONTENT_TYPE

    override val element: String = ELEMENT

    override val targetText: String = TARGET_TEXT

    override val screenName: String = SCREEN_NAME

    override val screenUri: String = SCREEN_URI

    override val location: String = LOCATION

    override val locationPosition: Int = LOCATION_POSITION

    override val personalized: Boolean = PERSONALIZED

}

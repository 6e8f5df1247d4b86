package com.veltavo.adtech.eventstreams.schema

/**
 * A user's click on an ad's link, as the event streams report it: what was clicked ([element], [targetText]) and
 * where it led ([targetUri]), on which screen and where on it.
 */
interface ClickToContactSchema {
    val element: String
    val targetText: String
    val targetUri: String?
    val templateId: String
    val screenName: String
    val screenUri: String
    val contentType: String
    val location: String
    val locationPosition: Int
    val personalized: Boolean
}

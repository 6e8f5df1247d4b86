/*
 * Attributes shared by user-interaction events: which element was acted on and how, where it sat
 * on screen, whether the content was personalized, and the screen and target involved.
 */
package com.veltavo.adtech.sdk.telemetry

public interface InteractionSharedAttributes : TelemetryAttributes {
    public val element: String
    public val elementType: String
    public val elementTypeSubType: String

    public val action: ActionType
    public val location: String
    public val locationPosition: Int

    public val personalized: Boolean

    /**
     * This is a plain string; ContentType supplies the expected values, and each value matches its
     * constant name.
     */
    public val contentType: String

    public val screenName: String
    public val screenURI: String
    public val targetText: String
    public val targetURI: String

    public enum class ContentType(public val value: String) {
        AD("AD"),
        ALERT("ALERT"),
        CHANNEL("CHANNEL"),
        COLLECTION("COLLECTION"),
        EXTERNAL_ARTICLE("EXTERNAL_ARTICLE"),
        GAMECAST("GAMECAST"),
        INTERNAL_ARTICLE("INTERNAL_ARTICLE"),
        LINK("LINK"),
        POST("POST"),
        SHOW("SHOW"),
        SLIDESHOW("SLIDESHOW"),
        TAXONOMY_NODE("TAXONOMY_NODE"),
        VIDEO("VIDEO")
    }


}

package com.veltavo.adtech.sdk.comscore.domain.models

/**
 * Metadata reported for one ad. Only length, deliveryType, owner and customLabels are non-null;
 * every other member may be absent.
 */
interface ComscoreAdMetadata {

    enum class MediaType {
        LIVE, OTHER, ON_DEMAND_PRE_ROLL, ON_DEMAND_MID_ROLL, ON_DEMAND_POST_ROLL
    }

    enum class DeliveryType {
        NATIONAL
    }

    enum class Owner {
        MULTIPLE
    }

    // Variable allows you to set a site id per ad should you require one to be different to the default site id.
    val siteId: String?

    // Variable allows you to set the media type of the content.
    val mediaType: MediaType?

    // Variable allows you to set a numeric value from the length of the stream.
    val length: Long

    // Variable allows you to set the title of the advertisement.
    val title: String?

    // Variable allows you to set the delivery type for the event.
    val deliveryType: DeliveryType

    /**
     * The implementation here always sets this to MULTIPLE.
     */
    val owner: Owner

    /**
     * May be null when the ad has no source metadata.
     */
    val uniqueId: String?

    // Variable allows you to set custom labels for the ad.
    val customLabels: Map<String, String>

    // Variable allows you to set the advertising server serving the ad.
    val server: String?
}

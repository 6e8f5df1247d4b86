package beam.cast.data.network.models

import kotlinx.serialization.Serializable

/**
 * data and token are both required. casPlayheadPosition arrives as a string, not a number.
 */
@Serializable
internal data class RestrictedBoltTokenResponseDto(
    val data: Data,
    val token: String
) {
    /**
     * The attribute hierarchy of the response JSON.
     */
    @Serializable
    class Attributes

    /**
     * The data hierarchy of the response JSON.
     */
    @Serializable
    data class Data(val casPlayheadPosition: String)
}

/*
 * Internal holder for rating, descriptor and disclosure lists plus an integer decoration colour
 * code.
 */
package unnamed

internal data class RatingsAndAdvisoriesMetadata(
    val ratings: List<RatingAttribute.Rating>,
    val descriptors: List<RatingAttribute.Descriptor>,
    val disclosures: List<RatingAttribute.Disclosure>,
    val decorationColourCode: Int
)

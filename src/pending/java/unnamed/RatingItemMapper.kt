/*
 * Maps each rating to a textual or pictorial list item, flags the last one, and wraps the result
 * with ArrangementUtils.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Rating

class RatingItemMapper : Mapper2<RatingsInput, ItemList?> {

    override fun map(input: RatingsInput): ItemList? {
        val ratings = input.ratings
        val actionPayload = input.payload
        // An empty list gives -1, which no index matches; with three ratings, only index 2 is
        // marked last.
        val lastRatingIndex = ratings.size - 1
        val mappedRatings = ratings.mapIndexed { index, rating ->
            val isLastItem = lastRatingIndex == index
            when (rating) {
                is Rating.Textual -> TextualRatingItem(rating.label, isLastItem)
                is Rating.Pictorial -> {
                    // When the payload is active, the image must match its kind; otherwise the
                    // first image is used.
                    val image = if (actionPayload.isActive()) {
                        rating.images.firstOrNull { it.kind == actionPayload.getKind() }
                    } else {
                        rating.images.firstOrNull()
                    }

                    // A pictorial rating with no usable image falls back to a textual item.
                    image?.let {
                        PictorialRatingItem(
                            imageState = NetworkImageState(it.url, ImageOptions(o4i(3))),
                            message = rating.label,
                            isLast = isLastItem
                        )
                    } ?: TextualRatingItem(rating.label, isLastItem)
                }
            }
        }
        return ArrangementUtils.toItemList(mappedRatings)
    }
}

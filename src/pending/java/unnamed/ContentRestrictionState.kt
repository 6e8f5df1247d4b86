/*
 * Holds the values and callbacks for a content restriction menu as a MenuIconState: the rating
 * items, the default and selected level, feature flags, and the select, cancel and save handlers.
 */
package unnamed

data class ContentRestrictionState(
    val ratingSelectionItems: ArrayList<Any?>,
    val defaultContentRestrictionLevel: TileModel,
    val selectedContentRestrictionLevelId: String,
    val isRatingCodesEnabled: Boolean,
    val onContentRestrictionLevelSelected: LevelSelectedCallback,
    val onCancel: DispatchFunction3,
    val onSave: LambdaAdapter,
    val origin: Origin,
    val isSmallTilesEnabled: Boolean,
    val isBannerEnabled: Boolean,
) : MenuIconState() {

    /**
     * Replaces the generated data-class text with one headed "Content(" that lists every property
     * in declaration order.
     */
    override fun toString(): String =
        "Content(ratingSelectionItems=$ratingSelectionItems" +
            ", defaultContentRestrictionLevel=$defaultContentRestrictionLevel" +
            ", selectedContentRestrictionLevelId=$selectedContentRestrictionLevelId" +
            ", isRatingCodesEnabled=$isRatingCodesEnabled" +
            ", onContentRestrictionLevelSelected=$onContentRestrictionLevelSelected" +
            ", onCancel=$onCancel" +
            ", onSave=$onSave" +
            ", origin=$origin" +
            ", isSmallTilesEnabled=$isSmallTilesEnabled" +
            ", isBannerEnabled=$isBannerEnabled)"
}

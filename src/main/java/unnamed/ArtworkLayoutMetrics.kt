/*
 * Immutable layout values with value-based equality; the poster-section fraction is a constant
 * 0.45 rather than a property, so it never tells two instances apart.
 */
package unnamed

class ArtworkLayoutMetrics(
    val contentWidthFraction: Float,
    val textSectionFraction: Float,
    val textDimens: TextDimens,
) {
    /**
     * compareTo makes NaN equal to NaN and 0.0f differ from -0.0f, which matches the
     * Float.hashCode used below.
     */
    override fun equals(other: Any?) = this === other || (
        other is ArtworkLayoutMetrics &&
            contentWidthFraction.compareTo(other.contentWidthFraction) == 0 &&
            0.45f == 0.45f &&
            textSectionFraction.compareTo(other.textSectionFraction) == 0 &&
            textDimens == other.textDimens
        )

    override fun hashCode() = 31 * (
        31 * (
            31 * contentWidthFraction.hashCode() + 0.45f.hashCode()
            ) + textSectionFraction.hashCode()
        ) + textDimens.hashCode()

    override fun toString() = "ArtworkLayoutMetrics(contentWidthFraction=$contentWidthFraction, posterSectionFraction=0.45, textSectionFraction=$textSectionFraction, textDimens=$textDimens)"
}

/*
 * Labelled row with an error flag and a click callback, whose equals, hashCode and toString
 * replace the data-class ones. The info icon and empty ctaText are fixed, so they appear only as
 * constants in hashing and text.
 */
package unnamed

internal data class Inline(
    internal val label: String,
    private val isError: Boolean,
    val onClick: () -> Unit,
) : Rank() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Inline -> label == other.label && isError == other.isError && onClick == other.onClick
        else -> false
    }

    override fun hashCode(): Int {
        // Seeding with the constant icon hash shifts every hash the same way, so equality does not
        // need to compare the icon.
        var result = IconType.Info.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + isError.hashCode()
        // the empty ctaText adds nothing to the hash
        result = 31 * result
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        // The icon and the empty ctaText are printed as fixed values and are not read from fields.
        return "Inline(leadingIcon=${IconType.Info}, label=$label, isError=$isError, ctaText=, onClick=$onClick)"
    }
}

/*
 * Layout element that holds min and max width and height constraints plus a wrap-content flag and
 * copies them onto a PaddingSpecNode. toParams builds a fresh node, while applyTo overwrites an
 * existing one with the same five values, so the two must stay in step. NaN marks a bound that is
 * not set.
 */
package unnamed

private class PaddingSpec(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val wrapContent: Boolean,
) : NodeElement() {

    /**
     * Creates a new node each call and fills in all five fields.
     */
    override fun toParams(): ElementNode {
        return PaddingSpecNode().also {
            it.minWidth = minWidth
            it.minHeight = minHeight
            it.maxWidth = maxWidth
            it.maxHeight = maxHeight
            it.wrapContent = wrapContent
        }
    }

    /**
     * The cast throws if the node passed in was created by a different element type.
     */
    override fun applyTo(params: ElementNode) {
        with(params as PaddingSpecNode) {
            this.minWidth = this@PaddingSpec.minWidth
            this.minHeight = this@PaddingSpec.minHeight
            this.maxWidth = this@PaddingSpec.maxWidth
            this.maxHeight = this@PaddingSpec.maxHeight
            this.wrapContent = this@PaddingSpec.wrapContent
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingSpec) return false

        // Float fields are compared through Dimensions.areEqual rather than ==.
        return (Dimensions.areEqual(minWidth, other.minWidth) &&
                Dimensions.areEqual(minHeight, other.minHeight) &&
                Dimensions.areEqual(maxWidth, other.maxWidth) &&
                Dimensions.areEqual(maxHeight, other.maxHeight) &&
                wrapContent == other.wrapContent)
    }

    /**
     * Combines all five fields with the factor 31 in declaration order.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + wrapContent.hashCode()
        return result
    }
}

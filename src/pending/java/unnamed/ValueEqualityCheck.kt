/*
 * Reports whether a state's item equals the key of its currently selected entry. Variants 0 and 1
 * return false for a null state and otherwise delegate to variant 2, which does the comparison.
 */
package unnamed

class ValueEqualityCheck(
    val state: SelectableItemState?,
    val variant: Byte
) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        val variant = this.variant
        val defaultResult = false
        val state = this.state
        return when (variant.toInt()) {
            // Variants 0 and 1 defer to variant 2 when a state is present
            0 -> if (state != null) ValueEqualityCheck(state, 2).invoke() else defaultResult
            1 -> if (state != null) ValueEqualityCheck(state, 2).invoke() else defaultResult
            else -> {
                // A null state reaches this line only when another variant is built directly with
                // null, and then !! throws.
                val item = state!!.item
                // With no selection the item is compared with null, so the result is true only
                // when the item is also null.
                val value = state.selection.getValue() as SelectionValue?
                item == (if (value != null) value.selectedEntry.key else null)
            }
        }
    }
}

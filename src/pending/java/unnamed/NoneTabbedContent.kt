/*
 * Tab content defined by an id alone; every other property is fixed to an empty, zero, false or
 * no-op value. equals, hashCode and toString are written by hand over all eleven properties, in
 * the manner of a data class.
 */
package unnamed

class NoneTabbedContent(
    override val id: String,
) : TabContent {
    val title: String = ""
    override val filters: ItemList = DefaultItemStyle.EMPTY
    override val selectedItem: Int = 0
    override val mandatoryFilterParam: String = ""
    val isExpanded: Boolean = false
    /**
     * Function objects are compared by identity in equals, so equality also depends on whether
     * these no-op lambdas are the same object across instances.
     */
    val onClick: () -> Unit = { }
    val onDismissRequest: () -> Unit = { }
    /**
     * This works only because filters is declared above it; moving the line earlier would read
     * filters before it is initialised.
     */
    val selectorEventItem: ItemList = filters

    val hasLineSeparator: Boolean = false
    val isRounded: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneTabbedContent) return false
        return id == other.id &&
            title == other.title &&
            filters == other.filters &&
            selectedItem == other.selectedItem &&
            mandatoryFilterParam == other.mandatoryFilterParam &&
            isExpanded == other.isExpanded &&
            onClick == other.onClick &&
            onDismissRequest == other.onDismissRequest &&
            selectorEventItem == other.selectorEventItem &&
            hasLineSeparator == other.hasLineSeparator &&
            isRounded == other.isRounded
    }

    /**
     * The hash mixes the same properties that equals compares, multiplying by 31 at each step, so
     * equal instances hash alike. Its field order differs from equals, which has no effect on
     * that.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + mandatoryFilterParam.hashCode()
        result = 31 * result + selectedItem.hashCode()
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + onDismissRequest.hashCode()
        result = 31 * result + selectorEventItem.hashCode()
        result = 31 * result + hasLineSeparator.hashCode()
        result = 31 * result + isRounded.hashCode()
        return result
    }

    override fun toString(): String {
        return "NoneTabbedContent(" +
            "id=$id, " +
            "title=$title, " +
            "filters=$filters, " +
            "mandatoryFilterParam=$mandatoryFilterParam, " +
            "selectedItem=$selectedItem, " +
            "isExpanded=$isExpanded, " +
            "onClick=$onClick, " +
            "onDismissRequest=$onDismissRequest, " +
            "selectorEventItem=$selectorEventItem, " +
            "hasLineSeparator=$hasLineSeparator, " +
            "isRounded=$isRounded)"
    }
}

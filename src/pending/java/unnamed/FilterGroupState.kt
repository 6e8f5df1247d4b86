/*
 * Identifiable filter group with a Rank title and a filters list.
 */
package unnamed

data class FilterGroupState(
    override val id: String,
    val title: Rank,
    val filters: ItemList<*>
) : Identifiable

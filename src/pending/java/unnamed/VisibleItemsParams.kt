/*
 * Value key that pairs a container state with the indexes of its visible items. Equality compares
 * both, and list order counts, so [1, 2] and [2, 1] differ.
 */
package unnamed

class VisibleItemsParams(
    val content: ContainerState,
    val visibleItemIndexes: List<Int>,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is VisibleItemsParams -> false
        else -> content == other.content && visibleItemIndexes == other.visibleItemIndexes
    }

    override fun hashCode(): Int = content.hashCode() * 31 + visibleItemIndexes.hashCode()

    override fun toString(): String {
        return "Params(content=$content, visibleItemIndexes=$visibleItemIndexes)"
    }
}

/*
 * Holds the state passed to a toggle: id, checked flag, item total and callback.
 */
package unnamed

data class ToggleParam(
        val id: String,
        val checked: Boolean,
        val totalItems: Int,
        val onToggle: (List<String>) -> Unit,
    ) {
    /**
     * The label reads Param instead of the class name.
     */
    override fun toString() =
            "Param(id=$id, checked=$checked, totalItems=$totalItems, onToggle=$onToggle)"
}

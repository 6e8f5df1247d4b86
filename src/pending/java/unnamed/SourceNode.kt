/*
 * Creates an Identifier state holding the given DragState, with start time 0, and rebinds that
 * state to the source on each update. Equality is by identity of the source.
 */
package unnamed

internal class SourceNode(@JvmField val source: DragState) : ResumeAction() {

    override fun createState(): ActionPayload {
        val state = Identifier()
        state.dragState = source
        state.startTime = 0L
        return state
    }

    override fun updateState(node: ActionPayload) {
        val action = node as Identifier
        action.dragState = source
    }

    override fun equals(other: Any?): Boolean {
        if (other is SourceNode) {
            if (source === other.source) return true
        }
        return false
    }

    /**
     * Consistent with equals, because identical references always have equal hashes.
     */
    override fun hashCode(): Int = source.hashCode()
}

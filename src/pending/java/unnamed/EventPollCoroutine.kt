package unnamed

/**
 * Emits into [p] the child of every [EventNode] found in the current state of [cfg]:
 * the state itself when it is a node, or each node of the holder's list.
 */
suspend fun poll(
    cfg: EventOwner,
    p: EventSink,
) {
    val owner = cfg.currentState()
    when (owner) {
        is EventNode -> {
            p.emit(owner.child)
            return
        }
        is EventHolder -> {
            // A null list means there is nothing to emit.
            val node = owner.nodes() ?: return

            // The list is circular, so the walk stops on returning to the head, which is never
            // emitted.
            var link = node.firstNode() as ListNode
            while (link != node) {
                // Links that are not EventNode are skipped.
                when (link) {
                    is EventNode -> p.emit(link.child)
                }
                link = link.nextNode()
            }
        }
    }
}

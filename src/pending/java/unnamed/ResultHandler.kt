/*
 * A single one-argument callback whose behaviour is chosen by kind, so one class can stand in for
 * many different lambdas that share a ValueHolder. Each branch casts its input to the type it
 * expects, which throws ClassCastException on a mismatch, and then reads from or writes to
 * holder.value. Search-style branches return a Boolean that turns false once a match is stored,
 * and branch 8 returns a traversal action.
 */
package unnamed

class ResultHandler(
    val holder: ValueHolder,
    val kind: Byte,
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        var keepSearching = true
        // Any kind outside 0 to 8 falls to the else branch, which stores the cast input.
        when (kind.toInt()) {
            0 -> {
                // Each call overwrites the value and returns true, so the last match wins.
                holder.value = input as MatchedNode
                return true
            }
            1 -> {
                val timestamp = input as Long
                // Only the first value is kept.
                if (holder.value == null) {
                    holder.value = timestamp
                }
                return Unit
            }
            2 -> {
                val task = input as QueuedTask
                // Returns false only after a waiting task has been stored, and true for every
                // other task.
                if (task.status() == "waiting") {
                    holder.value = task
                    keepSearching = false
                }
                return keepSearching
            }
            3 -> {
                val receiver = input as PropertyReceiver
                LabelProperties.setLabel(holder.value as String, receiver)
                return Unit
            }
            4 -> {
                val visible = input as Boolean
                // The holder must already contain the overlay, or a null value raises the
                // lateinit-style exception.
                val overlay = holder.value as PlayerOverlay?
                    ?: throw UninitializedPropertyAccessException("lateinit property overlay has not been initialized")
                // When hiding, any pending hide runnable is taken off the view's handler and run
                // at once, before the playing state changes.
                if (!visible) {
                    val view = overlay.view
                    val pendingHide = view.pendingHide
                    if (pendingHide != null) {
                        view.handler.removeCallbacks(pendingHide)
                        pendingHide.run()
                    }
                }
                overlay.controller.setPlaying(overlay.target, visible, null)
                return Unit
            }
            5 -> {
                val position = input as Long
                val overlay = holder.value as PlayerOverlay?
                    ?: throw UninitializedPropertyAccessException("lateinit property overlay has not been initialized")
                overlay.controller.seekTo(overlay.target, position, SeekOrigin.USER)
                return Unit
            }
            6 -> {
                val candidate = input as FocusCandidate
                // Keeps the first eligible candidate and ignores later ones, yet still returns
                // true every time.
                if (holder.value == null && candidate.isEligible) {
                    holder.value = candidate
                }
                return true
            }
            7 -> {
                val node = input as TreeNode
                if ((node as FocusableNode).state.isActive) {
                    holder.value = node
                    keepSearching = false
                }
                return keepSearching
            }
            8 -> {
                val node = input as TreeNode
                val nodeKey = (node as KeyedNode).key
                // Appends to the existing list or starts a new one, so keys [a] plus b gives [a,
                // b]. The returned action skips the node's subtree.
                @Suppress("UNCHECKED_CAST")
                var keys = holder.value as MutableList<NodeKey>?
                if (keys != null) {
                    keys.add(nodeKey)
                } else {
                    keys = mutableListOf(nodeKey)
                }
                holder.value = keys
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                holder.value = input as kotlinx.serialization.json.b
                return Unit
            }
        }
    }
}

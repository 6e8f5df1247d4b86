/*
 * Reacts to flow values for a SessionStateHolder in a way chosen by kind: kind 0 forwards a
 * Boolean as an EnabledChanged action, and any other kind treats values as session events that
 * start, replace or cancel the holder's single load job. The holder's loadJob field is the shared
 * state, and each new load request cancels the previous job before launching a SessionTask on the
 * default dispatcher.
 */
package unnamed

class SessionStateCollector(
    @JvmField val owner: SessionStateHolder,
    @JvmField val kind: Byte,
) : EventCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val enabled = value as Boolean
                owner.actions.dispatch(EnabledChanged(enabled))
            }

            else -> {
                val mediaItem = value as SessionEvent
                val holder = owner
                if (mediaItem is LoadRequested) {
                    val mediaId = mediaItem.mediaId
                    val options = mediaItem.options
                    holder.loadJob?.cancel(null)
                    val scope = holder.scope
                    holder.loadJob = CoroutineLauncher.launch(
                        scope,
                        holder.dispatchers.default,
                        SessionTask(holder, mediaId, options, null, 11.toByte()),
                        2
                    )
                } else if (mediaItem is LoadCleared) {
                    holder.loadJob?.cancel(null)
                }
                // This check runs after both branches, so a LoadRequested event that is not
                // ongoing has its newly launched job cancelled at once.
                if (!mediaItem.isOngoing()) {
                    holder.loadJob?.cancel(null)
                }
            }
        }
    }
}

/*
 * Keeps at most one queued item outstanding on a pausable channel. Main-thread player events of
 * type 4 emit a new item and type 5 emit a release for it. Clearing or stopping releases the item
 * without suspending. The pending field marks the outstanding item, so repeated type 4 events do
 * nothing until it is released, and channel must be set before any event arrives.
 */
package unnamed

import kotlinx.coroutines.launch

class ScopedJobController : ScopedJobBase(), InputEventListener {
    lateinit var channel: PausableJob
    var pending: QueuedItem? = null

    suspend fun enqueueItem() {
        if (this.pending == null) {
            val item = QueuedItem()
            this.channel.emit(item)
            this.pending = item
        }
    }

    /**
     * Does nothing when no item is pending, so an unmatched type 5 event emits nothing.
     */
    suspend fun drainItem() {
        val item = this.pending
        if (item != null) {
            this.channel.emit(ReleasedItem(item))
            this.pending = null
        }
    }

    fun cancelPending() {
        val item = this.pending
        if (item != null) {
            // Uses tryEmit because onCleared and onStop cannot suspend.
            this.channel.tryEmit(ReleasedItem(item))
            this.pending = null
        }
    }

    override fun onCleared() {
        cancelPending()
    }

    override fun onStop() {
        cancelPending()
    }

    /**
     * Events on other thread modes and all other types are ignored.
     */
    override fun onEvent(event: PlayerEvent, threadMode: ThreadMode, size: Long) {
        if (threadMode == ThreadMode.Main) {
            // Event type 4 queues an item, type 5 releases it.
            val type = event.type
            if (type == 4) {
                coroutineScope.launch { enqueueItem() }
                return
            }
            if (type == 5) {
                coroutineScope.launch { drainItem() }
            }
        }
    }
}

/*
 * Open spans sit in an insertion-ordered map under random ids, and startSpan, endSpan and the
 * error handler's copy all lock the instance. Each ended span is appended to finishedSpans and
 * logged under the player's name, which reads null until setPlayerId is called.
 */
package unnamed

import android.os.SystemClock
import java.util.UUID
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Records spans with their durations and outcome in the player log. Spans are ended by id, or by
 * name (the latest open one of that name). Once bound, a playback error ends the open load spans.
 */
class ActiveInstrumentation : Instrumentation {
    private var playerId: PlayerId? = null
    private val openSpans = LinkedHashMap<String, Span>()
    private val disposables = CompositeDisposable()

    /** Spans ended so far, oldest first. */
    val finishedSpans = ArrayList<FinishedSpan>()

    override fun setPlayerId(playerId: PlayerId) {
        this.playerId = playerId
    }

    @Synchronized
    override fun startSpan(source: String, name: String, parents: List<String>): String? {
        val id = UUID.randomUUID().toString()
        openSpans[id] = Span(id, source, name, parents, SystemClock.elapsedRealtime())
        return id
    }

    override fun endSpan(name: String) = endSpan(name, null, true, null)

    @Synchronized
    override fun endSpan(name: String, reason: String?, success: Boolean, spanId: String?) {
        // Start order is kept, so a lookup by name finds the most recently started open span of
        // that name.
        val span = if (spanId != null) openSpans[spanId] else openSpans.values.lastOrNull { it.name == name }
        // With an id, the name must match too: the id of an open "player.load" span passed with
        // another name ends nothing.
        if (span == null || span.name != name) return
        openSpans.remove(span.id)
        // Elapsed realtime ignores wall-clock changes: a span started at 1000 and ended at 1450
        // gives 450 ms.
        val finished = FinishedSpan(span.name, span.source, SystemClock.elapsedRealtime() - span.startedAtMs, success, reason)
        finishedSpans.add(finished)
        PlayerLogger.log("span ${playerId?.name}: $finished")
    }

    override fun bind(eventBus: PlayerEventBus, dispatcherProvider: DispatcherProvider) {
        disposables.clear()
        disposables.add(
            eventBus.playbackStateEventsObservable
                .ofType(PlaybackErrorEvent::class.java)
                .subscribe { error ->
                    val loads = synchronized(this) { openSpans.values.filter { it.name == "player.load" } }
                    loads.forEach { endSpan(it.name, error.error.message, false, it.id) }
                },
        )
    }

    private class Span(val id: String, val source: String, val name: String, val parents: List<String>, val startedAtMs: Long)

    data class FinishedSpan(val name: String, val source: String, val durationMs: Long, val success: Boolean, val reason: String?)
}

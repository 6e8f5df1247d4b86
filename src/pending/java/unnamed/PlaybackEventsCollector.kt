/*
 * Runs as a coroutine body over the event source of ClientSettings: kind 0 follows range change
 * events and kind 1 follows filtered playback state events. invoke builds a fresh copy through
 * create and starts it with invokeSuspend(Unit). On that first pass the body passes the chosen
 * observable through z4i.q, hands the result together with the scope and itself to u7o.x0, and
 * returns whatever that yields. A later resume only passes the incoming result to klh.x and
 * returns it.
 */
package unnamed

import kotlin.Unit

class PlaybackEventsCollector(
    val owner: ClientSettings,
    val scope: wy5,
    completion: ut5?,
    val kind: Byte
) : acq(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the coroutine has passed its only suspension point
    var started = false

    /**
     * A copy keeps owner and scope but drops value; kind 0 stays 0 and any other kind becomes 1.
     */
    override fun create(value: Any?, completion: ut5): ut5 {
        val kind = this.kind
        val scope = this.scope
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> PlaybackEventsCollector(owner, scope, completion, 0)
            else -> PlaybackEventsCollector(owner, scope, completion, 1)
        }
    }

    /**
     * p1 must be a wy5 and p2 a ut5, or the casts throw; both kinds follow the same
     * create-then-invokeSuspend path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as wy5
        val continuation = p2 as ut5
        return when (kind.toInt()) {
            0 -> (create(coroutineScope, continuation) as PlaybackEventsCollector).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as PlaybackEventsCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (kind.toInt()) {
            0 -> {
                val suspended = xy5.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        klh.x(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    klh.x(value)
                    val rangeChanges = (owner.eventSource as MetadataRepository)
                        .getRangeChangeObservable()
                        .ofType(RangeChangeEvent::class.java)
                    val flow = z4i.q(rangeChanges)
                    // Here started becomes true only after the flow is built, so an exception
                    // while building it leaves the flag false; kind 1 sets the flag first.
                    this.started = true
                    value = u7o.x0(flow, scope, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
            }
            else -> {
                val suspended = xy5.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        klh.x(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    klh.x(value)
                    this.started = true
                    val playbackStateEvents = (owner.eventSource as MetadataRepository).getPlaybackStateEventsObservable()
                    val stateMapper = PlaybackStateMapper(15)
                    // Playback state events pass through a PlaybackStateFilter built from
                    // PlaybackStateMapper(15) and 20 before they are observed on y6o.a.
                    val filtered = playbackStateEvents.filter(PlaybackStateFilter(stateMapper, 20))
                    // This cast only checks the type of schedulers; the scheduler used is y6o.a in
                    // every case.
                    owner.schedulers as SchedulerProvider
                    val scheduler = y6o.a
                    val observed = filtered.observeOn(scheduler)
                    value = u7o.x0(z4i.q(observed), scope, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
            }
        }
        return value
    }
}

/*
 * Walks a LinkedCollection's entries from entries.head and follows each entry's link to the next
 * index until Int.MAX_VALUE ends the walk. On each step it writes the index into the cursor,
 * yields the value through the scope's b and suspends. The fields from currentCursor onward hold
 * the walk between resumptions, and create gives each run its own copy with the scope stored.
 */
package unnamed

/**
 * Yields the values of a [LinkedCollection] in link order, one element per resumption.
 */
class SegmentEmitCoroutine(
    @JvmField val source: LinkedCollection,
    @JvmField val cursor: IterationCursor,
    completion: ut5<*>?
) : opn(2, completion), (Any?, Any?) -> Any? {
    @JvmField var currentCursor: IterationCursor? = null
    @JvmField var currentSource: LinkedCollection? = null
    @JvmField var links: LongArray? = null
    @JvmField var index: Int = 0
    /**
     * Distinguishes the first run, which reads from source and cursor, from resumptions, which
     * restore the saved fields.
     */
    @JvmField var resumed: Boolean = false
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: ut5<*>): ut5<Unit> {
        val segment = SegmentEmitCoroutine(source, cursor, completion)
        segment.scope = value
        return segment
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as joo<Any?>, p2 as ut5<*>) as SegmentEmitCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xy5.COROUTINE_SUSPENDED
        val wasResumed = resumed
        val next: Int
        val linkArray: LongArray
        val collection: LinkedCollection
        val position: IterationCursor
        val sequenceScope: joo<Any?>
        if (wasResumed) {
            if (!wasResumed) {
                yit.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            next = index
            linkArray = links as LongArray
            collection = currentSource as LinkedCollection
            position = currentCursor as IterationCursor
            sequenceScope = scope as joo<Any?>
            klh.x(result)
        } else {
            klh.x(result)
            sequenceScope = scope as joo<Any?>
            collection = source
            val entries = collection.entries
            linkArray = entries.links
            next = entries.head
            position = cursor
        }
        // Int.MAX_VALUE marks the end of the chain, including an empty collection whose head is
        // already Int.MAX_VALUE.
        if (next != Int.MAX_VALUE) {
            // The following index is packed into bits 31..61 of the link entry.
            val following = ((linkArray[next] shr 31) and 0x7fffffffL).toInt()
            // The cursor is set before yielding, so a consumer sees the index of the element it
            // receives.
            position.current = next
            val element = collection.entries.values[next]
            scope = sequenceScope
            currentCursor = position
            currentSource = collection
            links = linkArray
            // Stores the following index, not the current one, so the next resumption yields the
            // next element.
            index = following
            resumed = true
            sequenceScope.b(this, element)
            return suspended
        }
        return Unit
    }
}

/*
 * Moves a player session's position in coroutines. One path animates from 0 to a target position
 * derived from a delay. The other looks up a position for search text and applies it only if the
 * text and selection are still what the lookup started from.
 */
package unnamed

/**
 * The session computes the target for delayMillis. PositionStep then receives each animated value
 * from 0 to that target.
 */
internal suspend fun playerTimeoutPosition(session: PlayerSession, request: PlaybackRequest, scope: CoroutineScopeRef, delayMillis: Long) {
    val target = session.positionFor(delayMillis)
    AnimationKit.animate(0.0f, target, block = PositionStep(request, session, scope, 3))
}

/**
 * Looks up a position for [query] and selects it when the current text is still
 * [query] and the current selection is still [delayMillis].
 */
suspend fun searchPositionResult(
    query: CharSequence,
    request: PositionLookup,
    resumed: PositionHolder,
    delayMillis: Long
) {
    val stateProducer = resumed.state
    val lookup = request as PositionLookupImpl
    // An empty query, or a delay that PositionResult treats as empty, skips the lookup, and
    // nothing is selected.
    val result = if (query.length == 0 || PositionResult.isEmpty(delayMillis)) {
        null
    } else {
        val positionQuery = PositionQuery(delayMillis, null, lookup, query)
        CoroutineBuilders.runWithContext(lookup.context, PositionQueryTask(lookup, positionQuery, null)) as PositionResult?
    }

    if (result != null) {
        val positionResult = result.packedValue

        // The state is read again after the suspending lookup, so a result for stale text or a
        // changed selection is dropped.
        if (stateProducer.current().text == query && PositionResult.isSame(stateProducer.current().selection, delayMillis)) {
            // Skips select when the result already equals the current selection.
            if (!PositionResult.isSame(positionResult, stateProducer.current().selection)) {
                stateProducer.select(positionResult)
            }
        }
    }
}

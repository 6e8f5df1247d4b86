/*
 * Dispatches a two-argument call to one of many receiver methods, choosing the branch by the
 * selector byte fixed at construction. Each branch casts the bound receiver and both arguments to
 * the types that branch expects, so pairing a selector with the wrong receiver or argument types
 * fails with a ClassCastException. Some branches call a receiver method directly, others launch a
 * coroutine task on the receiver's scope and dispatcher, and a few return the callee's result,
 * including the coroutine-suspended marker, instead of Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Bound function reference whose invoke behaviour is fixed by selector; the receiver handed to the
 * superclass is read back and cast in every branch.
 */
class LambdaAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Byte,
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Every branch ends at the final return Unit except those that return early: 15 and 16, 17, 20
     * and 21, 22, and the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector.toInt()) {
            0 -> {
                val catalogId = (p1 as Number).toInt()
                val newLevel = p2 as ContentState2
                val self = receiver as PreloadEngine

                // Released registrations are skipped, so a catalog whose registrations have all
                // been released does nothing.
                val registrations = self.registrations.values
                    .filter { it.descriptor.catalogId == catalogId && !it.released.get() }

                if (!registrations.isEmpty()) {
                    for (reg in registrations) {
                        val id = reg.descriptor.id
                        // The level is written before the task launches, so a second call with the
                        // same level skips this registration instead of launching a duplicate
                        // task.
                        if (reg.level == newLevel) continue
                        reg.level = newLevel
                        CoroutineLauncher.launch(
                            self.preloadScope, MainDispatcherHolder.dispatcher,
                            LevelChangeTask(self, id, newLevel, reg, null, 8), 2
                        )
                    }
                }
            }
            1 -> {
                val itemId = p1 as String
                val newLevel = p2 as ContentState2
                val manager = receiver as PreloadManager
                // An id missing from trackedItems is only logged, and nothing is stored for it.
                val ref = manager.trackedItems[itemId] as TrackedItem?

                if (ref == null) {
                    Log2.debug("PreloadManager", "levelResolved($itemId): level=$newLevel, not tracked")
                } else {
                    // Only move forward when the new level ranks above the current one
                    val currentLevel = ref.resolvedLevel
                    // The comparison follows ContentState2 declaration order, and a null current
                    // level accepts any new level.
                    if (currentLevel == null || newLevel > currentLevel) {
                        ref.resolvedLevel = newLevel

                        Log2.debug(
                            "PreloadManager",
                            StringBuilders.build("levelResolved(", ref.rank, itemId, "): rank=", ", target=")
                                .append(newLevel).toString()
                        )

                        // A level at or below PREFETCH_PIR records the level but preloads nothing.
                        // Above it, every declared level up to and including newLevel is preloaded
                        // in declaration order, skipping PREFETCH_PIR itself and levels whose
                        // status is COMPLETED.
                        if (newLevel > ContentState2.PREFETCH_PIR) {
                            ContentState2.entries.filter { level ->
                                level != ContentState2.PREFETCH_PIR && level <= newLevel &&
                                    ref.levelStatuses[level] != LevelStatus.COMPLETED
                            }.forEach { level ->
                                manager.preload(ref, level)
                            }
                        }
                    }
                }
            }
            2 -> {
                val first = p1 as String
                val second = p2 as String
                val self = receiver as BranchingSuspendLambda
                val scope = ViewModelScopes.scopeOf(self)
                val dispatchers = self.dispatchers

                // The two refresh tasks are launched independently on the background dispatcher;
                // neither waits for the other, so they may finish in either order.
                CoroutineLauncher.launch(scope, dispatchers.background(), KeyRefreshTask(self, first, null, 0), 2)
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(self), dispatchers.background(),
                    KeyRefreshTask(self, second, null, 2), 2
                )
            }
            // Several selectors share this branch and make the same call for the same arguments.
            3, 7, 11, 13 -> {
                val first = p1 as String
                val second = p2 as String
                (receiver as ProfileEditViewModel).updateField(first, second)
            }
            4, 8 -> {
                val key = p1 as String
                val enabled = p2 as Boolean
                val self = receiver as ProfileEditViewModel
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(self), self.dispatcherProvider.default,
                    ToggleTask(self, enabled, key, null), 2
                )
            }
            5, 6, 12, 14 -> {
                val first = p1 as String
                val second = p2 as String
                (receiver as ProfileEditViewModel).submitField(first, second)
            }
            9 -> {
                val option = p1 as ProfileOption
                val selected = p2 as Boolean
                val self = receiver as ProfileEditViewModel
                self.launchTask(SelectionTask(self, option, selected, null))
            }
            10 -> {
                val key = p1 as String
                val enabled = p2 as Boolean
                val self = receiver as ProfileEditViewModel
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(self), self.dispatcherProvider.default,
                    FlagTask(self, key, enabled, null, 8), 2
                )
            }
            15, 16 -> {
                val event = p1 as ForwardedEvent
                val continuation = p2 as ContinuationRef
                val response = (receiver as EventForwarder).handle(event, continuation)
                // The suspended marker is passed back unchanged so the caller suspends; any other
                // result from handle becomes Unit.
                return if (response !== SuspendMarkers.COROUTINE_SUSPENDED) Unit else response
            }
            17 -> {
                val event = p1 as ForwardedEvent
                val continuation = p2 as ContinuationRef
                val self = receiver as EventForwarder
                // The event is wrapped together with the forwarder's source before it is emitted
                // to the sink.
                var response: Any? = self.sink.emit(WrappedEvent(event, self.source), continuation)
                val suspended = SuspendMarkers.COROUTINE_SUSPENDED
                // Any non-suspended result is already turned into Unit here, so the return below
                // yields either Unit or the marker.
                if (response !== suspended) {
                    response = Unit
                }
                return if (response !== suspended) Unit else response
            }
            18 -> {
                val tile = p1 as TileModel
                val kind = p2 as TileKind
                val repo = receiver as TileRepository
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(repo),
                    repo.dispatcherProvider.default,
                    TileTask(repo, kind, tile, null, 27),
                    2
                )
            }
            19 -> {
                val id = p1 as String
                val kind = p2 as TileKind
                val repo = receiver as TileRepository
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(repo),
                    repo.dispatcherProvider.default,
                    TileTask(repo, kind, id, null, 28),
                    2
                )
            }
            20, 21 -> {
                val selection = p1 as TileSelection
                val request = p2 as ReduceRequest
                val service = receiver as TileStateReducer
                return service.reduce(selection, request)
            }
            22 -> {
                val position = p1 as Int?
                val offset = (p2 as Number).toInt()
                return (receiver as PositionResolver).resolve(offset, position)
            }
            23, 25, 26 -> {
                val request = p1 as ActionRequest
                val callback = p2 as ActionCallback
                (receiver as RailTileScheduleViewModel).handleAction(request, callback)
            }
            24 -> {
                val membershipId = p1 as String
                val onLaneVideoReady = p2 as Function0<*>
                val self = receiver as RailTileScheduleViewModel
                // Without a stored URL for the membership id nothing is launched, and
                // onLaneVideoReady is not called by this branch.
                val url = self.laneVideoUrls[membershipId] as String?
                if (url != null) {
                    val scope = self.coroutineScope
                    CoroutineLauncher.launch(
                        scope, self.dispatcherSource.dispatcher(),
                        LaneVideoTask(11, null, self, onLaneVideoReady, url), 2
                    )
                }
            }
            27 -> {
                val first = p1 as String
                val second = p2 as String
                (receiver as RailTileScheduleViewModel).updateLane(first, second)
            }
            28 -> {
                val first = p1 as String
                val second = p2 as String
                (receiver as RailTileScheduleViewModel).bindLane(first, second)
            }
            else -> {
                // Any selector not matched above, including values over 28 and negative bytes,
                // lands here, and the loadLane result is returned as is, possibly the suspend
                // marker.
                val id = p1 as String
                val cont = p2 as ContinuationRef
                return (receiver as RailTileScheduleViewModel).loadLane(id, cont)
            }
        }
        return Unit
    }
}

/*
 * Routes a one-argument callback to one of many receivers, with the branch chosen by the kind byte
 * fixed at construction. invoke casts the receiver and the argument to the types that branch
 * expects. It then either calls a method directly or launches the call on the receiver's coroutine
 * scope. Kind 10 rebuilds thumbnail tracks from a DASH manifest and publishes them only when they
 * change. Kind 15 forwards table invalidations to registered clients. Every branch returns Unit
 * except kind 11, which returns a Boolean; a receiver or argument of the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.os.RemoteException
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import kotlinx.coroutines.launch

/**
 * The first six constructor arguments go unchanged to the superclass; only kind is read here, and
 * only by invoke.
 */
class FocusCallbackRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Byte
) : b0a(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Every branch returns, so any kind outside 0..28, including a negative byte, reaches the
     * text-submission else branch.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                (receiver as ToggleViewModel).onToggle(p1 as Boolean)
                return Unit
            }

            1 -> {
                (receiver as SelectionViewModel).onSelected(p1 as String)
                return Unit
            }

            2 -> {
                (receiver as SliderViewModel).onOptionSelected(p1 as String)
                return Unit
            }

            3 -> {
                // Any Number is accepted and converted to Float before launch, so the coroutine
                // captures a fixed value rather than the argument.
                val floatValue = (p1 as Number).toFloat()
                val target = receiver as SliderViewModel
                // launch returns at once, so invoke returns before setValue runs on the default
                // dispatcher.
                target.coroutineScope.launch(target.dispatchers.default) { target.setValue(floatValue) }
                return Unit
            }

            4 -> {
                (receiver as SliderViewModel).onOptionSelected(p1 as String)
                return Unit
            }

            5 -> {
                val floatValue = (p1 as Number).toFloat()
                val target = receiver as SliderViewModel
                target.coroutineScope.launch(target.dispatchers.default) { target.setValue(floatValue) }
                return Unit
            }

            6 -> {
                // toInt truncates fractional numbers, for example 2.7 selects page 2.
                val intValue = (p1 as Number).toInt()
                val target = receiver as PagerViewModel
                target.coroutineScope.launch(target.dispatcherProvider.background()) { target.selectPage(intValue) }
                return Unit
            }

            7 -> {
                (receiver as PagerViewModel).onItemSelected(p1 as String)
                return Unit
            }

            8 -> {
                val intValue = (p1 as Number).toInt()
                val target = receiver as PagerViewModel
                target.coroutineScope.launch(target.dispatcherProvider.background()) { target.selectPage(intValue) }
                return Unit
            }

            9 -> {
                (receiver as PagerViewModel).onItemSelected(p1 as String)
                return Unit
            }

            // Collects every thumbnail adaptation set of every period into a map keyed by trackId,
            // then replaces and publishes the provider's tracks only if the map differs.
            10 -> {
                val update = p1 as ManifestUpdate
                val target = receiver as ThumbnailTrackProvider
                val tracks = HashMap<String, ThumbnailTrack>()
                val manifest = update.manifest
                val periodCount = manifest.periodCount
                // Running start offset used for live content periods
                var liveStartMs = 0L
                for (i in 0 until periodCount) {
                    val period = manifest.getPeriod(i)
                    var periodCounted = false
                    // A filtered period contributes no tracks and does not advance liveStartMs.
                    if (!target.periodFilter.shouldSkip(period.startMs)) {
                        for (adaptationSet in period.adaptationSets) {
                            // Only image (thumbnail) adaptation sets
                            if (adaptationSet.type == 4) {
                                var id = adaptationSet.id
                                // An id of -1 takes the provider's counter and advances it, so
                                // such sets get a new trackId on every manifest update.
                                if (id == -1L) {
                                    id = target.nextAdaptationSetId
                                    target.nextAdaptationSetId = id + 1L
                                }
                                // For example, period id "p1" and adaptation set id 3 give the
                                // trackId "p1_3".
                                val trackId = period.id + "_" + id
                                val representations = ArrayList<ThumbnailRepresentation>()
                                for (representation in adaptationSet.representations) {
                                    val index = representation.index
                                    if (index == null) {
                                        AppLogger.warn(
                                            ThumbnailTrackProvider::class.java.simpleName,
                                            "Skipping image track representation with no segment index. id: "
                                                + representation.format.id
                                        )
                                        continue
                                    }
                                    // Only the first base URL is used; if none is found, the
                                    // representation is skipped with a warning.
                                    val url = (ListHelpers.firstOrDefault(null, representation.baseUrls) as BaseUrl?)?.url
                                    if (url == null) {
                                        AppLogger.warn(
                                            ThumbnailTrackProvider::class.java.simpleName,
                                            "Skipping image track representation with no base url. id: "
                                                + representation.format.id
                                        )
                                        continue
                                    }
                                    val format = representation.format
                                    representations.add(
                                        ThumbnailRepresentation(format.id, format.j, format.width, format.height, url, index)
                                    )
                                }
                                // Largest resolution among the representations
                                var largest = Pair(0, 0)
                                for (representation in representations) {
                                    // Comparison is by area with a strict greater-than, so the
                                    // first of equal areas wins. For example, 320x180 (57600)
                                    // beats 160x90 (14400). With no representations the size stays
                                    // 0x0 and the track is still stored.
                                    if (representation.width * representation.height > largest.second * largest.first) {
                                        largest = Pair(representation.width, representation.height)
                                    }
                                }
                                val liveContent = target.playbackInfo.isLiveContent
                                // Non-live periods use their manifest start, while live periods
                                // are laid end to end from 0 using the running offset.
                                val startMs = if (!liveContent) {
                                    period.startMs
                                } else if (i == 0) {
                                    0L
                                } else {
                                    liveStartMs
                                }
                                val durationMs = kns.q0(manifest.getPeriodDurationUs(i))
                                // -9223372036854775807 marks an unset time
                                if (startMs == -9223372036854775807L) {
                                    AppLogger.warn(
                                        ThumbnailTrackProvider::class.java.simpleName,
                                        "Invalid image track start time. Skipping track."
                                    )
                                } else {
                                    // Live content tolerates an unset duration; non-live content
                                    // rejects the set.
                                    if (!liveContent && durationMs == -9223372036854775807L) {
                                        AppLogger.warn(
                                            ThumbnailTrackProvider::class.java.simpleName,
                                            "Invalid image track duration. Skipping track."
                                        )
                                        // continue moves on to the next adaptation set of the same
                                        // period.
                                        continue
                                    }
                                    val startPositionMs = target.timeMapper.toPlaybackPosition(startMs, null)
                                    // A repeated trackId overwrites the earlier entry.
                                    tracks[trackId] = ThumbnailTrack(
                                        trackId, largest.first, largest.second, startPositionMs, durationMs, representations
                                    )
                                    // The offset grows once per period with a stored track. Example:
                                    // two earlier periods of 30000 ms give the next live start 60000.
                                    if (!periodCounted) {
                                        // periodCounted keeps a period that has several thumbnail
                                        // sets from adding its duration more than once.
                                        liveStartMs += durationMs
                                        periodCounted = true
                                    }
                                }
                            }
                        }
                    }
                }
                // Map equality depends on ThumbnailTrack equality, so an identical manifest
                // publishes no event.
                val unchanged = target.thumbnailTracks == tracks
                if (!unchanged) {
                    target.thumbnailTracks = tracks
                }
                if (!unchanged) {
                    // Values come out in HashMap iteration order, so the published list has no
                    // defined order.
                    val infos = target.thumbnailTracks.values.toList().map { track ->
                        val info = ThumbnailTrackInfo()
                        info.id = track.id
                        info.width = track.width
                        info.height = track.height
                        info.startPositionMs = track.startPositionMs
                        info.durationMs = track.durationMs
                        info
                    }
                    target.eventPublisher.publish(ThumbnailTracksChanged(infos))
                }
                return Unit
            }

            11 -> {
                // Reads the event held in field a of the argument.
                val nativeEvent = (p1 as kjd).a
                val target = receiver as KeyPressHandler
                var handled = false
                // Only events that pass the ejd.a check against ejd.f are handled; all other
                // events return false.
                if (ejd.a(rea.z(nativeEvent), ejd.f)) {
                    val type = rea.A(nativeEvent)
                    // 2 is key down, 1 is key up
                    if (type == 2) {
                        // Auto-repeat downs are ignored, so holding a key does not re-arm it. For
                        // example, an enabled down with repeatCount 0 arms pendingPress, and the
                        // following up returns true and clears it.
                        if (nativeEvent.repeatCount == 0) {
                            target.pendingPress = !target.disabled
                        }
                    } else if (type == 1) {
                        // An up without an armed down returns false.
                        handled = target.pendingPress
                        target.pendingPress = false
                    }
                }
                // This is the only branch that returns a Boolean, the handled flag, instead of
                // Unit.
                return handled
            }

            12 -> {
                val query = p1 as String
                val target = receiver as SearchViewModel
                target.coroutineScope.launch(target.dispatchers.default) { target.search(query) }
                return Unit
            }

            13 -> {
                val result = p1 as Result<*>
                val target = receiver as InstrumentationClient
                // A failure goes to handleFailure, a success with a non-null value is logged at
                // debug level, and a success holding null does nothing.
                val error = result.exceptionOrNull()
                if (error != null) {
                    target.handleFailure(error)
                }
                if (result.getOrNull() != null) {
                    AppLogger.debug("Instrumentation HTTP message successful.")
                }
                return Unit
            }

            14 -> {
                val error = p1 as Throwable?
                val target = receiver as InstrumentationClient
                // A null Throwable means no failure, so nothing happens.
                if (error != null) {
                    target.handleFailure(error)
                }
                return Unit
            }

            15 -> {
                val tableIds = p1 as Set<*>
                val tracker = receiver as g6d
                // Wrappers are copied while the lock is held and notified after it is released, so
                // remote calls do not run under the lock.
                val lock = tracker.e
                lock.lock()
                val wrappers = try {
                    tracker.d.values.toList()
                } finally {
                    lock.unlock()
                }
                for (wrapper in wrappers) {
                    val ids = wrapper.b
                    // With one id, a match yields the wrapper's whole d set. With several ids, it
                    // yields the c entries at the matching indexes. For example, ids [a, b], c [A,
                    // B] and tableIds {b} give {B}.
                    val invalidated: Set<String> = when (ids.size) {
                        0 -> emptySet()
                        1 -> if (tableIds.contains(ids[0])) wrapper.d else emptySet()
                        else -> buildSet {
                            ids.forEachIndexed { index, id ->
                                if (tableIds.contains(id)) {
                                    add(wrapper.c[index])
                                }
                            }
                        }
                    }
                    if (invalidated.isNotEmpty()) {
                        val client = wrapper.a.c as jhg
                        // A client whose e flag is set is skipped without being notified.
                        if (client.e.get()) {
                            continue
                        }
                        try {
                            // A null g sends nothing, and a RemoteException is swallowed so one
                            // failing client does not stop the others.
                            client.g?.m1(invalidated.toTypedArray(), client.f)
                        } catch (e: RemoteException) {
                        }
                    }
                }
                return Unit
            }

            16 -> {
                (receiver as FailureHandler).onFailure(p1 as Throwable?)
                return Unit
            }

            17 -> {
                val item = p1 as ContentItem
                val target = receiver as ItemListViewModel
                // The item is captured now, and selection runs later on the default dispatcher.
                target.coroutineScope.launch(target.dispatchers.default) { target.onItemSelected(item) }
                return Unit
            }

            18 -> {
                val item = p1 as ContentItem
                val target = receiver as ItemRowViewModel
                target.coroutineScope.launch(target.dispatchers.default) { target.onItemSelected(item) }
                return Unit
            }

            19 -> {
                // The element types of the list are not checked here.
                val items = p1 as List<*>
                val target = receiver as ItemListViewModel
                target.coroutineScope.launch(target.dispatchers.default) { target.onItemsChanged(items) }
                return Unit
            }

            20 -> {
                val items = p1 as List<*>
                val target = receiver as ItemRowViewModel
                target.coroutineScope.launch(target.dispatchers.default) { target.onItemsChanged(items) }
                return Unit
            }

            21 -> {
                val intValue = (p1 as Number).toInt()
                val target = receiver as IndexViewModel
                // No dispatcher is given, so the coroutine runs in the scope's own context.
                target.coroutineScope.launch { target.selectIndex(intValue) }
                return Unit
            }

            22 -> {
                // The cast only checks the argument's type; its value is unused.
                p1 as String
                val target = receiver as FormViewModel
                // The action is chosen from confirmEnabled when invoke runs, not when the
                // coroutine runs.
                val action: PendingAction = if (target.confirmEnabled) ConfirmAction else CancelAction
                target.coroutineScope.launch { target.perform(action) }
                return Unit
            }

            23 -> {
                p1 as String
                val target = receiver as FormViewModel
                target.coroutineScope.launch { target.refresh() }
                return Unit
            }

            24 -> {
                (receiver as FormViewModel).onInput(p1 as String)
                return Unit
            }

            25 -> {
                (receiver as FormViewModel).onInput(p1 as String)
                return Unit
            }

            26 -> {
                (receiver as FormViewModel).onInput(p1 as String)
                return Unit
            }

            27 -> {
                (receiver as FormViewModel).onInput(p1 as String)
                return Unit
            }

            28 -> {
                p1 as String
                val target = receiver as FormViewModel
                // The String argument is only type-checked before reload is launched on the
                // default dispatcher.
                target.coroutineScope.launch(target.dispatchers.default) { target.reload() }
                return Unit
            }

            else -> {
                // Any unlisted kind treats the argument as text and submits it on the default
                // dispatcher.
                val text = p1 as String
                val target = receiver as TextEntryViewModel
                target.coroutineScope.launch(target.dispatchers.default) { target.submit(text) }
                return Unit
            }
        }
    }
}

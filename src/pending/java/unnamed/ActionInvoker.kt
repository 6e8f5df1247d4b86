/*
 * Holds one of many unrelated callbacks as a single function object. A constructor stores a kind
 * code, two untyped payloads and a boolean, and invoke casts them back to the types that kind's
 * branch expects. Because of these casts, a mismatched kind, payload or argument fails with
 * ClassCastException rather than being ignored. The branches cover several jobs: section
 * triggering, key dispatch, player consume callbacks, Kantar session and eligibility tracing,
 * receiver configuration, indexed bindings over a shared counter, digit input filtering, ad
 * timeline segmentation and view creation.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import beam.player.presentation.models.PlayerContentState
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.RangeBuilder
import java.io.Serializable
import androidx.compose.runtime.MutableState

/**
 * Callback shared by several call sites; [kind] selects which behaviour [invoke] runs.
 */
class ActionInvoker : (Any?) -> Any? {
    /**
     * Values 0 to 14 each have their own branch in invoke; any other value falls through to the
     * view-creation branch.
     */
    @JvmField val kind: Byte
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val flag: Boolean

    /**
     * Always builds kind 1, with state in primary and holder in secondary, matching the casts that
     * branch 1 performs.
     */
    constructor(flag: Boolean, holder: nwe<Any?>, state: SectionState) {
        this.kind = 1
        this.flag = flag
        this.secondary = holder
        this.primary = state
    }

    /**
     * The caller supplies kind here; this constructor differs from the next two only in parameter
     * order and in typing secondary as Serializable.
     */
    constructor(primary: Any?, flag: Boolean, secondary: Serializable?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
    }

    constructor(flag: Boolean, primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The return value depends on the branch: Unit for side-effect branches, a Boolean, a built
     * object or view, or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val first = primary as SectionState
                val second = secondary as SectionState
                val actionKind = p1 as ActionKind
                // Ordinal 0 triggers only the second state, and ordinal 1 with flag false does the
                // same. Any other ordinal calls yit.a() and returns null instead of Unit.
                when (actionKind.ordinal) {
                    0 -> SectionState.trigger(second)
                    1 -> if (flag) {
                        // The second state runs when the first one fails or does not handle the action.
                        val handled = runCatching { SectionState.trigger(first) }.getOrDefault(false)
                        // If the first trigger throws, runCatching yields false, so the second
                        // state still runs.
                        if (!(handled as Boolean)) {
                            SectionState.trigger(second)
                        }
                    } else {
                        SectionState.trigger(second)
                    }
                    else -> {
                        yit.a()
                        return null
                    }
                }
                Unit
            }
            1 -> {
                val holder = secondary as nwe<Any?>
                val state = primary as SectionState
                p1 as q97
                // Only when flag is false does holder.a take the state before the SectionRelease
                // is built and returned.
                if (!flag) {
                    holder.a = state
                }
                SectionRelease(holder, state, 0)
            }
            2 -> {
                val state = primary as SectionState
                val target = secondary as KeyTarget
                val input = p1 as KeyInput?
                val handled = if (input != null && input.code == 5 && flag) {
                    KeyDispatch.dispatch(state, input.code, target)
                } else {
                    false
                }
                handled
            }
            3 -> {
                val player = primary as DefaultPlayer
                val metadata = secondary as ContentMetadata
                val result = p1 as ConsumeResult
                // The pending callback is cleared before the checks, so it is released even when
                // the result is dropped.
                player.pendingCallback = null
                if (player.isDestroyed()) {
                    PlayerLog.debug("DefaultPlayer", "consume callback dropped: player destroyed, id=" + metadata.id)
                } else if (!player.isStale(metadata.id)) {
                    player.consume(result, metadata, flag)
                }
                Unit
            }
            4 -> {
                val tracker = primary as KantarTracker
                val host = secondary as SessionHost?
                val inputs = p1 as ntr<*, *, *>
                val request = inputs.a as PlaybackRequest
                val context = inputs.b as PlaybackContext
                val handle: PlayerHandle = inputs.c as PlayerHandleImpl
                val previous = tracker.session
                val config = tracker.config
                // Close the trace of the previous session before a new one replaces it.
                if (previous != null) {
                    val trace = previous.trace
                    trace.h = fnq.OK
                    trace.g()
                }
                // A new session is built on every invoke; a null host leaves tracker.session null,
                // and no trace events are then recorded.
                tracker.session = if (host != null) {
                    val stream = context.stream
                    val primaryId = stream.primaryId
                    val secondaryId = stream.secondaryId
                    val streamFlag = stream.options.flag
                    // Both positions are read once, in milliseconds, when the session is created.
                    val position = handle.player().streamPosition().span.inMillis()
                    val contentPosition = handle.player().contentPosition.span.inMillis()
                    KantarSession(host, primaryId, secondaryId, streamFlag, position, contentPosition, config)
                } else {
                    null
                }
                // For example, with excluded false, a provider config that does not exclude KANTAR
                // and flag false, all three checks pass and eligible is true. With null providers,
                // kantarAllowed is false and nothing further is tagged.
                val excluded = ContentChecks.isExcluded(request.content)
                val kantar = AnalyticsProvider.KANTAR
                val providers = context.providers
                // Kantar is allowed only when a provider config exists and does not list it as excluded.
                val kantarAllowed = if (providers != null) {
                    (providers.excluded as Iterable<*>).none { (it as AnalyticsProvider) === kantar }
                } else {
                    false
                }
                // With flag false, consent is assumed; with flag true, it needs non-null content
                // flags that are enabled.
                val consentGiven = if (flag) {
                    val flags = request.content.flags
                    flags != null && flags.enabled
                } else {
                    true
                }
                val eligible = !excluded && kantarAllowed && consentGiven
                val session = tracker.session
                if (session != null) {
                    session.trace.B(EligibilityEvent(EligibilityInfo(excluded, kantarAllowed, consentGiven, eligible)))
                }
                if (eligible) {
                    // A null tagger ends the branch early, so no stream match events are recorded.
                    val tagger = tracker.createTagger(context) ?: return Unit
                    val asset = context.asset
                    // Falls back to the asset id when there is no catalog id.
                    val catalogId = asset.catalogId ?: asset.id
                    val tagContext = TagContext(TimeLength(0L), TimePoint(0L), null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 8388604)
                    // Two stream tags are compared against the same catalog entry: the tagger's
                    // base tags and the tags for a context at time zero.
                    val baseStream = tagger.baseTags()["stream"].toString()
                    val positionedStream = tagger.tagsFor(tagContext)["stream"].toString()
                    val catalog = (config.state as vzn<*>).g as StreamCatalog?
                    val entry = catalog?.entries?.firstOrNull { it.id == catalogId }
                    // The session is read again before each event instead of reusing the earlier
                    // local.
                    val firstSession = tracker.session
                    if (firstSession != null) {
                        val streamValue = StreamIds.normalize(baseStream)
                        val entryValue = if (entry == null) null else StreamIds.normalize(entry.tag)
                        firstSession.trace.B(StreamMatchEvent(StreamMatchInfo(catalogId, entry != null, streamValue, entryValue)))
                    }
                    val secondSession = tracker.session
                    if (secondSession != null) {
                        val streamValue = StreamIds.normalize(positionedStream)
                        val entryValue = if (entry == null) null else StreamIds.normalize(entry.tag)
                        secondSession.trace.B(StreamMatchEvent(StreamMatchInfo(catalogId, entry != null, streamValue, entryValue)))
                    }
                }
                Unit
            }
            5 -> {
                val label = primary as String
                val handler = secondary as PromoHandler
                val receiver = p1 as lno
                ino.k(label, receiver)
                ino.r(receiver, 0)
                // Flag chooses between attaching a PromoAction through ino.d and setting hno.j on
                // the receiver; the label is applied and the tag is set in both cases.
                if (flag) {
                    ino.d(receiver, null, PromoAction(handler, 4))
                } else {
                    receiver.c(hno.j, Unit)
                }
                ino.v("PromoActionButton", receiver)
                Unit
            }
            6 -> {
                val binder = primary as ItemBinder
                val counter = secondary as Counter
                val item = p1 as BoundItem
                // counter.value++ passes the current value and then increments it, so successive
                // calls sharing one Counter get indexes 0, 1, 2 and so on.
                IndexedBinding(binder, item, counter.value++, flag)
            }
            7 -> {
                val binder = primary as EntryBinder
                val counter = secondary as Counter
                val entry = p1 as BoundEntry
                IndexedEntry(binder, entry, counter.value++, flag)
            }
            8 -> {
                val target = primary as ScrollTarget
                val scope = secondary as wy5
                val receiver = p1 as lno
                // Flag chooses which pair of command variants is registered: 0 and 1 under umo.y
                // and umo.A, or 2 and 3 under umo.z and umo.B.
                if (flag) {
                    val firstCommand = ScrollCommand(target, scope, 0)
                    receiver.c(umo.y, w4(null, firstCommand))
                    val secondCommand = ScrollCommand(target, scope, 1)
                    receiver.c(umo.A, w4(null, secondCommand))
                } else {
                    val firstCommand = ScrollCommand(target, scope, 2)
                    receiver.c(umo.z, w4(null, firstCommand))
                    val secondCommand = ScrollCommand(target, scope, 3)
                    receiver.c(umo.B, w4(null, secondCommand))
                }
                Unit
            }
            9 -> {
                val input = primary as CodeInputState
                val text = secondary as MutableState<Any?>
                val value = p1 as String
                // Input longer than the cell count is ignored, not truncated. The length check
                // runs before non-digits are stripped, so "12a" with three cells gives "12". With
                // flag true, nothing is updated.
                if (!flag && value.length <= input.cells.size) {
                    val digits = value.filter { Character.isDigit(it) }
                    text.setValue(digits)
                    input.onValueChange.invoke(digits)
                }
                Unit
            }
            10 -> {
                val viewModel = primary as ContentViewModel
                val id = secondary as String
                val state = p1 as PlayerContentState
                // The state update runs on the view model's background dispatcher, not on the
                // caller's thread.
                coi.J(tea.O(viewModel), viewModel.dispatchers.background(),
                        ContentStateUpdate(viewModel, flag, id, state, null, 4), 2)
                Unit
            }
            11 -> {
                val items = primary as j6c<*>
                val header = secondary as SectionHeader
                val scope = p1 as qvd
                val headerSlot = HeaderSlot(header, 7)
                // The header slot is registered before the item list, whose count is items.size.
                qvd.p0(scope, null, qp4(2043842001, headerSlot, true), 7)
                val keys = ItemKeys(26)
                val size = items.size
                val firstLookup = ListLookup(items, 24)
                val keyedLookup = KeyedLookup(keys, items, 6)
                val secondLookup = ListLookup(items, 25)
                val content = ListItemContent(items, flag)
                scope.q0(size, firstLookup, keyedLookup, secondLookup, qp4(-1117249557, content, true))
                Unit
            }
            12 -> {
                val label = primary as String
                val handler = secondary as TileHandler
                val receiver = p1 as lno
                if (flag) {
                    ino.o(receiver, 0)
                }
                val command = ClickCommand(handler, 3)
                receiver.c(umo.v, w4(null, command))
                ino.p(label, receiver)
                Unit
            }
            13 -> {
                val title = primary as String?
                val subtitle = secondary as String?
                val receiver = p1 as lno
                if (title != null) {
                    ino.k(if (flag && subtitle != null && !subtitle.isBlank()) "$title $subtitle" else title, receiver)
                }
                Unit
            }
            14 -> {
                val timeline = primary as AdTimeline
                val now = secondary as () -> Any?
                val builder = p1 as RangeBuilder
                // A precomputed timeline supplies its ranges directly; other timelines derive them
                // from their breaks.
                val ranges: List<TimeRange> = if (timeline is PrecomputedTimeline) {
                    timeline.ranges()
                } else {
                    val nowMillis = (now.invoke() as Number).toLong()
                    // Content ranges are the gaps between consecutive ad breaks.
                    val gaps = ArrayList<TimeRange>()
                    var cursor = TimePoint(0L)
                    for (adBreak in timeline.breaks()) {
                        val start = adBreak.start
                        val end = start.plus(adBreak.duration)
                        // For example, with breaks at 0 s (30 s long) and 600 s (60 s long): the
                        // first adds nothing and moves the cursor to 30000; the second adds the
                        // range (30000, length 570000) and moves the cursor to 660000. The final
                        // range then starts at 660000 with length nowMillis + 172800000.
                        if (start.span.inMillis() > 0L) {
                            gaps.add(TimeRange(cursor, start.minus(cursor)))
                        }
                        cursor = end
                    }
                    // The last range stays open for two days past the current time.
                    gaps.add(TimeRange(cursor, TimeLength(nowMillis + 172800000L)))
                    // Drops empty ranges, such as one between a break and another that starts
                    // exactly where the first ends.
                    gaps.filter { it.length != TimeLength(0L) }
                }
                val position: PlaybackPosition.StreamStartPosition? =
                        if (flag && timeline.breaks().any { BreakChecks.requiresStartPosition(it) }) {
                            PlaybackPosition.StreamStartPosition
                        } else {
                            null
                        }
                val contentSegments: List<Segment> = ranges.map { ContentSegment(it) }
                val breakSegments = timeline.breaks().map { BreakSegment(it) }
                // Content and break segments are merged and ordered by SegmentOrder; their summed
                // durations become the timeline end passed to the builder.
                val segments = (contentSegments + breakSegments).sortedWith(SegmentOrder(6))
                val counter = Counter(0)
                var total = 0L
                for (segment in segments) {
                    total += segment.duration().span.inMillis()
                }
                RangeBuilder.`timeline_dK0yHqs$default`(builder, 0L, total, false, 0L,
                        TimelineAction(5, null, timeline), position, SegmentCursor(segments, breakSegments, counter, 0), 12,
                        null)
            }
            else -> {
                val host = primary as ViewHost
                val context: Context = host.context
                val listener = secondary as ViewListener
                val content = p1 as ViewContent?
                val group: ViewGroup?
                if (flag) {
                    if (content != null) {
                        group = ContentView(context, content)
                    } else {
                        yit.n("Required value was null.")
                        group = null
                    }
                } else {
                    val state = ViewState()
                    val key = host.options.key
                    group = HostedView(context, key, listener, state)
                }
                group
            }
        }
    }
}

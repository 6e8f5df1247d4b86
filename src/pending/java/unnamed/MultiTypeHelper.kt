/*
 * One class implements many unrelated interfaces, and its instances differ only by the kind byte,
 * which only map reads. The companion holds preset instances and stateless ad-break helpers that
 * read an AdPlaybackState or lists passed in. These helpers join adjacent breaks into chains, look
 * up START and COMPLETE event times, snap break ends to nearby markers and pick the next unplayed
 * midroll.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor
import kotlin.math.abs

/**
 * In map, kind 27 throws, 28 wraps a Dependency, and any other value builds the age verification
 * screen, so every preset below (2 to 26) takes that last branch.
 */
open class MultiTypeHelper(
    @JvmField val kind: Byte
) : TypeAdapterFactory, ValueSerializer, ValueDeserializer, ValueWriter, ValueReader, MessageFactory, Mapper<Any, Any> {

    companion object {
        @JvmField val KIND_2 = MultiTypeHelper(2)
        @JvmField val KIND_3 = MultiTypeHelper(3)
        @JvmField val KIND_4 = MultiTypeHelper(4)
        @JvmField val KIND_5 = MultiTypeHelper(5)
        @JvmField val KIND_6 = MultiTypeHelper(6)
        @JvmField val KIND_8 = MultiTypeHelper(8)
        @JvmField val KIND_9 = MultiTypeHelper(9)
        @JvmField val KIND_10 = MultiTypeHelper(10)
        @JvmField val KIND_11 = MultiTypeHelper(11)
        @JvmField val KIND_12 = MultiTypeHelper(12)
        @JvmField val KIND_13 = MultiTypeHelper(13)
        @JvmField val HELPER_ENTRY = HelperEntry()
        @JvmField val KIND_15 = MultiTypeHelper(15)
        @JvmField val KIND_16 = MultiTypeHelper(16)
        @JvmField val KIND_17 = MultiTypeHelper(17)
        @JvmField val KIND_18 = MultiTypeHelper(18)
        @JvmField val KIND_19 = MultiTypeHelper(19)
        @JvmField val KIND_20 = MultiTypeHelper(20)
        @JvmField val KIND_21 = MultiTypeHelper(21)
        @JvmField val KIND_22 = MultiTypeHelper(22)
        @JvmField val KIND_23 = MultiTypeHelper(23)
        @JvmField val KIND_24 = MultiTypeHelper(24)
        @JvmField val KIND_25 = MultiTypeHelper(25)
        @JvmField val KIND_26 = MultiTypeHelper(26)

        @JvmStatic
        fun findChainBounds(adBreak: AdBreak, list: List<AdBreak>): Pair<AdBreak, AdBreak> {
            // Walks backward and forward from the break's first index in the list. For a break
            // with no joined neighbours, both ends of the pair are the break itself.
            return list[findChainEnd(list.indexOf(adBreak), -1, list)] to list[findChainEnd(list.indexOf(adBreak), 1, list)]
        }

        // Follows neighbouring breaks in the given direction while one ends within 30 of the next one's start.
        @JvmStatic
        fun findChainEnd(currentIndex: Int, step: Int, list: List<AdBreak>): Int {
            val nextIndex = currentIndex + step
            // Stepping past either end of the list stops the walk at the current index.
            if (nextIndex in list.indices) {
                val current = list[currentIndex]
                val next = list[nextIndex]
                // Backward, the earlier break's end is compared with the current start; forward,
                // the current end is compared with the next start. Example: start 10000 ms,
                // duration 5000, next start 15020 gives |15000 - 15020| = 20 ≤ 30, so the chain
                // continues.
                val duration = if (step < 0) next.start.plus(next.duration) else current.start.plus(current.duration)
                val nextStart = if (step < 0) current.start.span.inMillis() else next.start.span.inMillis()
                if (abs(duration.span.inMillis() - nextStart) <= 30L) {
                    return findChainEnd(nextIndex, step, list)
                }
            }
            return currentIndex
        }

        @JvmStatic
        fun completeTime(adBreak: AdBreak, state: AdPlaybackState): PlayheadTime {
            // Requires at least one COMPLETE event whose breakIndex equals the break's position in
            // state.breaks; the first such event's time is returned.
            return state.events.filter { it.breakIndex == state.breaks.indexOf(adBreak) && it.type == AdEventType.COMPLETE }[0].time
        }

        // Picks the first marker time of the given type that lies less than 1000 ms away, else the given time.
        @JvmStatic
        fun nearestMarkerTime(type: AdMarkerType, time: PlayheadTime, list: List<AdMarker>): PlayheadTime {
            return list.filter { it.type == type }
                .map { it.time }
                .firstOrNull {
                    // The absolute value lets markers before or after the time match. Example:
                    // time 5000 ms and marker 5800 ms give 800 < 1000, so 5800 is returned.
                    val span = time.minus(it).span
                    TimeSpan(abs(span.amount), span.unit).inMillis() < 1000L
                }
                ?: time
        }

        @JvmStatic
        fun nextUnplayedMidroll(state: AdPlaybackState): AdBreak? {
            val adBreaks = state.breaks
            val playedBreaks = state.playedBreakIds
            // All breaks count as played when the sizes match, so null is returned.
            if (playedBreaks.size == adBreaks.size) return null
            val midrolls = adBreaks.filterNot { playedBreaks.contains(it.id) }.filter { it.position == AdBreakPosition.MIDROLL }
            val usableMidrolls = ArrayList<AdBreak>()
            val usedMidrolls = ArrayList<AdBreak>()
            // Unplayed midrolls with non-zero duration come first in list order; zero-duration
            // ones are returned only when no others remain.
            midrolls.partition { it.duration != PlayheadDuration(0L) }.also {
                usableMidrolls.addAll(it.component1())
                usedMidrolls.addAll(it.component2())
            }
            return usableMidrolls.firstOrNull() ?: usedMidrolls.firstOrNull()
        }

        @JvmStatic
        fun startTime(adBreak: AdBreak, state: AdPlaybackState): PlayheadTime {
            // Same lookup as completeTime but for the break's first START event, with the same
            // precondition.
            return state.events.filter { it.breakIndex == state.breaks.indexOf(adBreak) && it.type == AdEventType.START }[0].time
        }

        @JvmStatic
        fun snapBreakEnd(adBreak: AdBreak, state: AdPlaybackState): PlayheadTime {
            // The break's end (start plus duration) moves to a START marker within 1000 ms, or
            // stays unchanged if none is that close.
            return nearestMarkerTime(AdMarkerType.START, adBreak.start.plus(adBreak.duration), state.markers)
        }

        @JvmStatic
        fun orNullLabel(value: String?): String {
            // Null, empty and the literal text "null" all become "NULL".
            return if (value.isNullOrEmpty() || value == "null") "NULL" else value
        }
    }

    override fun supports(type: Class<*>): Boolean {
        // Accepts LiteMessage and any subclass.
        return LiteMessage::class.java.isAssignableFrom(type)
    }

    override fun reset(target: Clearable) {
        target.clear()
    }

    override fun messageInfoFor(type: Class<*>): MessageFactoryResult? {
        if (LiteMessage::class.java.isAssignableFrom(type)) {
            try {
                // Any exception is logged and yields null; types outside LiteMessage log a warning
                // and also yield null.
                return LiteMessage.getDefaultInstance(type.asSubclass(LiteMessage::class.java)).invokeMethod(3) as MessageFactoryResult?
            } catch (e: Exception) {
                DebugLog.error("Unable to get message info for " + type.name, e)
                return null
            }
        }
        DebugLog.warn("Unsupported message type: " + type.name)
        return null
    }

    override fun matches(first: Any?, second: Any?): Boolean {
        // No pair of values ever matches, not even identical ones.
        return false
    }

    override fun create(container: ComponentLookup): Any {
        // Resolves the Executor registered under BackgroundQualifier; the cast fails if that key
        // holds anything else.
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return DispatcherFactory.fromExecutor(executor as Executor)
    }

    override fun register(registrar: Registrar, callback: Callback) {
        val typedCallback = callback as TypedCallback
        // The callback must be a TypedCallback, or the cast throws before anything is registered.
        registrar.slots.set(SlotKeys.MAIN, CallbackAdapter(typedCallback, null, 1))
    }

    override fun density(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * True only when a subclass also implements Marked.
     */
    open fun isMarked(): Boolean = this is Marked

    open fun appendPoint(x: Float, y: Float, extra: Float, path: PathSink) {
        // Ignores y and extra and always adds the point at height 0.
        path.addPoint(x, 0.0f)
    }

    override fun map(value: Any): Any {
        when (this.kind.toInt()) {
            27 -> throw ClassCastException()
            28 -> {
                val dependency = value as Dependency
                return DependencyCallback(dependency, 7)
            }
            else -> {
                val state = value as AgeVerificationState
                val header = ScreenHeader.STANDARD
                val icon = IconHolder(Icon.DEFAULT)
                // Without terms text no terms link row is shown.
                val termsRow: RowModel
                if (state.termsText.length == 0) {
                    termsRow = EmptyRow.INSTANCE
                } else {
                    val emphasis = Emphasis.LOUD
                    val action = state.termsAction
                    val handler = StateCallback(state, 12)
                    val appearance = LinkAppearance.INSTANCE
                    termsRow = LinkRow("age_verification_terms_of_use", appearance, emphasis, action, handler, 24)
                }
                val emptyRow = EmptyRow.INSTANCE
                // Both item lists start empty.
                val firstItems = ItemList()
                val secondItems = ItemList()
                return ScreenModel(header, icon, firstItems, termsRow, emptyRow, secondItems)
            }
        }
    }
}

/*
 * Runs one argument through a `when` on kind. Each branch casts the argument to the type it
 * expects, then mutates it, logs, or returns a derived value. Even branches that only cast throw
 * on a wrong type, so each kind must be paired with its own argument type. Request-builder
 * branches register blocks under fixed keys, and settings branches set or clear flags. Timeline
 * branches test pairs, items and entries, or map them into async results. The secondary
 * constructor keeps only kind.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.veltavo.gi.infrastructure.network.http.exceptions.bolt.BoltApiExceptionMapper
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData

/** Several single-argument callbacks sharing one class; [kind] selects the behaviour. */
public class MultiActionFunction2(
    public val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Accepts a source and a timestamp but discards both, so two instances with the same kind
     * behave the same.
     */
    public constructor(source: CallbackSource, time: Long, kind: Byte) : this(kind)

    override fun invoke(o: Any?): Any? {
        // Kinds above 28, and negative bytes, fall to the else branch, which expects a Pair whose
        // first element is a non-null SlotState.
        return when (kind.toInt()) {
            0 -> {
                // Only checks the type: a null or any other type throws, and otherwise the result
                // is Unit.
                o as StateEvent
                Unit
            }
            1 -> {
                // Adds two blocks to the same builder in order: the interceptor block under the
                // request key, then the handler block under the serializer key.
                val builder = o as MultiActionRequestBuilderImpl
                builder.add(
                    key = RequestKeys.key,
                    value = InterceptorBlock(3, null, 0),
                )

                builder.add(
                    key = SerializerHub.key,
                    value = HandlerBlock(2, null, 3),
                )
                Unit
            }
            // Returns what the mapper builds from the regex match; a non-MatchResult argument
            // throws.
            2 -> BoltApiExceptionMapper.fromMatch(o as MatchResult)
            3 -> {
                // Kinds 3 and 9 are identical: both clear primaryFlag on the settings.
                val settings = o as SerializerSettings
                settings.primaryFlag = false
                Unit
            }
            4 -> {
                // Sets secondaryFlag and leaves primaryFlag as it is.
                val settings = o as SerializerSettings
                settings.secondaryFlag = true
                Unit
            }
            5 -> {
                val parameters = o as GmssAdParameters
                // Takes the lazily created shared JSON instance and returns the parameters encoded
                // with their generated serializer.
                val json = GmssJson.lazyInstance.value as JsonFormat
                json.encode(GmssAdParameters.serializer(), parameters)
            }
            6 -> {
                // A null argument is accepted and shows up as "null" in the debug message.
                val parameters = o as GmssAdParameters?
                val tree = Logger.tree
                tree.tag("GmssAdParameters")
                tree.debug("Providing GMSS Playback Request Ad Parameters $parameters")
                Unit
            }
            7 -> {
                o as ProgressEvent?
                System.currentTimeMillis()
                Unit
            }
            8 -> {
                o as Throwable?
                System.currentTimeMillis()
                Unit
            }
            9 -> {
                val settings = o as SerializerSettings
                settings.primaryFlag = false
                Unit
            }
            10 -> {
                val builder = o as MultiActionRequestBuilderImpl
                // The builder's owner must be a RegionalConfigurationHolder, or the cast throws;
                // its mediator goes into the added block.
                val mediator = (builder.owner as RegionalConfigurationHolder).regionalConfigurationMediator
                builder.add(
                    key = RegionalKeys.key,
                    value = RegionalConfigBlock(1, null, mediator),
                )
                Unit
            }
            11 -> {
                (o as Callback).call()
                Unit
            }
            12 -> {
                o as SessionEvent?
                Unit
            }
            13 -> {
                o as SessionEvent?
                Unit
            }
            14 -> {
                val range = o as LinearAdRange
                // Wraps the range's data as an async result and returns it mapped through a mapper
                // bound to the same range.
                val data = AsyncConversions.fromData(range.getData)
                val mapper = RangeDataMapper(range, 0)
                val wrapper = MapperWrapper(mapper, 25)
                MappedAsyncResult(data, wrapper, 1)
            }
            15 -> {
                // True for any second element other than KIDS_BUMPER, including null; a non-null
                // value of another type throws.
                val pair = o as Pair<*, *>
                (pair.second as LinearAdData.Type?) != LinearAdData.Type.KIDS_BUMPER
            }
            16 -> {
                // Returns the first element as an Int, so a Double such as 2.7 becomes 2; a null
                // first element throws.
                val pair = o as Pair<*, *>
                (pair.first as Number).toInt()
            }
            17 -> {
                // Kinds 17, 18 and 19 each log the throwable, which may be null, at error level.
                Logger.tree.error(o as Throwable?)
                Unit
            }
            18 -> {
                Logger.tree.error(o as Throwable?)
                Unit
            }
            19 -> {
                Logger.tree.error(o as Throwable?)
                Unit
            }
            20 -> {
                val context = (o as ComposerHandle).consume(LocalContext) as Context
                val formFactor: Any
                // The leanback system feature marks a television device; without it, the handheld
                // form factor is returned.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    formFactor = HandheldFormFactor.instance
                } else {
                    formFactor = TelevisionFormFactor.instance
                }
                formFactor
            }
            21 -> {
                // Only checks that the argument is a Long; a null throws.
                o as Long
                Unit
            }
            22 -> {
                val item = o as TimelineItem
                // True while the item's state is anything other than a TerminalState.
                item.state !is TerminalState
            }
            23 -> {
                val pair = o as Pair<*, *>
                // Returns the second element as a nullable TimelineItem, so null passes through.
                pair.second as TimelineItem?
            }
            24 -> {
                val entry = o as TimelineEntry
                // Only a LinearAdRange leaf yields ad data; any other leaf, including null,
                // returns the no-ad result at once.
                val leafRange = entry.leafRange
                val result: AsyncResult
                if (leafRange is LinearAdRange) {
                    val adData = AsyncConversions.fromData(leafRange.getData)
                    // The ad range must have a parent; if it has none, this throws
                    // NullPointerException before any async work starts.
                    val parent = leafRange.parent!!
                    val breakData = AsyncConversions.fromData(parent.getData)
                    val combiner = PairCombiner(16)
                    // Zips the range's data with its parent's data, then maps the pair through a
                    // mapper bound to the leaf range.
                    val zipped = AsyncResult.zip(adData, breakData, FunctionWrapper(combiner, 7))
                    val mapper = LeafRangeMapper(leafRange, 5)
                    val wrapper = FunctionWrapper(mapper, 8)
                    result = MappedAsyncResult(zipped, wrapper, 1)
                } else {
                    result = AsyncResult.just(NoAdResult.instance)
                }
                result
            }
            25 -> {
                val holder = o as ValueHolder
                holder.value
            }
            26 -> {
                val event = o as StreamEvent
                // True only when the event is a StreamEndEvent.
                event is StreamEndEvent
            }
            27 -> {
                val list = o as List<*>
                // Returns the list unchanged; a null argument throws.
                list
            }
            28 -> {
                val pair = o as Pair<*, *>
                // True when the first element is a FilledSlot; a null first element gives false.
                pair.first is FilledSlot
            }
            else -> {
                val pair = o as Pair<*, *>
                // The first element must be a non-null SlotState or this throws; a new SlotResult
                // is then returned.
                val first = pair.first!!
                first as SlotState
                SlotResult()
            }
        }
    }
}

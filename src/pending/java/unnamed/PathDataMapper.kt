/*
 * Bundles many unrelated adapters into one class: the byte kind picks which branch of map and
 * dispatch runs, and delegate holds the one collaborator that each branch casts to the type it
 * needs. A caller picks a constructor that fixes kind and delegate together, then calls the member
 * that fits that pairing; any other pairing fails with ClassCastException at the cast. The
 * companion parser turns SVG-style path strings into node lists. It finds a command letter, reads
 * that command's numbers into the FloatArray held in delegate, then emits one node per full group
 * of arguments. Between parse steps the parser shares only delegate, which it replaces whenever
 * the buffer fills.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.view.View

import beam.legal.data.network.models.ConsentActionTypeNet
import beam.legal.data.network.models.NcisConsentExperienceNet
import beam.legal.data.network.models.NcisTemplateNet

import bolt.service.profiles.models.FlowControlsNet
import bolt.service.profiles.models.ProfilesNet

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video

import kotlin.math.min
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Multi-purpose mapper and handler; [kind] selects the behaviour and [delegate] holds the
 * collaborator (or, for path parsing, the float argument buffer).
 */
class PathDataMapper : JobOwner, Accumulator, DisposableItem, ValueHandler, LoaderFactory, ValueMapper {
    /**
     * Fixed at construction; map and dispatch branch on it, and any value without its own branch
     * falls to their else branches.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because parsePathData swaps in a larger FloatArray when the argument buffer fills;
     * every other member only reads it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds a view controller on API 30 and later, or the compat one before that; both get the
     * same 10 byte, and only the API 30 one also has its view field set.
     */
    constructor(view: View) {
        kind = 23
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 10.toByte())
            controller.view = view
            delegate = controller
        } else {
            delegate = ViewControllerCompat(view, 10.toByte())
        }
    }

    /**
     * Only kind 10 gets a starting delegate, an empty HashSet; every other kind leaves delegate
     * null until a caller sets it.
     */
    constructor(kind: Byte) {
        this.kind = kind
        if (kind == 10.toByte()) {
            delegate = HashSet<Any?>()
        }
    }

    /**
     * Only the style mapper is kept, for the kind 25 branch of map, which looks up field styles by
     * hint key.
     */
    constructor(styleMapper: StyleKeyMapper, context: FormContext) {
        kind = 25
        delegate = styleMapper
    }

    /**
     * The general form: the caller must supply a delegate whose type matches what the chosen kind
     * casts to.
     */
    constructor(delegate: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Valid only when delegate is a SupervisedJob, the same object dispose cancels.
     */
    override fun getJob(): JobHandle = delegate as SupervisedJob

    override fun apply(
        sleepToken: Any?,
        owned: Any?,
    ): Any? {
        // Hands the pair to the consumer and returns the first argument unchanged, so an
        // accumulating caller keeps its token across items.
        val owned = owned as StreamItem
        (delegate as PairConsumer).accept(sleepToken, owned)
        return sleepToken
    }

    fun buildFlow(gradientSpec: GradientSpec): StreamFlow {
        val source = delegate as FlowSource
        // Both flows share the same source and gradient spec, so the combined flow pairs what the
        // source emits with its progress.
        val collectBlock = SourceCollectBlock(source, gradientSpec, null, 13.toByte())
        return FlowOperators.combine(SuspendFlow(collectBlock), SourceProgressFlow(null, source, gradientSpec))
    }

    /**
     * Kinds 19 and 20 run a write block on the writer's IO or main context and return Unit, not
     * the block's result; kind 14 and every other kind return the service Result.
     */
    suspend fun dispatch(sleepToken: Any?): Any? {
        when (kind) {
            14.toByte() -> return submitRequest(sleepToken as MediaStateRequest)

            19.toByte() -> {
                val entry = sleepToken as SessionEntry
                val writer = delegate as SessionWriter
                // The session write runs on the IO context taken from the writer's own
                // dispatchers.
                ContextSwitch.runIn(
                    writer.dispatchers.ioContext(),
                    SessionWriteBlock(writer, entry, null, 5.toByte()),
                )
                return Unit
            }

            20.toByte() -> {
                val update = sleepToken as StateUpdate
                val writer = delegate as StateWriter
                // State updates are applied on the main context, unlike the session write above.
                ContextSwitch.runIn(
                    writer.dispatchers.mainContext(),
                    StateWriteBlock(writer, update, null, 0.toByte()),
                )
                return Unit
            }

            else -> return queryAsync(sleepToken as ContentQuery)
        }
    }

    /**
     * Passes the ResultSource's Result straight through, without wrapping or mapping it.
     */
    suspend fun runSuspend(): Result<Any?> = (delegate as ResultSource).fetch()

    override fun dispose() {
        val value: ActiveJob = delegate as SupervisedJob
        // A job that is already inactive is left alone, so cancel is only issued to an active job.
        if (!value.isActive) {
            return
        }

        value.cancel(null)
    }

    /**
     * Unpacks the media id and state from the request and returns the service Result unchanged.
     */
    suspend fun submitRequest(dispatcher: MediaStateRequest): Result<Any?> {
        val service = delegate as MediaStateService
        val mediaId = dispatcher.mediaId
        val state = dispatcher.state
        return service.submit(mediaId, state)
    }

    /**
     * Same shape as submitRequest but for content queries; kind dispatch routes every kind other
     * than 14, 19 and 20 here.
     */
    suspend fun queryAsync(query: ContentQuery): Result<Any?> {
        val service = delegate as ContentService
        val contentId = query.contentId
        val source = query.source
        return service.query(contentId, source)
    }

    fun buildResult(event: SourceItem?): SettingsResult {
        // A null event yields a default SettingsState; otherwise the state carries the event id, a
        // true flag and the converted, built item.
        val state =
            if (event == null) {
                SettingsState()
            } else {
                SettingsState(event.id, true, (delegate as ItemConverter).convert(event).build())
            }
        return SettingsResult(null, state, 1)
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun deleteByKey(from: String): Result<Unit> {
        val request = RequestBuilder(RequestMethod.DELETE, from)
        val client = delegate as ApiClient
        // The reflected Unit type is passed both as a Java type and as a KType so the client can
        // describe the expected body.
        val type = typeOf<Unit>()
        return client.execute(request, TypeDescriptor(Unit::class, type.javaType, type)).map { it.body }
    }

    /**
     * The event argument is not read; the loader is built only from the Resources held in
     * delegate.
     */
    override fun scale(event: LoaderRegistry): ModelSource = ResourceUriLoader(delegate as Resources, EmptyLoaders.FACTORY)

    override fun map(`as`: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                (delegate as EntryStore).current()
                throw NullPointerException()
            }

            2.toByte() -> {
                // A null template list maps to an empty list, a null header to an empty optional,
                // and null templateItems to an empty list.
                val templates = `as` as List<NcisTemplateNet>?
                val mapper = delegate as RichTextMapper
                templates?.map { template ->
                    val header = template.header
                    TemplateModel(
                        Optionals.ofNullable(if (header != null) mapper.map(header) as RichText else null),
                        template.templateItems?.map { mapper.map(it) as RichText } ?: emptyList(),
                    )
                } ?: emptyList()
            }

            7.toByte() -> {
                // A non-Video item, or a Video whose show is absent, maps to ""; only a present
                // show goes to the ShowMapper, with a false flag.
                val item = `as` as PageSectionItem?
                if (item is Video) {
                    when (val show = item.show) {
                        is NoValue -> ""
                        is SomeValue<*> -> (delegate as ShowMapper).map(ShowRequest(show.value as Show, false)) as String?
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    ""
                }
            }

            8.toByte() -> {
                val item = `as` as PageSectionItem
                // An Airing yields its channel name, or "" when no channel is set; a Link yields
                // its own name; every other item type uses the title mapper.
                when (item) {
                    is Airing -> (item.distributionChannel.orNull() as DistributionChannel?)?.name ?: ""
                    is Link -> item.name
                    else -> (delegate as ItemTitleMapper).map(item) as String?
                }
            }

            12.toByte() -> {
                val response = `as` as ProfilesResponse
                val profiles = response.data as List<Nothing>
                // The safe casts keep only Int values, so a missing meta map or a non-Int entry
                // leaves the count null.
                val maxProfiles = response.meta?.get("maxProfiles") as? Int
                val currentProfiles = response.meta?.get("currentNumberOfProfiles") as? Int
                val flowControls = (delegate as FlowControlsMapper).map(response) as FlowControlsNet
                ProfilesNet(profiles, maxProfiles, currentProfiles, flowControls)
            }

            13.toByte() -> {
                // The input is ignored; the list always comes from a fixed request with null,
                // false and null arguments.
                val items = (delegate as ItemListMapper).map(ItemListRequest(null, false, null)) as FrozenList<*>
                if (!items.isEmpty()) {
                    ItemsLoaded(FrozenLists.toFrozenList(items))
                } else {
                    ItemsEmpty
                }
            }

            18.toByte() -> {
                val input = `as` as SectionItemInput
                val analyticsMapper = delegate as ItemAnalyticsMapper
                val item = input.item
                val section = input.section
                val position = input.position
                // Analytics are built for every item, including ones that end up with the no-op
                // action below.
                val analytics = analyticsMapper.map(ItemAnalyticsRequest(item, section, position)) as ItemAnalytics
                val id = input.id
                // Links use their title and taxonomies their name; both stay clickable and get
                // click actions that differ only in their 0 or 1 byte.
                if (item is Link) {
                    SectionItemModel(id, item.title, input.selected, true, ItemClickAction(input, item, analytics, 0.toByte()))
                } else if (item is Taxonomy) {
                    SectionItemModel(id, item.name, input.selected, true, ItemClickAction(input, item, analytics, 1.toByte()))
                } else {
                    // Any other item type becomes a blank, unselected, non-clickable entry.
                    SectionItemModel(id, "", false, false, NoOpAction(26.toByte()))
                }
            }

            22.toByte() -> {
                val request = `as` as TaskRequest
                // Async requests are deferred to the background with work that keeps a reference
                // to this mapper; synchronous ones complete immediately.
                if (request.options.async) {
                    ScheduledOutcome(ExecutionMode.BACKGROUND, DeferredWork(request, this, 11.toByte()), false)
                } else {
                    ImmediateOutcome
                }
            }

            25.toByte() -> {
                val input = `as` as FormInput
                val layout = input.layout
                // Issues and hints are matched to fields by index, so both lists must line up with
                // layout.state.
                val fields = layout.state.mapIndexed { index, entry ->
                    val issues = input.issues[index] ?: emptyList()
                    var style: FieldStyle = FieldStyles.DEFAULT
                    // a hint only restyles the field while every issue on it is resolved
                    if (issues.all { it is ResolvedIssue }) {
                        // Only the first hint at that index is used; for example, hints [k1, k2]
                        // at index 2 restyle field 2 using k1 alone.
                        val key = input.hints?.get(index)?.firstOrNull()?.key
                        if (key != null) {
                            style = (delegate as StyleKeyMapper).map(key) as FieldStyle
                        }
                    }
                    FormField.copyWith(entry as FormField, null, style, 23)
                }

                // Rebuilds a layout of the same type with the restyled fields; any other layout
                // type becomes a placeholder that keeps only the id and drops the fields.
                when (layout) {
                    is ListFormLayout -> ListFormLayout.withFields(layout, FrozenLists.toFrozenList(fields), 0, 5)
                    is StepFormLayout -> StepFormLayout.withFields(layout, FrozenLists.toFrozenList(fields), 0, 5)
                    is GridFormLayout -> GridFormLayout.withFields(layout, FrozenLists.toFrozenList(fields), 0, 5)
                    else -> PlaceholderLayout(layout.id)
                }
            }

            // Delegates to buildResult, so a null item gives the default settings state.
            26.toByte() -> buildResult(`as` as SourceItem?)

            else -> {
                val experience = `as` as NcisConsentExperienceNet
                // Keeps actions of type EXPERIENCE or NONE, drops null experiences and maps the
                // rest to pages; a null action list yields an empty list.
                experience.consentActionNet
                    ?.filter {
                        it.actionType == ConsentActionTypeNet.EXPERIENCE ||
                            it.actionType == ConsentActionTypeNet.NONE
                    }
                    ?.map { it.consentExperience }
                    ?.filterNotNull()
                    ?.map { (delegate as PageMapper).map(it) as Page }
                    ?: emptyList()
            }
        }
    }

    companion object {
        /**
         * Parses SVG path data into path nodes. The arguments of each command are collected in
         * [mapper]'s delegate, a float buffer that is grown when full.
         */
        @JvmStatic
        fun parsePathData(mapper: PathDataMapper, pathData: String): ArrayList<Any> {
            // Requires delegate to already hold a FloatArray of at least one element, since the
            // first parsed number is stored before any growth check.
            val converter = ArrayList<Any>()
            // Every character at or below ' ', control characters included, counts as whitespace
            // here and throughout the parser.
            var received = pathData.length
            var trustAnchors = 0
            // skip leading and trailing whitespace
            while (trustAnchors < received && pathData[trustAnchors] <= ' ') {
                trustAnchors++
            }
            while (received > trustAnchors && pathData[received - 1] <= ' ') {
                received--
            }

            var argCount = 0
            // Each pass handles one command; trustAnchors moves to where that command's numbers
            // ended.
            while (trustAnchors < received) {
                var categories: Int
                var codepoint: Char
                // find the next command letter; 'e' is part of a number's exponent
                while (true) {
                    categories = trustAnchors + 1
                    codepoint = pathData[trustAnchors]
                    // OR-ing 32 folds ASCII uppercase to lowercase, so one range check accepts
                    // either case of a letter, except 'e' and 'E', which stay part of numbers.
                    val iDrawer = codepoint.code or 32
                    if (iDrawer - 122 <= 0 && iDrawer - 97 >= 0 && iDrawer != 101) {
                        break
                    }

                    // When the text runs out with no letter found, the NUL marker skips node
                    // creation and the outer loop then ends.
                    if (categories >= received) {
                        codepoint = '\u0000'
                        break
                    }

                    trustAnchors = categories
                }

                if (codepoint != '\u0000') {
                    val iDrawer = codepoint.code or 32
                    // A close-path command takes no arguments, so parsing numbers is skipped for
                    // it.
                    if (iDrawer != 122) {
                        while (categories < received && pathData[categories] <= ' ') {
                            categories++
                        }

                        val isArc = iDrawer == 97
                        // The count resets for each command, so arguments never carry over from
                        // one command to the next.
                        argCount = 0
                        var parsed: Float
                        do {
                            // the two arc flags are single characters and may be written without separators
                            val packed =
                                if (isArc && 3 <= argCount && argCount < 5) {
                                    // For arcs, the fourth and fifth numbers read at most one
                                    // character, so compact flags split apart: "0 1010 10" after
                                    // the radii reads as 0, 1, 0, 10, 10.
                                    FloatParsing.nextFloat(categories, min(categories + 1, received), pathData)
                                } else {
                                    FloatParsing.nextFloat(categories, received, pathData)
                                }
                            // nextFloat packs two results into one Long: the index to resume at in
                            // the high 32 bits and the float's bits in the low 32.
                            categories = (packed ushr 32).toInt()
                            parsed = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A NaN result means no number could be read there; it is not stored,
                            // and it ends this command's argument loop.
                            if (!parsed.isNaN()) {
                                val args = mapper.delegate as FloatArray
                                val nextCount = argCount + 1
                                args[argCount] = parsed
                                // Grows after storing, doubling from the new count: with a 4-slot
                                // buffer, storing the fourth value gives count 4 and an 8-slot
                                // array.
                                if (nextCount >= args.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    mapper.delegate = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                argCount = nextCount
                            }

                            // Commas and whitespace both separate numbers, so "1,2 3" yields three
                            // arguments.
                            while (categories < received && (pathData[categories] <= ' ' || pathData[categories] == ',')) {
                                categories++
                            }
                        } while (categories < received && !parsed.isNaN())
                    }

                    // Re-read after the loop because growth may have replaced the buffer that
                    // existed before parsing.
                    val args = mapper.delegate as FloatArray
                    // Matching uses the original case, so uppercase commands build absolute nodes
                    // and lowercase ones build relative nodes; any other letter throws.
                    when (codepoint) {
                        'A' -> for (i in 0..argCount - 7 step 7) {
                            // One arc per full group of seven; extra values are ignored, and a
                            // nonzero value in either flag slot becomes true.
                            converter.add(
                                ArcToNode(
                                    args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6],
                                ),
                            )
                        }

                        'C' -> for (i in 0..argCount - 6 step 6) {
                            converter.add(CurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }

                        'H' -> for (i in 0..argCount - 1) {
                            converter.add(HorizontalToNode(args[i]))
                        }

                        'L' -> for (i in 0..argCount - 2 step 2) {
                            // The step-2 range drops an odd trailing value: five arguments give
                            // lines from (0,1) and (2,3) only.
                            converter.add(LineToNode(args[i], args[i + 1]))
                        }

                        'M' -> if (argCount - 2 >= 0) {
                            // The first pair is the move, and any further pairs become line-to
                            // nodes, so "M1 2 3 4" gives a move plus one line.
                            converter.add(MoveToNode(args[0], args[1]))
                            for (i in 2..argCount - 2 step 2) {
                                converter.add(LineToNode(args[i], args[i + 1]))
                            }
                        }

                        'Q' -> for (i in 0..argCount - 4 step 4) {
                            converter.add(QuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }

                        'S' -> for (i in 0..argCount - 4 step 4) {
                            converter.add(ReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }

                        'T' -> for (i in 0..argCount - 2 step 2) {
                            converter.add(ReflectiveQuadToNode(args[i], args[i + 1]))
                        }

                        'V' -> for (i in 0..argCount - 1) {
                            converter.add(VerticalToNode(args[i]))
                        }

                        'Z', 'z' -> converter.add(ClosePathNode)

                        'a' -> for (i in 0..argCount - 7 step 7) {
                            converter.add(
                                RelativeArcToNode(
                                    args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6],
                                ),
                            )
                        }

                        'c' -> for (i in 0..argCount - 6 step 6) {
                            converter.add(RelativeCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }

                        'h' -> for (i in 0..argCount - 1) {
                            converter.add(RelativeHorizontalToNode(args[i]))
                        }

                        'l' -> for (i in 0..argCount - 2 step 2) {
                            converter.add(RelativeLineToNode(args[i], args[i + 1]))
                        }

                        'm' -> if (argCount - 2 >= 0) {
                            converter.add(RelativeMoveToNode(args[0], args[1]))
                            for (i in 2..argCount - 2 step 2) {
                                converter.add(RelativeLineToNode(args[i], args[i + 1]))
                            }
                        }

                        'q' -> for (i in 0..argCount - 4 step 4) {
                            converter.add(RelativeQuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }

                        's' -> for (i in 0..argCount - 4 step 4) {
                            converter.add(RelativeReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }

                        't' -> for (i in 0..argCount - 2 step 2) {
                            converter.add(RelativeReflectiveQuadToNode(args[i], args[i + 1]))
                        }

                        'v' -> for (i in 0..argCount - 1) {
                            converter.add(RelativeVerticalToNode(args[i]))
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $codepoint")
                    }
                }

                // Resumes scanning where the last number or separator ended, which is the next
                // command letter or the end of the trimmed text.
                trustAnchors = categories
            }

            // Nodes appear in the order their commands and argument groups occur in the string.
            return converter
        }
    }
}

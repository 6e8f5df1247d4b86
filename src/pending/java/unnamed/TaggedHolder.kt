/*
 * Holds a tag and two untyped slots, `first` and `second`, and gives them meaning only through the
 * constructor that filled them. Each method casts the slots to the types it expects, so a method
 * works only on a holder built by the matching constructor; a wrong pairing fails with a
 * ClassCastException. The methods cover separate jobs: layout JSON anchors, content screen state,
 * a float offset animation, ad event transport, purchase callbacks, text edit batches, action mode
 * wrapping, backend discovery, region metadata loading, navigation context and analytics hits.
 * `map(value)` switches on `tag` to pick one of several model conversions. Some methods overwrite
 * a slot as a cache or as the latest state, so later calls see what earlier calls stored.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.MediaCodec
import android.net.Uri
import android.os.BaseBundle
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import beam.components.presentation.infrastructure.models.ClickAction
import com.veltavo.adtech.gemius.GemiusApiAdapterImpl.GemiusApi
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper
import com.veltavo.plus.cms.content.domain.models.ContentRatingSystem
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Rating
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.Season
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoEdit
import com.veltavo.plus.cms.content.domain.models.VideoViewingHistory
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Response

/**
 * Holds two untyped slots whose meaning depends on the tag chosen at construction.
 */
class TaggedHolder : ActionModeCallback, Mapper2, ResultCallback, MetadataSource {
    /**
     * Fixed at construction. `map` and the tag-only constructor branch on it; the other
     * constructors assign it a fixed value.
     */
    val tag: Byte
    /**
     * Meaning depends on the constructor. `animateBy`, `resetAnimation` and `inputMethodManager`
     * replace it after construction.
     */
    var second: Any? = null
    /**
     * Meaning depends on the constructor. `animateBy`, `applyCommands` and `backendFactory`
     * overwrite it with a running job, the last editor value or a cached map.
     */
    var first: Any? = null

    /**
     * Tag 24 starts both slots as empty HashMaps. Tag 26 seeds `second` with a float animation
     * state at 0, both timestamps set to Long.MIN_VALUE and the running flag false. Any other tag
     * leaves both slots null.
     */
    constructor(tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            24 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            26 -> {
                val converter: ValueConverter = VectorConverters.floatConverter
                val zero = 0.0f
                second = AnimState(converter, zero, converter.toVector.invoke(zero) as AnimVector, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            else -> {
            }
        }
    }

    /**
     * `instance` is shared by the whole process. Once set, it is returned by every later
     * `getInstance` call.
     */
    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Synchronized, so two threads cannot both see null and build two holders. TransportHub is
         * initialized before `current()` is read, and the holder keeps the application context
         * rather than the caller's context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TaggedHolder {
            var current = instance
            if (current == null) {
                TransportHub.initialize(context.applicationContext)
                val hub = TransportHub.current()
                current = TaggedHolder(context.applicationContext, hub.newFactory(CctDestination.instance))
                instance = current
            }
            return current
        }
    }

    /**
     * Index mapping: -1 → "end", 0 → "left", 1 → "right". -2 and any unknown index give "start",
     * and unknown ones are also logged.
     */
    fun linkTo(anchor: AnchorRef, margin: Float = 0.0f) {
        // The index comes from the anchor itself; the margin defaults to 0.
        val index = anchor.index.toInt()
        var name = "start"
        if (index != -2) {
            if (index != -1) {
                if (index == 0) {
                    name = "left"
                } else if (index != 1) {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                } else {
                    name = "right"
                }
            } else {
                name = "end"
            }
        }
        // Builds a four-element array: anchor id as text, anchor name, margin, then a fixed 0. It
        // is stored in the container in `first` under the name kept in `second` by the tag-9
        // constructor. For example, an anchor with id 7, index 1 and margin 8 stores ["7",
        // "right", 8, 0].
        val array: LayoutJsonContainer = LayoutJsonArray(CharArray(0))
        array.add(LayoutJsonString.from(anchor.id.toString()))
        array.add(LayoutJsonString.from(name))
        array.add(LayoutJsonNumber(margin))
        array.add(LayoutJsonNumber(0.0f))
        (first as LayoutJsonObject).put(second as String, array)
    }

    /**
     * `second` is the state flow created by the tag-23 constructor. ContentLoaded builds a fresh
     * state with a new id from `first`. The other two events copy the current state and change
     * only their own fields.
     */
    suspend fun onEvent(event: ContentScreenEvent) {
        val state = second as MutableValueFlow
        val newState = when (event) {
            is ContentLoaded -> {
                val content = event.content
                val header = content.header
                val secondary = content.secondary
                val tertiary = content.tertiary
                val primary = content.primary
                val id = (first as IdProvider).newId()
                ContentScreenState(header, primary, secondary, tertiary, id)
            }
            is ItemSelected -> (state.value as ContentScreenState).copy(selection = event.item, selectedIndex = event.index)
            is TransitionRequested -> (state.value as ContentScreenState).copy(isTransitioning = true)
        }
        // The flag is checked after the new state is published. Any event that leaves
        // `isTransitioning` true, including a selection made while it is already set, leads to the
        // delayed reset below.
        state.updateState(null, newState)
        if (!(state.value as ContentScreenState).isTransitioning) {
            return
        }
        // Keep the transition flag raised briefly before clearing it.
        delayMillis(100L)
        // The state is read again after the delay, so changes published during those 100 ms are
        // kept and only the flag is cleared.
        val resetState = (state.value as ContentScreenState).copy(isTransitioning = false)
        state.updateState(null, resetState)
    }

    /**
     * Returns any module whose content is not video tile content unchanged.
     */
    fun applyContextKey(module: TileModule, key: String): TileModule {
        val content = module.content
        val videoContent: VideoTileContent?
        if (content is VideoTileContent) {
            videoContent = content
        } else {
            videoContent = null
        }
        if (videoContent == null) {
            return module
        }
        // Items are remapped with the context key first. The entries are then rebuilt from the
        // updated content, so entries and items always come from the same item list.
        val updatedContent = videoContent.copy(items = (first as ItemListMapper).map(ItemMappingInput(key, videoContent.items)) as ImmutableItems)
        return module.copy(content = updatedContent, entries = toImmutable((second as TileEntryMapper).map(updatedContent) as Iterable<*>))
    }

    /**
     * Ignores deltas of at most one dp converted to pixels. At a scale of 2, a delta of 2 px or
     * less does nothing.
     */
    fun animateBy(delta: Float, density: DensityScale, scope: TaskScope) {
        if (delta <= density.dpToPx(1.0f)) {
            return
        }
        // The current snapshot's read observer is saved, so `restoreNonObservable` in the finally
        // block can put it back even if the body throws.
        val snapshot = SnapshotScope.current()
        val observer: Function1<*, *>?
        if (snapshot != null) {
            observer = snapshot.readObserver()
        } else {
            observer = null
        }
        // Reads inside the try block are not recorded as snapshot reads.
        val previous = SnapshotScope.enterNonObservable(snapshot)
        try {
            // The current value is read before the running job is cancelled, so a new offset
            // continues from wherever the animation had reached.
            val current = ((second as AnimState).valueState.value as Number).toFloat()
            val job: Cancellable? = first as RunningJob?
            if (job != null) {
                job.cancel(null)
            }
            val state = second as AnimState
            // A running state is copied with the offset moved further by `delta`: running at -10
            // with delta 5 gives -15. An idle state restarts at `-delta`.
            if (state.isRunning) {
                second = AnimStates.copy(state, current - delta)
            } else {
                second = AnimState(VectorConverters.floatConverter, -delta)
            }
            // The new job is kept in `first`, so the next `animateBy` or `resetAnimation` can
            // cancel it.
            first = CoroutineTasks.start(scope, TaggedSuspendBlock(6.toByte(), null, this))
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, previous, observer)
        }
    }

    /**
     * Uses the Context in `second`. `ensureMutable` is called before the event is written into the
     * builder's instance, and the finished report is passed to `send`.
     */
    fun report(event: AdEvent) {
        val builder = AdReportBuilders.newBuilder(second as Context)
        builder.ensureMutable()
        AdReport.setEvent(builder.instance as AdReport, event)
        send(builder.build() as AdReport)
    }

    /**
     * Schedules the report on the transport named "TV_ADS_LIB" from the factory in `first`. It is
     * proto-encoded, at DEFAULT priority, with a tag-22 transformer and a tag-28 callback.
     */
    fun send(report: AdReport) {
        val encoding = PayloadEncoding("proto")
        val transformer = TaggedTransformer(22.toByte())
        (first as TransportFactoryRef).getTransport("TV_ADS_LIB", encoding, transformer)
            .schedule(TransportEvent(null, report, EventPriority.DEFAULT, null), TaggedScheduleCallback(28.toByte()))
    }

    /**
     * Logs two error lines prefixed with PurchaseFlow.TAG, then resumes the pending continuation
     * with the exception, so the suspended caller receives it.
     */
    override fun onFailure(error: Exception) {
        val flow = first as PurchaseFlow
        val logger = flow.logger
        val flowTag = PurchaseFlow.TAG
        val message = TextPairs.concat(flowTag, " purchase error")
        (logger as DebugLogger).error(message)
        val detailLogger = flow.logger
        val details = TextTriples.concat(flowTag, " ", PurchaseFlow.describe(error))
        (detailLogger as DebugLogger).error(details)
        (second as PendingContinuation).resumeWithError(error)
    }

    /**
     * Tag-3 holder: the wrapped callback in `first` decides the result.
     */
    override fun onActionItemClicked(mode: ActionModeRef, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Tag-27 holder: entries are keyed by the provider in `second`. A later metadata object with
     * the same key replaces the earlier one.
     */
    fun accept(metadata: RegionMetadata) {
        (first as ConcurrentHashMap<Any?, Any?>).put((second as MetadataKeyProvider).keyOf(metadata), metadata)
    }

    /**
     * Applies the commands in order to the EditBuffer in `second`. `first` must already hold an
     * EditorValue, because its selection is read after the loop.
     */
    fun applyCommands(commands: List<*>): EditorValue {
        var keptSelection: TextSpan? = null
        var command: EditCommand? = null
        // Commands applied before a failing one are not undone. The exception is rethrown with the
        // buffer's length, composition and selection, and with every command described. `command`
        // holds the command that was running when it failed.
        try {
            val size = commands.size
            command = null
            for (i in 0 until size) {
                command = commands[i] as EditCommand
                command.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((second as EditBuffer).text as GapText).length()
            val composition = (second as EditBuffer).composition()
            val buffer = second as EditBuffer
            val selection = TextSpan.describe(SpanPacking.pack(buffer.selectionStart, buffer.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selection + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = EditCommandDescriber(command, this) as (Any?) -> CharSequence)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        // The new value is built from the buffer text, its selection and its composition after
        // every command has run.
        val buffer = second as EditBuffer
        val text = (buffer.text as GapText).toString()
        val styled = StyledText(text)
        val current = second as EditBuffer
        val packed = SpanPacking.pack(current.selectionStart, current.selectionEnd)
        val newSelection = TextSpan(packed)
        // If the previous value's selection was not reversed, the buffer's span is kept as packed.
        // Otherwise it is repacked from its upper and lower bounds in that order.
        if (!TextSpan.isReversed((first as EditorValue).selection)) {
            keptSelection = newSelection
        }
        val selection = if (keptSelection != null) keptSelection.packed else SpanPacking.pack(TextSpan.upper(packed), TextSpan.lower(packed))
        val composition = (second as EditBuffer).composition()
        val value = EditorValue(styled, selection, composition)
        // Stored in `first`, so the next batch compares against this value's selection.
        first = value
        return value
    }

    /**
     * The wrapped callback is told first. The delegate is then cleaned up: a pending popup show is
     * removed, a running fade is cancelled and replaced by a fade to alpha 0, and the app callback
     * is told.
     */
    override fun onDestroyActionMode(mode: ActionModeRef) {
        (first as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = second as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val fadeAnim = delegate.fadeAnim
            if (fadeAnim != null) {
                fadeAnim.cancel()
            }
            val animator = ViewAnimations.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnim = animator
            animator.setListener(FadeEndListener(this, 2.toByte()))
        }
        // The app callback receives the mode before `actionMode` is cleared on the next line.
        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val view = delegate.subDecor
        view.requestApplyInsets()
        delegate.updateBackCallbackState()
    }

    override fun onCreateActionMode(mode: ActionModeRef, menu: MenuModel): Boolean {
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Insets are requested on the sub-decor view before the wrapped callback prepares the menu.
     */
    override fun onPrepareActionMode(mode: ActionModeRef, menu: Menu): Boolean {
        val view = (second as CompatDelegate).subDecor
        view.requestApplyInsets()
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Uses the value in `first` when present. When it is null, logs the name held in `second` and
     * falls back to "wrap".
     */
    fun toJsonElement(): LayoutJsonElement {
        val value = first as String?
        if (value != null) {
            return LayoutJsonString.from(value)
        }
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + (second as String) + ". Using WrapContent.")
        return LayoutJsonString.from("wrap")
    }

    /**
     * Logs two info lines prefixed with PurchaseFlow.TAG, then resumes the pending continuation
     * with the purchase info as a success.
     */
    override fun onSuccess(result: Any?) {
        val info = result as PurchaseInfo
        val flow = first as PurchaseFlow
        val logger = flow.logger
        val flowTag = PurchaseFlow.TAG
        val message = TextPairs.concat(flowTag, " purchase got PurchaseInfo")
        (logger as DebugLogger).info(message)
        val detailLogger = flow.logger
        val details = TextTriples.concat(flowTag, " ", PurchaseFlow.describe(info))
        (detailLogger as DebugLogger).info(details)
        val continuation = second as PendingContinuation
        continuation.resumeWith(Result.success(info))
    }

    /**
     * Runs a tag-1 scoped block carrying the flag and this holder.
     */
    suspend fun launchUpdate(enabled: Boolean) {
        runScoped(ScopedFlagBlock(enabled, this, null, 1.toByte()))
    }

    /**
     * Does nothing when there is no session binder or it is no longer alive. A RemoteException
     * from the call is logged and not rethrown.
     */
    fun flushCommandQueue() {
        val controller = second as RemoteControllerImpl
        val binder: IInterface? = controller.sessionBinder
        if (binder != null && binder.asBinder().isBinderAlive) {
            try {
                controller.sessionBinder!!.flushCommandQueue(controller.controllerStub)
                return
            } catch (e: RemoteException) {
                ServiceLog.warn("Error in sending flushCommandQueue", e)
                return
            }
        }
    }

    /**
     * `useAlternate` picks which pair of format ids is used. The first id of a pair is for hours,
     * minutes and seconds; the second is for two values.
     */
    fun formatDuration(millis: Long, useAlternate: Boolean): String {
        val pair: Pair<Int, Int>
        if (useAlternate) {
            pair = Pair(2132018451, 2132018449)
        } else {
            pair = Pair(2132018450, 2132018448)
        }
        val longFormat = pair.first
        val shortFormat = pair.second
        // A leading '-' is stripped, so a negative duration shows as positive. "-01:02:03" gives
        // [1, 2, 3] and the three-value format; "05:07" gives [5, 7] and the two-value format.
        val parts = (first as ClockFormatter).format(millis).trimStart('-').split(":")
        val values = parts.map { it.toInt() }
        val size = values.size
        val strings = second as StringProvider
        if (size == 3) {
            return strings.getString(longFormat, values[0], values[1], values[2])
        }
        return strings.getString(shortFormat, values[0], values[1])
    }

    /**
     * The name-to-class map is built once from the service metadata and cached in `first`. Later
     * calls only look up names.
     */
    fun backendFactory(name: String): CctBackendFactory? {
        var backends = first as Map<*, *>?
        if (backends == null) {
            val context = second as Context
            var metaData: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData
                    } else {
                        metaData = null
                    }
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            // A missing package manager, service entry or metadata gives an empty map. That map is
            // cached too, so the lookup is not retried.
            if (metaData == null) {
                backends = Collections.EMPTY_MAP
            } else {
                val map = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    // Only string values under keys starting "backend:" count. Each
                    // comma-separated, trimmed, non-empty name maps to the key without its
                    // 8-character prefix. "backend:a.B" with value "x, y" yields x→a.B and y→a.B.
                    // A name listed under two keys keeps whichever key is read last.
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (entry in names) {
                            val trimmed = entry.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                map.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                backends = map
            }
            first = backends
        }
        // Names with no entry give null.
        val className = backends[name] as String? ?: return null
        // Instantiates the class through its no-argument constructor. Each of the caught
        // reflection failures ends in the null return below.
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate " + className
        } catch (e: InvocationTargetException) {
            "Could not instantiate " + className
        }
        return null
    }

    /**
     * The tag chosen at construction selects the conversion. Tags without their own branch fall
     * through to the row-source mapping.
     */
    override fun map(value: Any?): Any? {
        when (tag.toInt()) {
            // Only primary and secondary actions are rebuilt with a click handler. Any other
            // action type is returned unchanged. Building the handler may invoke it at once when
            // the model auto-triggers.
            6 -> {
                val model = value as ActionCardModel
                var action: CardAction = model.action
                if (action is PrimaryCardAction) {
                    val onClick = clickHandlerFor(model)
                    val label = action.label
                    val style: ActionStyle = action.style
                    val extras: ImmutableItems = action.extras
                    action = PrimaryCardAction(label, style, extras, onClick)
                } else if (action is SecondaryCardAction) {
                    val onClick = clickHandlerFor(model)
                    val label = action.label
                    val style: ActionStyle = action.style
                    val extras: ImmutableItems = action.extras
                    action = SecondaryCardAction(label, style, extras, onClick)
                }
                return action
            }
            // Builds a watch-next entry from a video. With no viewing history the watch type is 3;
            // with history it is 1 and the last position comes from the history.
            16 -> {
                val input = value as ContinueWatchingInput
                val builder = WatchNextBuilder()
                val video: Video = input.video
                val name = video.name
                val program = builder.program
                program.title = name
                builder.enabled = true
                val viewingHistory = video.viewingHistory
                when (viewingHistory) {
                    is Absent -> program.watchType = 3
                    is Present -> {
                        val history = viewingHistory.value as VideoViewingHistory
                        program.watchType = 1
                        program.lastPosition = history.position.toLong()
                    }
                }
                for (image in (first as VideoImageMapper).map(video) as Iterable<ImageItem>) {
                    ((program.images as ListHolder).items as MutableItemList).add(image)
                }
                // A rating whose system is absent gets an empty system string.
                for (rating: Rating in video.contentRatings) {
                    val ratingBuilder = RatingBuilder(14.toByte(), false)
                    val ratingSystem = rating.contentRatingSystem
                    val systemOption = when (ratingSystem) {
                        is Absent -> ratingSystem
                        is Present -> Present((ratingSystem.value as ContentRatingSystem).system)
                    }
                    val system = when (systemOption) {
                        is Absent -> ""
                        is Present -> systemOption.value
                    }
                    ratingBuilder.system = system as String
                    ratingBuilder.label = rating.label
                    val entry = ContentRatingEntry(ratingBuilder)
                    builder.ratings.add(entry)
                }
                // The season title is set only when both the season and its name are present. The
                // episode number is written as decimal text.
                val season = video.season
                when (season) {
                    is Absent -> {
                    }
                    is Present -> {
                        val seasonName = (season.value as Season).name
                        when (seasonName) {
                            is Absent -> {
                            }
                            is Present -> builder.seasonTitle = seasonName.value as String
                        }
                    }
                }
                val episodeNumber = video.episodeNumber
                when (episodeNumber) {
                    is Absent -> {
                    }
                    is Present -> builder.episodeNumber = (episodeNumber.value as Number).toInt().toString()
                }
                val show = video.show.orNull() as Show?
                val showName = show?.name ?: ""
                builder.showTitle = showName
                val linkBuilder = second as DeepLinkBuilder
                val baseUrl = input.site.baseUrl
                var url = ""
                val path = (linkBuilder.pathMapper as VideoPathMapper).map(video) as String
                // An intent URI is set only when both the site base URL and the mapped video path
                // are non-empty.
                if (baseUrl.length > 0 && path.length > 0) {
                    url = UrlParts.concat(baseUrl, path, "?utm_source=continue_watching")
                }
                if (url.length > 0) {
                    val uri = Uri.parse(url)
                    builder.intentUri = uri
                }
                // Genres are added only when the video has a show.
                val showOption = video.show
                when (showOption) {
                    is Absent -> {
                    }
                    is Present -> {
                        for (taxonomy: Taxonomy in (showOption.value as Show).genres) {
                            val genre = taxonomy.name
                            builder.genres.add(genre)
                        }
                    }
                }
                val edit = video.edit
                when (edit) {
                    is Absent -> {
                    }
                    is Present -> builder.duration = (edit.value as VideoEdit).duration
                }
                return WatchNextEntry(builder)
            }
            // See `buildNavigationContext`: a null origin gives null.
            17 -> return buildNavigationContext(value as NavigationOrigin?)
            // The header link comes from the first Link item's linked route. It stays null when
            // there is no Link item or no route.
            18 -> {
                val input = value as SectionInput
                val section: PageSection = input.section
                val items = section.items as Iterable<PageSectionItem>
                val links = ArrayList<Any?>()
                for (item in items) {
                    if (item is Link) {
                        links.add(item)
                    }
                }
                val link = links.firstOrNull() as Link?
                var url: String? = null
                if (link != null) {
                    val linkedContentRoute: Route? = link.linkedContentRoute
                    if (linkedContentRoute != null) {
                        url = linkedContentRoute.url
                    }
                }
                val id = (second as IdProvider).newId()
                val titleOption = section.title
                val title = when (titleOption) {
                    is Absent -> ""
                    is Present -> titleOption.value
                }
                // The click action maps a route request built from the template id, the fixed flag
                // false, the position and the link.
                val action = (first as ValueMapper).map(RouteRequest(section.templateId, false, input.position, url)) as Function0<*>
                return SectionHeader(id, title as String, action)
            }
            // Applies the context key to a tile module, or to each tile child of a group module.
            // Other modules and non-tile children pass through unchanged.
            21 -> {
                val input = value as ModuleWithContext
                var module: ModuleModel = input.module
                val key = input.contextKey
                if (module is TileModule) {
                    module = applyContextKey(module, key)
                } else if (module is GroupModule) {
                    val children = module.children as Iterable<GroupEntry>
                    val list = children.map { child ->
                        var entry = child
                        if (entry is TileModule) {
                            entry = applyContextKey(entry, key)
                        }
                        entry
                    }
                    module = module.copy(children = toImmutable(list))
                }
                return module
            }
            else -> {
                // Only action rows go through the mapper in `first`; only mapped rows go through
                // the mapper in `second`. The other row kinds wrap their data directly.
                val source = value as RowSource
                return when (source) {
                    is PlainRowSource -> PlainRow(source.data)
                    is ActionRowSource -> ActionRow(source.data, (first as ValueMapper).map(source.action) as ClickAction, source.options)
                    is CompactRowSource -> CompactRow(source.data)
                    is FullRowSource -> FullRow(source.data)
                    is MappedRowSource -> MappedRow((second as RowContentMapper).map(source.source) as RowContent)
                }
            }
        }
    }

    /**
     * A failed fetch passes through unchanged. `mapCatching` turns an exception thrown by the
     * mapper into a failed Result.
     */
    suspend fun loadAgeSignals(): Result<AgeSignalsConfig> {
        val repository = first as ConfigRepository
        val result = repository.fetch(ConfigKey.CONFIG_AGE_SIGNALS)
        val mapper = second as AgeSignalsMapper
        return result.mapCatching { mapper.map(it as ConfigPayload) as AgeSignalsConfig }
    }

    /**
     * `second` records the file names already loaded. A cheap check outside the lock is repeated
     * inside it, so each file is parsed at most once even with concurrent callers.
     */
    fun bootstrap(fileName: String): MetadataSource {
        if (!(second as ConcurrentHashMap<Any?, Any?>).containsKey(fileName)) {
            synchronized(this) {
                if (!(second as ConcurrentHashMap<Any?, Any?>).containsKey(fileName)) {
                    val collection: Collection<*>
                    // Parse failures are rethrown with the file name. The file is then not marked
                    // as loaded, so a later call tries again.
                    try {
                        collection = MetadataReader.parse(MetadataFileSource.load(fileName))
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file " + fileName, e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file " + fileName, e)
                    }
                    // `containers.second` receives entries whose key is not "001"; all others go
                    // to `containers.first`.
                    for (metadata in collection as Collection<RegionMetadata>) {
                        val containers = first as PairHolder
                        val geographic = containers.second as TaggedHolder
                        // "001" marks non-geographical entities, which go to the other container.
                        if ((geographic.second as MetadataKeyProvider).keyOf(metadata) as String != "001") {
                            geographic.accept(metadata)
                            continue
                        }
                        (containers.first as TaggedHolder).accept(metadata)
                    }
                    (second as ConcurrentHashMap<Any?, Any?>).put(fileName, fileName)
                }
            }
        }
        // The containers pair is returned whether or not this call loaded anything.
        return first as PairHolder
    }

    /**
     * Loads settings from `first` and resolves them against the current environment from `second`.
     */
    suspend fun loadResolved(): Any? {
        val source = first as SettingsSource
        val settings = source.load()
        return CoroutineTasks.resolve(settings as Settings, (second as EnvironmentProvider).current())
    }

    /**
     * In navigation mode the mapped handler is returned without being run. Otherwise the created
     * handler is run at once when `autoTrigger` is set, and returned either way.
     */
    fun clickHandlerFor(model: ActionCardModel): Function0<*> {
        val useNavigation = model.useNavigation
        val action: Identifiable = model.action
        if (useNavigation) {
            return (second as NavigationActionMapper).map(NavigationRequest(model.position, model.section, action.id)) as Function0<*>
        }
        val handler = (first as ActionFactory).create(
            ActionRequest(model.source, model.position, model.section, action.id, model.analytics, model.autoTrigger, model.extras)
        )
        if (model.autoTrigger) {
            handler.invoke()
        }
        return handler
    }

    /**
     * Returns null for a null origin, an empty back stack, or when no source screen can be found.
     */
    fun buildNavigationContext(origin: NavigationOrigin?): NavigationContext? {
        if (origin != null) {
            val backStack = ((first as NavigationState).controller as NavHost).backStack
            val current: NavEntry?
            if (backStack.size - 1 == -1) {
                current = null
            } else {
                current = backStack.get(backStack.count() - 1) as NavEntry
            }
            // The current entry is the last on the back stack. The previous one is the
            // second-to-last and exists only with two or more entries: for [A, B], the current
            // entry is B and the previous one is A.
            if (current != null) {
                val entries = ((first as NavigationState).controller as NavHost).backStack
                val previous: NavEntry?
                if (entries.size - 1 != -1 && entries.count() - 1 != 0) {
                    previous = entries.get(entries.count() - 2) as NavEntry
                } else {
                    previous = null
                }
                val source: SourceScreen?
                if (previous != null) {
                    val uri = (second as PageRouteToUriMapper).map(previous.route())
                    source = SourceScreen("", uri)
                } else {
                    val state = first as NavigationState
                    val fromDeepLink = state.openedFromDeepLink
                    if (fromDeepLink) {
                        val deepLinkUrl: String?
                        if (fromDeepLink) {
                            val destinations = (state.controller as NavHost).destinations.snapshot() as Iterable<*>
                            val list = ArrayList<Any?>()
                            for (destination in destinations) {
                                if (destination is DeepLinkDestination) {
                                    list.add(destination)
                                }
                            }
                            if (list.size == 1) {
                                deepLinkUrl = (list[0] as DeepLinkDestination).url
                            } else {
                                deepLinkUrl = null
                            }
                        } else {
                            deepLinkUrl = null
                        }
                        val url = if (deepLinkUrl == null) "bolt://" else deepLinkUrl
                        source = SourceScreen("deeplink", url)
                    } else {
                        source = null
                    }
                }
                // The current screen's URI and key complete the context alongside the origin and
                // the source.
                if (source != null) {
                    val screen = CurrentScreenUri((second as PageRouteToUriMapper).map(current.route()))
                    val key = ScreenKey(current.key)
                    return NavigationContext(origin, source, key, screen)
                }
            }
        }
        return null
    }

    /**
     * Returns a new tag-10 holder without the entry at `index`; the receiver's array is left as
     * is. For three segments and index 1, the result holds segments 0 and 2.
     */
    fun without(index: Int): TaggedHolder {
        val segments = first as Array<SegmentEntry>
        val length = segments.size
        if (index >= length) {
            throw IndexOutOfBoundsException()
        }
        val remaining = arrayOfNulls<SegmentEntry>(length - 1)
        var target = 0
        for (i in 0 until length) {
            if (i != index) {
                remaining[target] = segments[i]
                target++
            }
        }
        return TaggedHolder(remaining as Array<SegmentEntry>)
    }

    /**
     * Tag-8 holder: the manager is fetched from the view's context on first use and cached in
     * `second`.
     */
    fun inputMethodManager(): InputMethodManager {
        var manager = second as InputMethodManager?
        if (manager == null) {
            val systemService = (first as View).context.getSystemService("input_method")
            manager = systemService as InputMethodManager
            second = manager
        }
        return manager
    }

    /**
     * The URL is logged under the "Gemius" tag before sending. Resolving `second` builds the API
     * on first use.
     */
    suspend fun sendHit(hit: PairHolder) {
        val url = buildHitUrl(hit)
        val tree = DebugLog.tree
        tree.tag("Gemius")
        tree.debug(url)
        val response: Response<*>
        try {
            val api = (second as Lazy<*>).value as GemiusApi
            val hitUrl = buildHitUrl(hit)
            response = api.sendHit(hitUrl) as Response<*>
        } catch (e: Exception) {
            DebugLog.tree.debug(MessageParts.concat("Failed to send Gemius hit: ", e.message))
            return
        }
        // A non-success response is logged with its status code and the body, if one was parsed.
        if (!response.isSuccessful) {
            val log = DebugLog.tree
            val code = response.code()
            val body = response.body() as HitResponseBody?
            log.debug("Failed to send Gemius hit, got " + code + ". " + (if (body != null) body.toString() else null))
        }
    }

    fun noop() {}

    /**
     * Cancels any running offset job, then resets the state to a fresh float value of 0.
     */
    fun resetAnimation() {
        val job: Cancellable? = first as RunningJob?
        if (job != null) {
            job.cancel(null)
        }
        second = AnimState(VectorConverters.floatConverter, 0.0f)
    }

    /**
     * `hit.second` is formatted into one "extras" parameter joined by "|". Each `hit.first` entry
     * becomes key=value. The extras parameter comes first, and all parameters are joined by "&"
     * after the base URL in `first` and "?".
     */
    fun buildHitUrl(hit: PairHolder): String {
        val baseUrl = first as String
        val extras = (hit.second as LinkedHashMap<*, *>).entries.joinToString(
            "|",
            transform = EntryFormatter(1.toByte()) as (Map.Entry<*, *>) -> CharSequence
        )
        val params = (hit.first as LinkedHashMap<*, *>).entries.map { entry ->
            val key = entry.key
            val value = entry.value
            key.toString() + "=" + value
        }
        return TextTriples.concat(baseUrl, "?", (listOf("extras=" + extras) + params).joinToString("&"))
    }

    /**
     * The event must be a ContentScreenEvent, or the cast fails.
     */
    suspend fun dispatch(event: UiEvent) {
        onEvent(event as ContentScreenEvent)
    }

    /**
     * Tag 0, as built by `getInstance`: `report` and `send` use the context and factory held here.
     */
    constructor(context: Context, factory: TransportFactoryRef) {
        tag = 0
        second = context
        first = factory
    }

    /**
     * Tag 14: keeps the environment in `first` and the key configuration in `second`.
     */
    constructor(environment: EnvironmentProvider, source: ServiceSource, keys: KeyConfig) {
        tag = 14
        first = environment
        second = keys
    }

    /**
     * Tag 23: the state flow starts from ContentScreenDefaults.initial, and `onEvent` updates it.
     */
    constructor(idProvider: IdProvider) {
        tag = 23
        first = idProvider
        second = ValueFlows.create(ContentScreenDefaults.initial)
    }

    /**
     * Tag 19: the API is created lazily, on the first access in `sendHit`.
     */
    constructor(baseUrl: String, apiBuilder: ApiBuilder) {
        tag = 19
        first = baseUrl
        second = lazy(TaggedInitializer(apiBuilder, 1.toByte()))
    }

    /**
     * Tag 10: `second` starts as an empty array of 16 slots.
     */
    constructor(segments: Array<SegmentEntry>) {
        tag = 10
        first = segments
        second = arrayOfNulls<ActionFactory>(16)
    }

    constructor(first: Any?, second: Any?, tag: Byte) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Tag 5: `bootstrap` routes entries into the containers pair and records loaded file names in
     * the map.
     */
    constructor(loader: MetadataFileSource, reader: MetadataReader, containers: PairHolder) {
        tag = 5
        first = containers
        second = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Tag 27: `accept` fills the map using keys from the provider.
     */
    constructor(keyProvider: MetadataKeyProvider) {
        tag = 27
        first = ConcurrentHashMap<Any?, Any?>()
        second = keyProvider
    }

    /**
     * Same mapping as linkTo, where 0 maps to "left". The result is kept in `second` as
     * this holder's key.
     */
    constructor(container: LayoutJsonObject, index: Int) {
        tag = 9
        first = container
        var name = "start"
        if (index != -2) {
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    } else {
                        name = "right"
                    }
                } else {
                    name = "left"
                }
            } else {
                name = "end"
            }
        }
        second = name
    }

    /**
     * Tag 29: only the context is kept; `first` stays null.
     */
    constructor(context: Context) {
        tag = 29
        first = null
        second = context
    }

    /**
     * Tag 8: `second` stays null until `inputMethodManager` fills it.
     */
    constructor(view: View) {
        tag = 8
        first = view
    }

    /**
     * Tag 11: pairs the crypto info with a new pattern built from (0, 0).
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        tag = 11
        first = cryptoInfo
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Tag 3: the action mode callbacks forward to `wrapped` and tidy up `delegate`.
     */
    constructor(delegate: CompatDelegate, wrapped: ActionModeCallback) {
        tag = 3
        second = delegate
        first = wrapped
    }

    /**
     * Tag 28: `flushCommandQueue` uses the controller in `second`. The handler runs on the given
     * looper and calls back into this holder with tag 4.
     */
    constructor(controller: RemoteControllerImpl, looper: Looper) {
        tag = 28
        second = controller
        first = Handler(looper, TaggedCallback(this, 4.toByte()))
    }
}

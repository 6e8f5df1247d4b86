/*
 * Bundles many unrelated behaviours into one class: mapping cards, alerts, rails and pages,
 * guarding key-value maps and content state behind a Mutex or a monitor, tracking pending
 * sessions, printing request bodies, locking and backing up files, loading an extractor
 * constructor once, and sending Messenger messages. Each constructor stores a kind code and fills
 * two untyped slots, primary and secondary. Each method casts those slots to the types it needs,
 * so a method only works on an instance built by the matching constructor. The map override picks
 * its branch from kind, while the other methods rely on the caller choosing the right instance.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log

import androidx.work.impl.WorkDatabase_Impl

import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.Base64
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every accessor casts primary or secondary without checking kind first, so calling a method meant
 * for another kind fails with a ClassCastException.
 */
class TaskWrapper : Mapper2, LoggableBody, ResultWrapperType {
    // Selects which of the merged behaviours this instance performs.
    @JvmField
    val kind: Byte

    /**
     * Its meaning is fixed by the constructor that ran; secondary is paired with it and, unlike
     * primary, can be reassigned later by lockFile, replaceAll and snapshot.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * Kinds 9 and 27 pair their data with a Mutex for the suspend accessors, while kind 22 keeps
     * only a HashMap and relies on the synchronized replaceAll and snapshot. Any kind not listed
     * falls to the mode-tracking setup.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            9 -> {
                this.primary = EmptyArrays.stateOf(ContentLoading.INSTANCE)
                this.secondary = Mutex()
            }

            20 -> {
                this.primary = ArrangementUtils.create(KAccessor(17.toByte()))
                val httpDelegate =
                    if (!PlayerGlobalScope.isInitialized()) null else PlayerGlobalScope.initializationData.httpDelegate
                // Construction fails with IllegalStateException when PlayerGlobalScope is not
                // initialized or has no httpDelegate, so no kind-20 instance exists without a
                // delegate.
                this.secondary = httpDelegate ?: error("Set the httpDelegate in PlayerGlobalScope")
            }

            22 -> this.primary = HashMap<String?, String?>()

            27 -> {
                this.primary = HashMap<String?, String?>()
                this.secondary = Mutex()
            }

            else -> {
                this.primary = ModeHistory()
                this.secondary = ModeTracker()
                // Runs after both slots are assigned, because dispatchEvent casts primary and
                // secondary; this records defaultState in the history as the first entry.
                dispatchEvent(defaultState)
            }
        }
    }

    constructor(source: DeviceStateSource) {
        this.kind = 17
        this.primary = source
        this.secondary = EmptyArrays.stateOf(UnknownState.INSTANCE)
    }

    constructor(source: QuerySource) {
        this.kind = 21
        this.primary = source
        this.secondary = EmptyArrays.stateOf(QueryState(""))
    }

    constructor(context: ItemContext) {
        this.kind = 15
        val provider = DefaultActionProvider(18.toByte())
        this.primary = context
        this.secondary = provider
    }

    constructor(source: ConfigSource) {
        this.kind = 25
        this.primary = ConfigMapper(source)
        this.secondary = source.cache as ConfigCache
    }

    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = database
        // The adapter receives the same database that is stored in primary.
        this.secondary = WorkStatementAdapter(database, 3.toByte())
    }

    constructor(path: String) {
        this.kind = 18
        // Only the lock path is stored; secondary stays null until lockFile opens a channel.
        this.primary = "$path.lck"
    }

    constructor(context: Context) {
        this.kind = 13
        this.primary = context
        this.secondary = null
    }

    constructor(primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(file: File) {
        this.kind = 4
        this.primary = file
        // The backup sits beside the file with a .bak suffix and is what startWrite renames into
        // or relies on.
        this.secondary = File(file.path + ".bak")
    }

    constructor(loader: ExtensionConstructorLoader) {
        this.kind = 12
        this.primary = loader
        // The flag starts false, meaning the constructor lookup in createExtractor has not yet
        // failed.
        this.secondary = AtomicBoolean(false)
    }

    constructor(binder: IBinder, bundle: Bundle?) {
        this.kind = 28
        this.primary = Messenger(binder)
        this.secondary = bundle
    }

    /**
     * Holding the mutex around updateItem serialises concurrent updates, so two updates cannot
     * both read the same old state and overwrite each other.
     */
    suspend fun processEvent(event: ContentEvent) {
        val mutex = secondary as Mutex
        mutex.withLock {
            when (event) {
                // Only an empty snapshot is built here; the request's title is not used.
                is ContentRequested -> ListSnapshots.copyOf(EmptyItems.INSTANCE)
                is ContentUpdated -> updateItem(event)
            }
        }
    }

    suspend fun putEntry(key: String, value: String) {
        val mutex = secondary as Mutex
        mutex.withLock {
            (this.primary as HashMap<String?, String?>)[key] = value
        }
    }

    /**
     * The current session, if any, is released before commit, so commit never sees a session still
     * attached to this key.
     */
    override fun apply(): ResultWrapper {
        val registry = primary as SessionRegistry
        val session = currentSession()
        if (session != null) {
            registry.release(session, false)
        }
        return registry.commit(secondary)
    }

    override fun isReady(): Boolean {
        // Reports ready when there is no session, or when the session has no pending task.
        return currentSession()?.pending?.isDone() ?: true
    }

    override fun bodyToString(): String {
        val buffer = primary as ByteArray
        return try {
            // Bodies over 5000 bytes are never decoded, which keeps log output bounded.
            if (buffer.size > 5000) {
                "Request body too large to print."
            } else {
                val contentType = secondary as String
                // The match is a case-sensitive substring test, so "application/json;
                // charset=utf-8" is printed as text.
                if (contentType.contains("application/json")) {
                    String(buffer, Charsets.UTF_8)
                } else {
                    // java.util.Base64 exists only from API 26, so older devices fall back to a
                    // UTF-8 decode even for binary bodies. For example, a 3000-byte image/png body
                    // on API 30 yields "Binary data: " followed by 4000 Base64 characters.
                    if (Build.VERSION.SDK_INT >= 26) "Binary data: " + Base64.getEncoder()
                        .encodeToString(buffer)
                    else String(buffer, Charsets.UTF_8)
                }
            }
        } catch (e: Exception) {
            "Error while printing request body: ${e.message}"
        }
    }

    override fun cancel() {
        // Cancelling is skipped when no session or no pending task exists for the key.
        if (currentSession()?.pending != null) (primary as SessionRegistry).cancel(secondary)
    }

    @Throws(IOException::class)
    override fun writeTo(sink: OutputStream) {
        // Writes the whole array; the sink is neither flushed nor closed here.
        sink.write(primary as ByteArray)
    }

    override fun offer(input: TransitionEvent): Boolean {
        val pending = currentSession()?.pending
        if (pending != null && !pending.isDone()) {
            // Offer the event without read observation, restoring the previous frame afterwards.
            val previous = ObservationScope.current()
            val observer = previous?.readObserver()
            val unobserved = ObservationScope.enterUnobserved(previous)
            try {
                return pending.offer(input)
            } finally {
                ObservationScope.restore(previous, unobserved, observer)
            }
        }
        // With no unfinished pending task, every event counts as accepted.
        return true
    }

    suspend fun clearEntries() {
        val mutex = secondary as Mutex
        mutex.withLock {
            (this.primary as HashMap<*, *>).clear()
        }
    }

    @Synchronized
    fun replaceAll(content: Map<String?, String?>) {
        // Dropping the cached snapshot makes the next snapshot call copy the new contents; both
        // methods are synchronized on this instance, so a snapshot never sees a half-replaced map.
        secondary = null
        (primary as HashMap<String?, String?>).clear()
        (primary as HashMap<String?, String?>).putAll(content)
    }

    override fun getContentType(): String {
        return secondary as String
    }

    fun createMarker() {
        val marker = primary as String
        try {
            // createNewFile returns false without error when the marker already exists; only an
            // IOException is logged, and it is never rethrown.
            File((secondary as CrashFileStorage).rootDir as File, marker).createNewFile()
        } catch (ex: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $marker", ex)
        }
    }

    suspend fun getEntry(key: String): Any? {
        val mutex = secondary as Mutex
        // Returns null both for a missing key and for a key stored with a null value.
        return mutex.withLock {
            (this.primary as HashMap<String?, String?>)[key]
        }
    }

    suspend fun loadAsync(): Result<Any?> {
        val context = (secondary as BuildersProvider).getDefault()
        return Builders.runWith(context, SuspendBlock(28.toByte(), null, this)) as Result<Any?>
    }

    fun createExtractor(vararg arguments: Any?): ContainerExtractor? {
        val flag = secondary as AtomicBoolean
        // The lookup is serialised on the flag object. After the first ClassNotFoundException the
        // flag stays true, so later calls return null without trying again. Any other lookup
        // failure is wrapped and rethrown, and the flag stays false.
        val constructor: Constructor<*>? = synchronized(flag) {
            if (!flag.get()) {
                try {
                    (this.primary as ExtensionConstructorLoader).getConstructor()
                } catch (ex: ClassNotFoundException) {
                    flag.set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            // Instantiation runs outside the lock; a failure here is logged and turned into null
            // rather than thrown.
            constructor.newInstance(*arguments) as ContainerExtractor
        } catch (e: Exception) {
            Logger5.logError("Unexpected error creating extractor", e)
            null
        }
    }

    suspend fun fetchSerial(serialId: String): Result<ConfigPayload> {
        // A fetch failure passes through unchanged. Kotlin's Result.map, unlike the mapCatching
        // used in fetchShelf, lets a decoding exception propagate to the caller.
        return (this.secondary as PayloadService).fetch(serialId).map { response ->
            (this.primary as JsonFormat).decode(ConfigPayload.serializer(), response.body)
        }
    }

    /**
     * Looks up in two steps, from the secondary key to a handle and then from the handle to a
     * task, and returns null when either step finds nothing.
     */
    fun currentSession(): PendingTask? {
        val registry = primary as SessionRegistry
        val handle = registry.handles.get(secondary) as SessionHandle?
        if (handle != null) {
            return registry.sessions.get(handle) as PendingTask?
        }
        return null
    }

    override fun map(value: Any?): Any? {
        return when (this.kind.toInt()) {
            // Only the card whose id matches and whose type fits a mapper is replaced; all others
            // pass through untouched. For example, with cards [PrimaryCard a, SecondaryCard b] and
            // cardId b, only b goes through SecondaryCardMapper.
            2 -> {
                val update = value as CardUpdate
                val cardId = update.cardId
                ListSnapshots.copyOf(
                    (update.cards as List<Card>).map { card ->
                        if (card is PrimaryCard && card.id == cardId) {
                            (this.primary as PrimaryCardMapper).map(card) as Card
                        } else if (card is SecondaryCard && card.id == cardId) {
                            (this.secondary as SecondaryCardMapper).map(card) as Card
                        } else {
                            card
                        }
                    }
                )
            }

            6 -> {
                val context = value as MappingContext
                var card = context.card
                // Only WideCard and CompactCard receive a click action; any other card type is
                // returned unchanged.
                if (card is WideCard) {
                    card = WideCard.withAction(card, null, null, buildFunction(context, card.id), 127)
                } else if (card is CompactCard) {
                    card = CompactCard.withAction(card, null, null, buildFunction(context, card.id), 63)
                }
                card
            }

            7 -> {
                val entry = value as RailEntry
                // A fresh key is drawn from the KeyProvider on every call, so mapping the same
                // entry twice gives two distinct keys.
                RailCard(
                    (this.primary as KeyProvider).newKey(),
                    (this.secondary as RailContentMapper).map(entry.content) as RailContent,
                    entry.index,
                    RailClickHandler(entry, 2.toByte())
                )
            }

            8 -> {
                val input = value as ContentPageInput
                // A new id is generated on every call, and the upsell model is always mapped from
                // true.
                ContentPageConfig(
                    CommonUtils.newId(),
                    (this.primary as ContentMapper).map(input.content) as ContentModel,
                    input.id,
                    input.sticky,
                    input.canMutateConfiguration,
                    input.canGoBack,
                    input.isRolloutEnabled,
                    input.canDownloadFullSeason,
                    (this.secondary as UpsellMapper).map(true) as UpsellModel
                )
            }

            15 -> mapPair(value as Pair<*, *>)

            else -> {
                val input = value as FullEventAlertsInput
                val response = input.response
                // Missing canary or alerts fails the whole mapping, whereas single bad alerts
                // below are only dropped.
                val canaryId = response.canary?.id ?: throw MappingException("canaryId is null", 6.toByte())
                val alerts = response.alerts ?: throw MappingException("alerts is null", 6.toByte())
                val mapped = ArrayList<EventAlert>()
                // Null alerts and alerts whose mapper throws AlertMappingException are skipped,
                // and the latter are also reported; other exceptions propagate. For example, [a,
                // null, failing b] becomes a list holding only mapped a.
                for (alert in alerts as List<RawAlert?>) {
                    val eventAlert = if (alert != null) {
                        try {
                            (this.primary as EventAlertMapper).map(AlertMappingInput(alert, input.eventId)) as EventAlert
                        } catch (t: AlertMappingException) {
                            val logger = this.secondary as ErrorReporter
                            logger.report("FullEventAlertsMapper map error: ${t.message}", t)
                            null
                        }
                    } else {
                        null
                    }
                    if (eventAlert != null) {
                        mapped.add(eventAlert)
                    }
                }
                FullEventAlerts(canaryId, mapped)
            }
        }
    }

    @Synchronized
    fun snapshot(): Map<String?, String?> {
        // The unmodifiable copy is cached in secondary and returned until replaceAll clears it, so
        // repeated calls share one object.
        return (secondary as Map<String?, String?>?) ?: Collections
            .unmodifiableMap(HashMap((primary as HashMap<String?, String?>))).also { secondary = it }
    }

    suspend fun fetchShelf(): Result<ShelfUiModel> {
        // mapCatching turns a mapper exception into a failed Result instead of throwing.
        return (this.primary as ShelfRepository).fetch(ShelfType.TOP_SHELF).mapCatching { response ->
            (this.secondary as ShelfMapper).map(response) as ShelfUiModel
        }
    }

    fun buildFunction(context: MappingContext, cardId: String): ActionInvoker {
        val function: () -> Any?
        if (context.isTracked) {
            function = (this.secondary as TrackedActionMapper).map(
                TrackedAction(context.position, context.section, cardId)
            ) as () -> Any?
        } else {
            function = (this.primary as ClickHandlerFactory).create(
                ClickAction(
                    context.source,
                    context.position,
                    context.section,
                    cardId,
                    context.extras,
                    context.autoInvoke,
                    context.isSelected
                )
            )
            // An auto-invoked handler runs once right away, while the ActionInvoker is being
            // built, and is also wrapped for later calls. The tracked branch never runs its
            // function early.
            if (context.autoInvoke) {
                function.invoke()
            }
        }
        return ActionInvoker(function, 3.toByte())
    }

    suspend fun checkValid(): Boolean {
        val state = (primary as ReadinessSource).state
        // Suspends until the state flow emits its first value, and is false only when that value
        // is UnsetValue.
        return FlowUtils.awaitFirst(state) != UnsetValue.INSTANCE
    }

    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String

        // Returns at once while a channel is held, so repeated calls open and lock at most one
        // channel.
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                file.parentFile?.mkdirs()

                // A FileOutputStream opened this way truncates the lock file. The channel is kept
                // in secondary so the lock lasts as long as the channel stays open.
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                Logger5.logError("Unable to lock file: '$path'.", e)
            }
        }
    }

    fun mapVideo(video: Video): VideoDetails {
        return VideoDetails(
            (primary as VideoMapper).map(video),
            OptionalShow((secondary as ShowMapper).map(video.show.d() as Show))
        )
    }

    fun mapPair(value: Pair<*, *>): BindableItem {
        val title = value.first as String?
        val entity = value.second as ContentEntity
        // A null title becomes an empty label rather than failing.
        val text = title ?: ""
        val context = primary as ItemContext
        val entityState = EntityStates.from(entity)
        val onClick = context.onClick
        val viewModelEntity = ViewModelEntity(entityState, onClick)
        val appearance = ItemAppearance(
            NoBackground.INSTANCE,
            ColorVariant.QUIET,
            Listener.DEFAULT,
            ActionFactory(23.toByte()),
            ActionCallback(this, 22.toByte())
        )
        return BindableItem(text, viewModelEntity, appearance)
    }

    fun dispatchEvent(event: ModeEvent) {
        val tracker = secondary as ModeTracker
        (primary as ModeHistory).record(event)
        if (event is ModeReset) {
            tracker.reset(event)
            return
        }
        if (event is ModeSelected) {
            tracker.select(event.mode)
        }
    }

    fun updateItem(update: ContentUpdated) {
        val item = update.item
        val state = primary as StateHolder
        val value = state.value as ContentItem
        // Before anything has loaded, the first update creates a loaded state with just this item
        // and the update's title.
        if (value !is ContentLoaded) {
            state.update(null, ContentLoaded(ListSnapshots.copyOf(listOf(item)), update.title))
            return
        }
        // Matches on update.itemId, not on the new item's own id. For example, with items [x(1),
        // y(2)], itemId 2 gives [x, item] at the same position, while itemId 3 appends and gives
        // [x, y, item].
        val itemIndex = value.items.indexOfFirst { (it as ContentItem).id == update.itemId }
        if (itemIndex >= 0) {
            val loaded = state.value as? ContentLoaded
            if (loaded != null) {
                val list = loaded.items.toMutableList()
                list.removeAt(itemIndex)
                list.add(itemIndex, item)
                state.update(null, ContentLoaded.withItems(loaded, ListSnapshots.copyOf(list)))
            }
        } else {
            val loaded = state.value as? ContentLoaded
            if (loaded != null) {
                state.update(null, ContentLoaded.withItems(loaded, ListSnapshots.copyOf(loaded.items + item)))
            }
        }
    }

    /**
     * The checks run in order: skip, then validity, which may suspend, then availability, then the
     * caller's condition. The action runs only when all pass, and the condition is not evaluated
     * unless the earlier checks succeed.
     */
    suspend fun runPipeline(skip: Boolean, condition: suspend () -> Boolean, action: suspend () -> Any?) {
        if (skip) {
            return
        }
        if (!checkValid()) {
            return
        }
        if (!(secondary as AvailabilityChecker).isAvailable()) {
            return
        }
        if (condition()) {
            action()
        }
    }

    @Throws(RemoteException::class)
    fun sendMessage(event: Int, arguments: Bundle?, receptor: Messenger) {
        val messenger = primary as Messenger
        // A dead binder makes the call a silent no-op; a RemoteException from send still
        // propagates.
        if (!messenger.binder.isBinderAlive) {
            return
        }

        val message = Message.obtain().apply {
            what = event
            arg1 = 1
            // Data is attached only when arguments is non-null, and replies go to the supplied
            // receptor.
            arguments?.let { data = it }
            replyTo = receptor
        }

        messenger.send(message)
    }

    @Throws(IOException::class)
    fun startWrite(): BackupAwareOutputStream {
        val delegate = primary as File
        val backup = secondary as File

        // When no backup exists, the current file becomes the backup before rewriting. When a
        // backup already exists, the current file is deleted and the backup is kept as the last
        // complete copy.
        if (delegate.exists()) {
            if (!backup.exists()) {
                if (!delegate.renameTo(backup)) {
                    Logs.warn("Couldn't rename file $delegate to backup file $backup")
                }
            } else {
                delegate.delete()
            }
        }

        return try {
            BackupAwareOutputStream(delegate)
        } catch (e: FileNotFoundException) {
            val parentFile = delegate.parentFile
            // Retries once after creating parent directories. If the parent is null or mkdirs
            // returns false, including when the directory already exists, it fails with an
            // IOException.
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException(CommonUtils.withPrefix(delegate, "Couldn't create "), e)
            }

            try {
                BackupAwareOutputStream(delegate)
            } catch (e2: FileNotFoundException) {
                throw IOException(CommonUtils.withPrefix(delegate, "Couldn't create "), e2)
            }
        }
    }

    /**
     * Any BaseEvent that is not a ContentEvent fails the cast here.
     */
    suspend fun handle(event: BaseEvent) {
        processEvent(event as ContentEvent)
    }

    companion object {
        @JvmField
        val defaultEvent = ModeReset()

        @JvmField
        val defaultState = ModeIdle()
    }
}

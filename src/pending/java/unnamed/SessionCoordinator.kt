/*
 * Gathers many unrelated roles in one class and picks the role from the tag byte set in the
 * constructor; the two untyped fields, target and delegate, are cast on every use, so each method
 * only works on an instance built by the matching constructor. Some methods serve a single role:
 * reading a transport-stream program table into per-PID readers, computing a truncated AES-CMAC,
 * fetching and caching settings, padding a bottom sheet for window insets, guarding a map with a
 * suspend lock, and building a playback-info request payload. map, onError, onSubscribe and
 * onSuccess branch on tag, choosing between content mappers, observer forwarding and trigger
 * registration with doubling retry delays. An instance built for one role fails at the first cast
 * if it is used for another.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralranex.player.bolt.pir.model.request.AppMetadata
import com.ralranex.player.bolt.pir.model.request.Audio
import com.ralranex.player.bolt.pir.model.request.Browser
import com.ralranex.player.bolt.pir.model.request.DeviceInfo
import com.ralranex.player.bolt.pir.model.request.OS
import com.ralranex.player.bolt.pir.model.request.PlaybackInfoRequestPayload
import com.ralranex.player.bolt.pir.model.request.Player
import com.ralranex.player.bolt.pir.model.request.PlayerInitialState
import com.ralranex.player.bolt.pir.model.request.Screen
import com.ralranex.player.bolt.pir.model.request.UserPreferences
import com.ralranex.player.bolt.pir.model.request.Version
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import bolt.service.profiles.models.ProfileTypeFieldsNet
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.containsProgramId
import com.veltavo.player.common.models.getContentPlaylistIdOrNull
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import com.veltavo.player.common.playbackinfo.device.DeviceMetadata
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import com.veltavo.plus.cms.content.domain.models.ActionElements
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Label
import com.veltavo.plus.cms.content.domain.models.Text
import com.veltavo.plus.cms.content.domain.models.VideoStateType

/**
 * One object stands in for every listed interface, but each instance can serve only the interfaces
 * whose casts fit what its constructor stored in target and delegate.
 */
class SessionCoordinator : Mapper2, ValueMapper, ChunkReader, ResultObserver, ContextFactory, OverlayFilter,
    SectionPayloadHandler, ProviderFactory, OnCompleteListener<Any?>, RequestCodeHolder, EngagePublisher,
    MacFunction, TaskContinuation, InsetsHandler, ProviderHolder {

    /**
     * Set once by the constructor; map, onError, onSubscribe and onSuccess branch on it, while the
     * single-purpose methods ignore it and rely on the casts alone.
     */
    @JvmField val tag: Byte
    /**
     * Holds whatever the chosen role needs, such as a set, a map, a key, a listener or a mapper;
     * its type is known only from the constructor that ran.
     */
    @JvmField val target: Any?
    @JvmField val delegate: Any?

    constructor(tag: Byte) {
        // Only tag 15 gets the overlay-name set; any other tag gets an empty map guarded by a
        // SuspendLock, the pairing that putEntry, getEntry and clearAll expect.
        this.tag = tag
        when (tag.toInt()) {
            15 -> {
                // getKeys returns this set, and getNames returns the default set stored in
                // delegate.
                val set = ArraySets.toSet(
                    arrayOf(
                        "PlayerControlsOverlay", "CastOverlay", "RatingsAdvisoriesOverlay",
                        "PreviewThumbnailOverlay", "FreeViewCountdownOverlay", "UpNextOverlay"
                    )
                )
                val defaults = OverlaySets.DEFAULT
                target = set
                delegate = defaults
            }
            else -> {
                // Not synchronized by itself; every access goes through delegate's lock in the
                // suspend methods.
                target = HashMap<String, Any?>()
                delegate = SuspendLock()
            }
        }
    }

    // The boolean only distinguishes this overload, which takes the delegate first.
    constructor(delegate: Any?, target: Any?, reversed: Boolean, tag: Byte) {
        // Unlike the three-argument constructor, this overload takes delegate before target, so
        // swapping the arguments swaps the roles.
        this.tag = tag
        this.delegate = delegate
        this.target = target
    }

    constructor(pendingHolder: PendingHolder, listener: Listener?) {
        // onComplete uses this pairing: it removes target, the listener, from the pending
        // collection held by delegate.
        tag = 21
        target = listener
        delegate = pendingHolder
    }

    constructor(callback: UiCallback?) {
        tag = 24
        // The handler is bound to the main looper, so anything later posted through it runs on the
        // UI thread.
        delegate = Handler(Looper.getMainLooper())
        target = callback
    }

    constructor(key: ByteArray?, provider: Provider?) {
        tag = 22
        // The check runs before the key is wrapped, so no key spec is built when the compatibility
        // test fails.
        if (!FipsSupport.isCompatible(1)) {
            SecurityFailures.raise("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
            throw NullPointerException()
        }
        // The raw key bytes become an AES key spec; computeCmac later initialises a fresh Mac with
        // it on each call.
        target = SecretKeySpec(key, "AES")
        delegate = provider
    }

    constructor(target: Any?, delegate: Any?, tag: Byte) {
        // Generic form used with tags chosen by the caller, such as 10 or 14 for the observer
        // callbacks.
        this.tag = tag
        this.target = target
        this.delegate = delegate
    }

    constructor(config: PlayerConfig?, tracker: SessionTracker?, context: Context, pageStore: PageStore?) {
        tag = 4
        // Mode 0 is Context.MODE_PRIVATE; the store opened here is the one buildPayload reads and
        // writes the app session id in.
        val preferenceStore = PreferenceStore(0.toByte())
        val sharedPreferences = context.getSharedPreferences("app_session_shared_prefs", 0)
        preferenceStore.prefs = sharedPreferences
        val sessionStore = SessionStore(preferenceStore, 19.toByte())
        // buildPayload later parses the UI page id with this store, and reads the session id
        // through delegate.
        target = pageStore
        delegate = sessionStore
    }

    constructor(source: CacheSource?) {
        tag = 3
        // Wrapped with Collections.synchronizedMap, so single get or put calls are atomic, but
        // compound sequences still need external locking.
        delegate = Collections.synchronizedMap(HashMap<Any?, Any?>())
        target = source
    }

    constructor(state: TsState?) {
        tag = 18
        delegate = state
        // A four-byte scratch buffer, exactly one program-table entry, which parseSection refills
        // and rereads for each entry.
        target = SectionCursor(ByteArray(4), 4)
    }

    /**
     * Parses an MPEG transport-stream program association section: each entry gives a program
     * number and a PID, and a reader is registered for each new program-map PID.
     */
    override fun parseSection(section: ByteCursor) {
        val sparse = (delegate as TsState).readers
        val data = target as SectionCursor
        // A table id other than 0 is not a program association table and is ignored.
        if (section.readUnsignedByte() != 0) return

        // The high bit of the second byte is the section syntax indicator; without it the section
        // has no entry list to read.
        if ((section.readUnsignedByte() and 0x80) != 0) {
            // Skips the rest of the header: low length byte, transport stream id, version byte,
            // section number and last section number.
            section.skipBytes(6)
            // Each entry takes four bytes, so 20 remaining bytes give 5 iterations; a remainder
            // shorter than four bytes is not read.
            val count = section.bytesLeft() / 4
            var i = 0
            while (i < count) {
                section.readBytes(0, data.data, 4)
                data.setPosition(0)
                // Despite its name, these 16 bits are the program number, not a PID.
                val pid = data.readBits(16)
                data.skipBits(3)
                // Program number 0 carries a network PID rather than a program-map PID, so its 13
                // bits are skipped and no reader is made.
                if (pid == 0) {
                    data.skipBits(13)
                } else {
                    val pmtPid = data.readBits(13)
                    // A PID already in the map keeps its reader, so repeated entries neither add a
                    // second reader nor raise the pending count twice.
                    if (sparse.get(pmtPid) == null) {
                        sparse.put(pmtPid, ProgramSection(TsPayload(delegate as TsState, pmtPid)))
                        (delegate as TsState).pendingPmtCount++
                    }
                }
                i++
            }
            // Removes the reader stored under key 0 after the entries are read, except when the
            // state's mode is 2.
            if ((delegate as TsState).mode != 2) {
                sparse.remove(0)
            }
        }
    }

    override fun createProvider(): Any {
        // Pairs the context from the application holder with whatever the delegate provider
        // creates; the result must be a ProviderConfig or the cast fails.
        val provider1 = ((target as ApplicationHolder).contextHolder as ResourceHolder).context
        val provider2 = (delegate as ProviderHolder).createProvider()
        return ProviderImpl(provider1, provider2 as ProviderConfig)
    }

    override fun handleEvent(timestamps: TimestampSource, output: ExtractorSink, trackIds: TrackIdSource) {}

    override fun getRequestCode(): Int {
        return 196
    }

    @Throws(RemoteException::class)
    override fun sendPublishRequest(service: EngageServiceInterface, callback: Listener) {
        // This binder object is passed to the remote service along with the bundle, and wraps
        // target and the caller's listener for the reply.
        val appInfo = PublishRequest(target as EngageClient, callback, 0.toByte())
        val payloadBundle = delegate as Bundle
        val engageService = service as ServiceBinder
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.engage.protocol.IAppEngageService")
        val codecFlag = ParcelCodec.FLAG
        // Follows the AIDL convention of writing 1 before a Parcelable to mark it non-null, then
        // the bundle itself.
        data.writeInt(1)
        payloadBundle.writeToParcel(data, 0)
        data.writeStrongBinder(appInfo)
        try {
            // The last argument 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply
            // and no reply parcel is passed.
            engageService.remote.transact(3, data, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            data.recycle()
        }
    }

    override fun getKeys(): Set<*> {
        return target as Set<*>
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun computeCmac(outputLength: Int, data: ByteArray): ByteArray {
        // AES-CMAC produces 16 bytes, so a longer request cannot be met and is rejected before any
        // Mac is created.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
        }

        val provider = delegate as Provider?
        val key = target as SecretKeySpec
        // A new Mac is built and initialised on every call, so no Mac state is shared between
        // calls.
        val mac = Mac.getInstance("AESCMAC", provider)
        mac.init(key)
        val fullMac = mac.doFinal(data)
        // Example: outputLength 8 copies the first 8 of the 16 bytes; outputLength 16 returns the
        // array as computed.
        return if (outputLength == fullMac.size) {
            fullMac
        } else {
            Arrays.copyOf(fullMac, outputLength)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun cacheSettings(value: Any?): Task<*> {
        val settingsAndBroadcastMgr = delegate as SettingsHolder
        val envAndAppId = target as ConfigHolder
        // get() blocks the calling thread until the fetch ends, and rethrows a fetch failure as
        // ExecutionException.
        val fetchedSettings = ((envAndAppId.fetcher as FetchHolder).executor
                .submit(SettingsFetch(this, 6.toByte()))
                .get() as JSONObject?)

        // A null fetch result leaves the file, preferences and current settings untouched, and the
        // task still completes with null.
        if (fetchedSettings != null) {
            val settings = (settingsAndBroadcastMgr.endpoint as Endpoint).parseSettings(fetchedSettings)
            val settingsCache = settingsAndBroadcastMgr.cache as CacheHolder
            val cacheExpiresAt = settings.expiresAt
            var fwriter: FileWriter? = null
            try {
                try {
                    // The expiry is added to the JSON before writing, so the cached file records
                    // when it stops being valid.
                    fetchedSettings.put("expires_at", cacheExpiresAt)
                    fwriter = FileWriter(settingsCache.file as File)
                    fwriter.write(fetchedSettings.toString())
                    fwriter.flush()
                } catch (e: Exception) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                }
            } finally {
                // Runs whether or not the write failed, and copes with a writer that was never
                // opened.
                StreamUtils.closeOrLog(fwriter, "Failed to close settings writer.")
            }
            fetchedSettings.toString()
            val instanceId = (settingsAndBroadcastMgr.idHolder as IdHolder).instanceId
            val ctx = (settingsAndBroadcastMgr.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
            // apply() writes asynchronously, so the instance id may reach disk after this method
            // returns.
            ctx.edit().putString("existing_instance_identifier", instanceId).apply()
            (settingsAndBroadcastMgr.currentSettings as AtomicReference<Any?>).set(settings)
            ((settingsAndBroadcastMgr.pendingResult as AtomicReference<*>).get() as Listener).setResult(settings)
        }
        // Completes with null whatever the outcome; the settings themselves travel through the
        // pending result above.
        return TaskResults.completed(null)
    }

    @Throws(IOException::class)
    override fun readFully(reader: Reader, length: Int) {
        // A one-element array serves as a shared, mutable write position into the target buffer.
        val pos = delegate as IntArray
        try {
            // Reads into target starting at the shared position, then moves the position on by
            // length so the next call appends after it.
            reader.read(target as ByteArray, pos[0], length)
            pos[0] += length
        } finally {
            // The reader is closed even when read throws, so each reader serves one call only.
            reader.close()
        }
    }

    override fun mergeLists(index: Int?): List<*> {
        // The header items come first in the result, ahead of any paged items.
        val headerItems = (target as Mapper2).mergeLists(null)
        val paginationState = delegate as Tracker
        val paginationOffset = paginationState.position
        // A negative offset stands for no paging, so only the header items are returned.
        return if (paginationOffset < 0) {
            headerItems
        } else {
            // Example: offset 20 with page size 10 asks the tracker for the range starting at 20
            // of length 10, and appends what resolve returns after the header items.
            val loadMoreItems = PageSlices.resolve(
                paginationState,
                index,
                paginationOffset,
                paginationState.rangeFrom(paginationOffset, paginationState.pageSize)
            ) as Collection<*>
            headerItems + loadMoreItems
        }
    }

    override fun isEmpty(): Boolean {
        return (target as Mapper2).isEmpty()
    }

    override fun getNames(): Set<*> {
        return delegate as Set<*>
    }

    override fun withFlag(js: JsValue): ThreadSafeMap {
        // The flag is set on a copy, so the original map is left unchanged and callers must use
        // the returned one.
        val freshContext = (target as ThreadSafeMap).copy()
        val flagKey = delegate as String
        freshContext.define(flagKey, js)

        (freshContext.flags as HashMap<String, Boolean>)[flagKey] = true

        return freshContext
    }

    override fun map(input: Any?): Any? {
        // Tags 1, 2, 6, 7 and 12 each map a different input type; any other tag casts the input
        // and then throws.
        when (tag.toInt()) {
            1 -> {
                val sectionInput = input as SectionInput
                val idSource = delegate as IdSource
                val items = sectionInput.items
                val template = sectionInput.template
                val loader = sectionInput.loader
                // Only collection items and text entries survive; any other entry type is dropped
                // before rows are built.
                val shownItems = (items as Iterable<*>).filter { it is CollectionItem || it is Text }
                val rawTitle = sectionInput.title
                // A blank title such as "  " yields no header row.
                val title = if (rawTitle.isBlank()) null else rawTitle
                val headerRow = if (title != null) {
                    // The flag passed to each row is false only for the
                    // background_narrow_and_left_aligned template, and true for any other
                    // template.
                    HeaderRow(idSource.next(), title, template != "background_narrow_and_left_aligned")
                } else {
                    null
                }
                val modelMapper = target as ItemModelMapper
                val collectionItems = shownItems.filterIsInstance<CollectionItem>()
                // All collection items are mapped once as a batch and handed to the loader; its
                // result becomes the queue that later replaces placeholders.
                val loaded = loader.invoke(modelMapper.map(ItemMapRequest(collectionItems)) as MappedItems) as Collection<*>
                val pending = ArrayList<Any?>(loaded)
                val rows = shownItems.map { entry ->
                    var row: Any? = entry
                    if (row is CollectionItem) {
                        // Each item is mapped again on its own to find which kind of model it
                        // yields, before a loaded replacement is taken.
                        val models = modelMapper.map(ItemMapRequest(listOf(row))) as Iterable<*>
                        val itemRows = models.map { modelEntry ->
                            var model = modelEntry as ItemModel
                            // Loaded models replace placeholders of the same kind, in order.
                            val replacement: ItemModel? = if (model is TileModel) {
                                // Every tile, card or container model takes the next queued entry
                                // even when the cast fails; a failed cast keeps the original
                                // model. An empty queue makes removeAt throw.
                                pending.removeAt(0) as? TileModel
                            } else if (model is CardModel) {
                                pending.removeAt(0) as? CardModel
                            } else if (model !is ContainerModel) {
                                // Other model kinds consume nothing from the queue and stay as
                                // mapped.
                                model
                            } else {
                                pending.removeAt(0) as? ContainerModel
                            }
                            if (replacement != null) {
                                model = replacement
                            }
                            ItemRow(model.id, model, template != "background_narrow_and_left_aligned")
                        }
                        // Only the first item row is kept for each collection item.
                        row = if (itemRows.isNotEmpty()) itemRows.first() else itemRows
                    } else if (row is Text) {
                        row = TextRow(idSource.next(), row.text, template != "background_narrow_and_left_aligned")
                    }
                    row
                }
                val rowModels = rows.filterIsInstance<RowModel>()
                // The header row, if any, comes first, then only the entries that are RowModel
                // instances.
                return (ListSupport.wrap(headerRow) as Collection<*>) + rowModels
            }
            2 -> {
                val tileInput = input as TileInput
                val headerMapper = target as HeaderMapper
                val sectionId = tileInput.sectionId
                val item = tileInput.item
                val emphasized = tileInput.emphasized
                // Header and artwork are mapped separately, then combined into one of four tile
                // shapes.
                val header = headerMapper.map(HeaderRequest(item, sectionId, emphasized)) as HeaderState
                val artworkMapper = delegate as ArtworkMapper
                val position = tileInput.position
                val layout = tileInput.layout
                val artwork = artworkMapper.map(ArtworkRequest(sectionId, position, item, layout)) as ArtworkState
                val headerHidden = header is HiddenHeader
                // Both present gives a combined tile, artwork alone gives ArtworkOnly, header
                // alone gives HeaderOnly, neither gives EmptyTile.
                return if (!headerHidden && artwork !is NoArtwork) {
                    HeaderWithArtwork(header, artwork)
                } else if (headerHidden && artwork !is NoArtwork) {
                    ArtworkOnly(artwork)
                } else if (!headerHidden) {
                    HeaderOnly(header)
                } else {
                    EmptyTile.INSTANCE
                }
            }
            6 -> {
                val airing = input as Airing
                // Only an airing whose video state maps to Live gets a badge from the delegate
                // mapper; any other state gets NoAiringBadge.
                return if ((target as VideoStateMapper).map(airing) !is VideoStateType.Live) {
                    NoAiringBadge.INSTANCE
                } else {
                    (delegate as LiveBadgeMapper).map(airing) as AiringBadge
                }
            }
            7 -> {
                val policyInput = input as PolicyInput
                val policy = policyInput.policy
                val adultAgeThreshold = policy.adultAgeThreshold
                // A missing age threshold becomes 0.
                val threshold = adultAgeThreshold ?: 0
                val required = policy.required
                val dateFields = policy.dateOrder.map { (target as DateFieldMapper).map(it) as DateField }
                val genders = policy.genders.map { (delegate as GenderMapper).map(it) as GenderOption }
                val profileTypes = policy.profileTypes
                // Adult fields default to the input's feature flag, while kids fields below always
                // default to false; in both, network values override the default.
                val adultType = buildProfileTypeFields(
                    profileTypes?.adult,
                    policyInput.defaultFeatureEnabled,
                    policy.required
                )
                val kidsNet = policy.profileTypes?.kids
                val kidsType = buildProfileTypeFields(kidsNet, false, policy.required)
                return ProfilePolicy(threshold, required, dateFields, genders, adultType, kidsType)
            }
            12 -> {
                val toggleInput = input as ToggleInput
                val action = toggleInput.action
                val isOn = toggleInput.isOn
                val selection = toggleInput.selection
                // The option whose value equals the current selection; with no match, both labels
                // stay null and the text below falls back to an empty string.
                val option = action.options.firstOrNull { (it.value as Any?) == selection }

                var labelText: String? = null
                var elements = option?.toggle?.on?.elements
                // Unwraps the on-state label: Absent stays absent, Present is unwrapped to its
                // label text, and any other wrapper type ends the mapping with null.
                if (elements != null) {
                    if (elements !is Absent) {
                        if (elements !is Present) {
                            Failures.unmatchedBranch()
                            return null
                        }
                        var label = (elements.value as ActionElements).label
                        if (label !is Absent) {
                            if (label !is Present) {
                                Failures.unmatchedBranch()
                                return null
                            }
                            label = Present((label.value as Label).label)
                        }
                        elements = Present(label.orNull() as String?)
                    }
                    labelText = elements.orNull() as String?
                }

                // Unwraps the off-state label the same way, stepping through each nullable level
                // of the option.
                var offText: String? = null
                if (option != null) {
                    val offToggle = option.toggle
                    if (offToggle != null) {
                        val off = offToggle.off
                        if (off != null) {
                            var offElements = off.elements
                            if (offElements != null) {
                                if (offElements !is Absent) {
                                    if (offElements !is Present) {
                                        Failures.unmatchedBranch()
                                        return null
                                    }
                                    var offLabel = (offElements.value as ActionElements).label
                                    if (offLabel !is Absent) {
                                        if (offLabel !is Present) {
                                            Failures.unmatchedBranch()
                                            return null
                                        }
                                        offLabel = Present((offLabel.value as Label).label)
                                    }
                                    offElements = Present(offLabel.orNull() as String?)
                                }
                                offText = offElements.orNull() as String?
                            }
                        }
                    }
                }
                // Switched off, the off label is shown even when it is null, which becomes an
                // empty string below.
                if (!isOn) {
                    labelText = offText
                }

                val factory = target as ToggleFactory
                val item = toggleInput.item
                val section = toggleInput.section
                val kind = ToggleKind.SELECT
                val title = (delegate as ActionTitleMapper).map(action) as String
                val text = labelText ?: ""
                val style = toggleInput.style
                // The on/off state comes from the input flag, independently of which label was
                // found.
                val state: ToggleState = if (isOn) ToggleOn.INSTANCE else ToggleOff.INSTANCE
                val selectedValue = selection.value
                val analyticsMeta = action.analyticsMeta
                return factory.create(
                    ToggleItem(
                        item, Absent.INSTANCE, section, 0, kind, title, analyticsMeta, text, null, style, state,
                        selectedValue, TrackingMode.NONE, null, null, null, null, 123136
                    )
                )
            }
            else -> {
                input as UnsupportedInput
                throw NullPointerException()
            }
        }
    }

    /**
     * Adds system-bar insets to the view's padding or margins according to the behavior's flags,
     * and returns the insets unchanged.
     */
    override fun applyWindowInsets(insets: WindowInsetsHolder, view: View): WindowInsetsHolder {
        val readyFlags = target as ReadyFlags
        val initialPadding = delegate as Paddings
        val initialLeftPadding = initialPadding.start
        val initialRightPadding = initialPadding.end
        val initialBottomPadding = initialPadding.bottom
        val wcImpl = insets.impl
        val systemBarInsets = wcImpl.getInsets(519)
        val imeInsets = wcImpl.getInsets(32)

        val behavior = readyFlags.behavior as BottomSheetBehavior<*>
        // The top system-bar inset is stored on the behavior on every pass.
        behavior.w = systemBarInsets.top

        val isRtl = LayoutSupport.isRtl(view)
        var newBottomPadding = view.paddingBottom
        var newLeftPadding = view.paddingLeft
        var newRightPadding = view.paddingRight

        // When behavior.o is set, the bottom inset is stored and the bottom padding becomes that
        // inset plus the initial bottom padding.
        if (behavior.o) {
            behavior.v = insets.bottomInset()
            newBottomPadding = behavior.v + initialBottomPadding
        }

        if (behavior.p) {
            // In right-to-left layouts the initial end padding sits on the left, so it is used as
            // the base here. Example: left-to-right, initial start 16 and left inset 24 give a
            // left padding of 40.
            if (isRtl) {
                newLeftPadding = initialRightPadding + systemBarInsets.left
            } else {
                newLeftPadding = initialLeftPadding + systemBarInsets.left
            }
        }

        if (behavior.q) {
            // Mirrors the left case: in right-to-left layouts the initial start padding sits on
            // the right.
            if (isRtl) {
                newRightPadding = initialLeftPadding + systemBarInsets.right
            } else {
                newRightPadding = initialRightPadding + systemBarInsets.right
            }
        }

        val lpMargins = view.layoutParams as ViewGroup.MarginLayoutParams
        var madeChanges = false
        // Each margin is written only when its flag is set and the value differs from the inset.
        if (behavior.s && lpMargins.leftMargin != systemBarInsets.left) {
            lpMargins.leftMargin = systemBarInsets.left
            madeChanges = true
        }
        if (behavior.t && lpMargins.rightMargin != systemBarInsets.right) {
            lpMargins.rightMargin = systemBarInsets.right
            madeChanges = true
        }
        if (behavior.u && lpMargins.topMargin != systemBarInsets.top) {
            lpMargins.topMargin = systemBarInsets.top
            madeChanges = true
        }
        // setLayoutParams triggers a new layout request, so it is only called when a margin
        // actually changed.
        if (madeChanges) {
            view.layoutParams = lpMargins
        }

        // Padding is always computed from the initial values plus the current insets, so repeated
        // inset passes do not stack.
        view.setPadding(newLeftPadding, view.paddingTop, newRightPadding, newBottomPadding)

        if (readyFlags.applyGestureInset) {
            behavior.m = imeInsets.bottom
        }

        // behavior.P() runs only when either flag above is set.
        if (behavior.o || readyFlags.applyGestureInset) {
            behavior.P()
        }
        return insets
    }

    /**
     * Stores a new entry under key while holding delegate's lock, replacing any earlier entry for
     * the same key.
     */
    suspend fun putEntry(key: String, value: ItemData, metadata: ActionMetadata) {
        val ks = delegate as SuspendLock
        ks.lock()
        try {
            (target as HashMap<String, Any>)[key] = ValueEntry(value, metadata)
        } finally {
            // Releasing in finally frees the lock even if the write throws, so later callers are
            // not blocked.
            ks.unlock(null)
        }
    }

    /**
     * Clears every entry under the same lock used by putEntry and getEntry, so a clear never
     * interleaves with a write.
     */
    suspend fun clearAll() {
        val syncState = delegate as SuspendLock
        syncState.lock()
        try {
            (target as HashMap<*, *>).clear()
        } finally {
            syncState.unlock(null)
        }
    }

    suspend fun getEntry(key: String): Any? {
        val ks = delegate as SuspendLock
        ks.lock()
        try {
            // Returns null for a missing key; the finally block still releases the lock after the
            // value is taken.
            return (target as HashMap<*, *>)[key]
        } finally {
            ks.unlock(null)
        }
    }

    /**
     * Builds the playback-info request from device, content, preference and app data, and as a
     * side effect saves the app session id, marking the request when it changed.
     */
    fun buildPayload(
        capabilities: Capabilities,
        metadata: ContentMetadata,
        mediaCapabilities: DeviceMediaCapabilities,
        language: String?,
        source: String?,
        deviceMetadata: DeviceMetadata,
        offlineMode: Boolean,
        preferredLanguage: PlayerUserPreferencesData,
        appMetadata: AppMetadata,
        bundleContext: Boolean,
        uiPageId: String?,
    ): PlaybackInfoRequestPayload {
        // Decides below whether the content id goes out as the program id or in the fallback slot.
        val useProgramId = containsProgramId(metadata)
        val bundleIdentifier = appMetadata.appBundle
        val deviceTypeLabel = deviceMetadata.deviceType
        val browserInfo = Browser(
            deviceMetadata.player.name,
            deviceMetadata.player.version
        )
        val deviceMake = deviceMetadata.make
        val deviceModel = deviceMetadata.model
        val systemOsName = deviceMetadata.os
        val systemOsVersion = deviceMetadata.osVersion
        val osProps = OS(systemOsName, systemOsVersion)
        val currentDeviceType = deviceMetadata.deviceType
        var deviceClassification = currentDeviceType
        // Phones and tablets are both reported as "android"; every other device type passes
        // through unchanged.
        if (currentDeviceType == DeviceMetadata.DeviceType.ANDROID_PHONE.value ||
            currentDeviceType == DeviceMetadata.DeviceType.ANDROID_TABLET.value
        ) {
            deviceClassification = "android"
        }
        val pInfo = Player(
            Version(deviceMetadata.player.name, deviceMetadata.player.version),
            Version(deviceMetadata.mediaEngine.name, deviceMetadata.mediaEngine.version),
            Screen(
                capabilities.displayProperties.screenHeight,
                capabilities.displayProperties.screenWidth,
            )
        )
        val hardwareInfo = DeviceInfo(
            "",
            deviceTypeLabel,
            browserInfo,
            deviceMake,
            deviceModel,
            osProps,
            deviceClassification,
            pInfo,
        )
        // The mode is "offline" when offlineMode is true, otherwise "streaming".
        val sLocale = "offline".takeIf { offlineMode } ?: "streaming"
        val sysLang = deviceMetadata.language
        val mediaPrefs = preferredLanguage.audio
        var prefAudio: Audio? = null
        // Audio preferences are sent only when at least one language exists, and only the first
        // language is used.
        if (mediaPrefs != null) {
            val primary = mediaPrefs.languages.firstOrNull()
            if (primary != null) {
                val audioRole = StreamInfo.Period.Track.AudioType.fromRole(mediaPrefs.role)
                prefAudio = Audio(primary, audioRole.value)
            }
        }

        val textPrefs = preferredLanguage.text
        var prefText: com.ralranex.player.bolt.pir.model.request.Text? = null
        // Text preferences are sent whenever present, even without a language, in which case the
        // language is null.
        if (textPrefs != null) {
            val language2 = textPrefs.languages.firstOrNull()
            val role = StreamInfo.Period.Track.TextType.fromRole(textPrefs.role)
            prefText = com.ralranex.player.bolt.pir.model.request.Text(
                language2,
                role.value,
                textPrefs.enabled,
            )
        }

        val languagePrefs = UserPreferences(source, sysLang, prefAudio, prefText)
        val appSessionId = appMetadata.applicationSessionId
        val areGdpr = appMetadata.gdpr
        val sessionStore = delegate as SessionStore
        val currentSessionId = appMetadata.applicationSessionId
        val preferenceStore = sessionStore.store as PreferenceStore
        val stringClass = String::class.java
        val booleanClass = Boolean::class.javaPrimitiveType
        val isBoolean = stringClass.equals(booleanClass)
        val longClass = Long::class.javaPrimitiveType
        val intClass = Int::class.javaPrimitiveType
        val floatClass = Float::class.javaPrimitiveType
        // Typed preference read, resolved for a String value.
        val storedValue: Any?
        if (isBoolean) {
            (preferenceStore.prefs as SharedPreferences).getBoolean("app_session_id_key", false)
            storedValue = null
        } else if (String::class.java.equals(floatClass)) {
            (preferenceStore.prefs as SharedPreferences).getFloat("app_session_id_key", -1.0f)
            storedValue = null
        } else if (String::class.java.equals(intClass)) {
            (preferenceStore.prefs as SharedPreferences).getInt("app_session_id_key", -1)
            storedValue = null
        } else if (String::class.java.equals(longClass)) {
            (preferenceStore.prefs as SharedPreferences).getLong("app_session_id_key", -1L)
            storedValue = null
        } else {
            val isString = String::class.java.equals(String::class.java)
            val sharedPrefs = preferenceStore.prefs as SharedPreferences
            if (isString) {
                storedValue = sharedPrefs.getString("app_session_id_key", null)
            } else {
                val string = sharedPrefs.getString("app_session_id_key", null)
                storedValue = if (string != null) {
                    try {
                        JsonFormat.DEFAULT.decode(
                            kotlinx.serialization.builtins.b(StringMarker.INSTANCE) as ValueDeserializer,
                            string
                        )
                    } catch (e: Exception) {
                        AppLog.error(
                            PreferenceStore::class.java.simpleName,
                            e,
                            "Error while deserializing and saving the JSON"
                        )
                        null
                    }
                } else {
                    null
                }
            }
        }
        // A null stored id is compared as an empty string. Example: nothing stored and current id
        // "abc" differ, so "abc" is saved and sessionChanged is true; the next call with "abc"
        // gives false.
        val persistedSessionId = storedValue as String?
        // Typed preference write, resolved for a String value.
        val sessionChanged: Boolean
        if (!currentSessionId.equals(persistedSessionId ?: "")) {
            if (String::class.java.equals(booleanClass)) {
                (preferenceStore.prefs as SharedPreferences).edit()
                    .putBoolean("app_session_id_key", (currentSessionId as Any) as Boolean).apply()
            } else if (String::class.java.equals(floatClass)) {
                (preferenceStore.prefs as SharedPreferences).edit()
                    .putFloat("app_session_id_key", (currentSessionId as Any) as Float).apply()
            } else if (String::class.java.equals(intClass)) {
                (preferenceStore.prefs as SharedPreferences).edit()
                    .putInt("app_session_id_key", (currentSessionId as Any) as Int).apply()
            } else if (String::class.java.equals(longClass)) {
                (preferenceStore.prefs as SharedPreferences).edit()
                    .putLong("app_session_id_key", (currentSessionId as Any) as Long).apply()
            } else if (String::class.java.equals(String::class.java)) {
                (preferenceStore.prefs as SharedPreferences).edit().putString("app_session_id_key", currentSessionId)
                    .apply()
            } else {
                try {
                    val encoded = JsonFormat.DEFAULT.encode(StringMarker.INSTANCE, currentSessionId)
                    (preferenceStore.prefs as SharedPreferences).edit().putString("app_session_id_key", encoded).apply()
                } catch (e: Exception) {
                    AppLog.error(
                        PreferenceStore::class.java.simpleName,
                        e,
                        "Error while serializing and saving the JSON"
                    )
                }
            }
            sessionChanged = true
        } else {
            sessionChanged = false
        }
        // A page id that fails to parse is sent as null instead of failing the request.
        val externalPageId: Any? = if (uiPageId != null) {
            try {
                (target as PageStore).parse(uiPageId, JsonType(Any::class.java))
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // Exactly one of these two holds the content id: the program-id slot when
        // containsProgramId is false, the fallback slot when it is true.
        val sProgramId = metadata.id.takeIf { !useProgramId }
        val unusedProgramFallback = metadata.id.takeIf { useProgramId }
        val playbackType = metadata.playbackType
        // A null playback type maps to -1, so it always picks the plain autoplay key.
        val hasCredential =
            (if (playbackType == null) -1 else PlaybackKindMappings.CASES[playbackType.ordinal]) == 1
        val credentialKey = if (hasCredential) "PIR_IS_SESSION_AUTOPLAY_FOR_CONTINUOUS_PLAYBACK"
        else "PIR_IS_SESSION_AUTOPLAY"
        // A missing extras map, a missing key or a non-Boolean value all give null.
        val playEnabledAlt = metadata.extras?.get(credentialKey) as? Boolean
        val defaultAudioEnabled = metadata.extras?.get("PIR_IS_SESSION_INITIALLY_MUTED") as? Boolean
        // The initial state is sent only when at least one of the two extras is a Boolean.
        val statePayload = if (playEnabledAlt != null || defaultAudioEnabled != null) {
            PlayerInitialState(playEnabledAlt, defaultAudioEnabled)
        } else {
            null
        }

        return PlaybackInfoRequestPayload(
            bundleIdentifier, externalPageId, sLocale, hardwareInfo, sProgramId, sessionChanged, areGdpr,
            mediaCapabilities, language, appSessionId, languagePrefs, bundleContext, unusedProgramFallback,
            statePayload, metadata.getContentPlaylistIdOrNull(), metadata.playbackContext?.value
        )
    }

    suspend fun awaitResult(): Any? {
        // Runs the session work in the dispatcher supplied by the delegate, suspends until it
        // ends, and returns the outcome's value.
        val context = (delegate as DispatcherProvider).dispatcher()
        val result = CoroutineRunner.runIn(context, SessionWork(17.toByte(), null, this))
        return (result as Outcome).value
    }

    override fun onComplete(task: Task<Any?>) {
        (delegate as PendingHolder).pending.remove(target as Listener)
    }

    /**
     * Tag 10 forwards errors to the delegate observer; every other tag forwards to the target
     * observer.
     */
    override fun onError(e: Throwable) {
        when (tag.toInt()) {
            10 -> (delegate as ResultObserver).onError(e)
            else -> (target as ResultObserver).onError(e)
        }
    }

    /**
     * Re-queues the failed trigger and schedules a retry after the current backoff in seconds,
     * doubling the backoff each time until it passes the flag's maximum.
     */
    override fun onFailure(e: Throwable) {
        val registrar = delegate as TriggerRegistrar
        registrar.checkOnWorkerThread()
        val host = registrar.host as MeasurementHost
        registrar.registering = false
        // The trigger goes back into the pending set before any retry decision, so it is retried
        // either way.
        registrar.pendingTriggers().add(target as TriggerUri)
        val maxBackoff = MeasurementFlags.MAX_TRIGGER_BACKOFF.get(null) as Int
        // Past the maximum, the backoff resets to 1 and no retry is scheduled; the trigger waits
        // in the pending set for a later run.
        if (registrar.backoff > maxBackoff) {
            registrar.backoff = 1
            val log = host.log
            MeasurementHost.checkLogger(log)
            log.errorLog.write(
                "registerTriggerAsync failed. May try later. App ID, throwable",
                MeasurementLogger.safeArg(host.identity().appId()),
                MeasurementLogger.safeArg(e.toString())
            )
            return
        }
        val log = host.log
        MeasurementHost.checkLogger(log)
        log.errorLog.writeDetailed(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable",
            MeasurementLogger.safeArg(host.identity().appId()),
            MeasurementLogger.safeArg(registrar.backoff.toString()),
            MeasurementLogger.safeArg(e.toString())
        )
        val delaySeconds = registrar.backoff
        var retry = registrar.retryTask
        // The retry task is created once and reused for later failures.
        if (retry == null) {
            retry = RetryTask(registrar, host, 1.toByte(), false)
            registrar.retryTask = retry
        }
        // Example: backoff 1 schedules a retry after 1000 ms and sets backoff to 2; the next
        // failures wait 2000 ms, then 4000 ms.
        retry.schedule(delaySeconds * 1000L)
        val current = registrar.backoff
        registrar.backoff = current + current
    }

    override fun onSubscribe(handle: CancelHandle) {
        when (tag.toInt()) {
            // Tag 10 stores the handle in the target slot instead of passing it on.
            10 -> DisposableSlots.assign(target as DisposableSlot, handle)
            else -> (target as ResultObserver).onSubscribe(handle)
        }
    }

    /**
     * Tag 10 forwards to the delegate observer, tag 14 runs a peek consumer before forwarding, and
     * any other tag records a successful trigger registration.
     */
    override fun onSuccess(o: Any?) {
        when (tag.toInt()) {
            10 -> (delegate as ResultObserver).onSuccess(o)
            14 -> {
                val observer = target as ResultObserver
                try {
                    (delegate as PeekSource).consumer.accept(o)
                } catch (e: Throwable) {
                    FatalErrors.rethrowIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(o)
            }
            else -> {
                val registrar = delegate as TriggerRegistrar
                registrar.checkOnWorkerThread()
                val host = registrar.host as MeasurementHost
                val prefs = host.prefs
                MeasurementHost.checkStore(prefs)
                val timestamps = prefs.triggerTimestamps()
                val trigger = target as TriggerUri
                // The timestamp is saved under the trigger's source, replacing any earlier time
                // for that source.
                timestamps.put(trigger.source, trigger.timestamp)
                val storedPrefs = host.prefs
                MeasurementHost.checkStore(storedPrefs)
                // The map is stored as two parallel arrays, so index i in sources matches index i
                // in times.
                val sources = IntArray(timestamps.size())
                val times = LongArray(timestamps.size())
                for (i in 0 until timestamps.size()) {
                    sources[i] = timestamps.keyAt(i)
                    times[i] = timestamps.valueAt(i) as Long
                }
                val bundle = Bundle()
                bundle.putIntArray("uriSources", sources)
                bundle.putLongArray("uriTimestamps", times)
                storedPrefs.triggerUris.set(bundle)
                registrar.registering = false
                // Success clears the in-progress flag and resets the backoff to 1 before moving on
                // to the next pending trigger.
                registrar.backoff = 1
                val log = host.log
                MeasurementHost.checkLogger(log)
                log.infoLog.record(trigger.uri, "Successfully registered trigger URI")
                registrar.processPending()
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildProfileTypeFields(
            config: ProfileTypeFieldsNet?,
            altDefault: Boolean,
            defaultFields: List<String>?,
        ): ProfileType {
            // A null network field list keeps the caller's list, which may itself be null.
            var requiredFields = defaultFields
            val netFields = config?.requiredFields
            if (netFields != null) {
                requiredFields = netFields
            }

            // Age and gender are decided independently, so one network value can override while
            // the other keeps altDefault.
            var ageEnabled = altDefault
            if (config != null) {
                val netAge = config.features?.isAgeEnabled
                if (netAge != null) {
                    ageEnabled = netAge
                }
            }

            var genderEnabled = altDefault
            if (config != null) {
                val netGender = config.features?.isGenderEnabled
                if (netGender != null) {
                    genderEnabled = netGender
                }
            }

            return ProfileType(requiredFields, FeatureFlags(ageEnabled, genderEnabled, FeatureExtras.DEFAULT))
        }
    }
}

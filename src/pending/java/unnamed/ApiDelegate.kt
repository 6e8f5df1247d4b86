/*
 * Implements several unrelated callback and mapper interfaces in one class, each working on
 * whatever object sits in the delegate field. Each constructor fixes a type byte and a delegate;
 * apply and map branch on that byte. Other methods cast the delegate to one expected class and
 * hand off to it. These cover menu closing, window insets, configuration flags, stored
 * preferences, bundle writes and allowed-directory checks. Nothing else in the class holds state,
 * so the pair chosen at construction decides which methods can run without a ClassCastException.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.veltavo.adtech.common.models.CommonModel
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

/**
 * Several small behaviours in one class; [type] selects which one applies and [delegate] is the object it works on.
 */
class ApiDelegate : MenuCallback, ModuleContext, TransactionOwner, CancelCallback, InsetsListener {
    /**
     * Set once by the constructor; apply and map compare it with fixed values to choose a branch,
     * and any value not listed falls to their else branch.
     */
    @JvmField
    val type: Byte

    /**
     * Each method casts this to the one class it needs, so calling a method whose cast does not
     * match the stored object throws ClassCastException rather than returning a default.
     */
    @JvmField
    val delegate: Any?

    override fun closeMenu(menuSession: MenuSession, collapse: Boolean) {
        // The panel delegate owns the items array that is searched below for the entry matching
        // the menu being closed.
        val menuPanel: MenuPanel = delegate as MenuPanel
        val rootMenu: MenuSession = menuSession.getRootMenu()
        val isSubMenu: Boolean = rootMenu !== menuSession
        // When a submenu closes, the panel item to act on is the one holding the root menu,
        // because panel items are matched on their top-level menu.
        val menuSession2: MenuSession = if (isSubMenu) rootMenu else menuSession
        var item: MenuPanelItem? = null
        val items: Array<MenuPanelItem?>? = menuPanel.items
        // A null items array is treated as empty, so the loop is skipped and nothing is closed.
        val size: Int = if (items != null) items.size else 0
        var i = 0
        while (true) {
            if (i >= size) {
                break
            }
            val item2: MenuPanelItem? = items!![i]
            // Matching uses identity (===), so an equal but distinct menu object is not found.
            if (item2 != null && item2.menu === menuSession2) {
                item = item2
                break
            }
            i++
        }
        if (item != null) {
            // For a submenu the item is first re-pointed at the root menu and then always closed
            // with true, ignoring the caller's collapse flag; a root menu passes collapse through.
            if (isSubMenu) {
                menuPanel.replaceItem(item.id, item, rootMenu)
                menuPanel.closeItem(item, true)
            } else {
                menuPanel.closeItem(item, collapse)
            }
        }
    }

    override fun apply(context: Any?): Any? {
        // A type of 12 runs the value through the held transformer. Every other type treats the
        // delegate as a TimeUnit.
        when (type.toInt()) {
            12 -> {
                return (delegate as ValueTransformer).invoke(context)
            }
            else -> {
                val unit: TimeUnit = delegate as TimeUnit
                // Wraps the input with the millisecond value that Clocks.toMillis gives for the
                // unit, and keeps the unit itself as well.
                return DelayedValue(context, Clocks.toMillis(unit), unit)
            }
        }
    }

    suspend fun getDownloadPreferences(): QualityOptionModel? {
        val prefCache: PrefCache = delegate as PrefCache
        // Both stored values must be present; if either key is missing the method returns null
        // instead of a partly filled model.
        val value: String? = prefCache.readString("KEY_VIDEO_QUALITY") as String?
        if (value == null) return null
        val isWiFiOnly: Boolean? = prefCache.readBoolean("KEY_IS_DOWNLOAD_OVER_WIFI_ONLY_ENABLED") as Boolean?
        if (isWiFiOnly == null) return null
        val quality: QualityLevel = try {
            // Uppercasing with Locale.ROOT gives the same enum name on every device locale, so a
            // stored "good" resolves to QualityLevel.GOOD.
            QualityLevel.valueOf(value.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // An unknown quality string does not fail the read; it falls back to GOOD while the
            // Wi-Fi flag is still kept.
            QualityLevel.GOOD
        }
        return QualityOptionModel(quality, isWiFiOnly)
    }

    /**
     * Marks the handler's value as true once the player reports it is ready.
     */
    override fun notifyReady() {
        (delegate as OnPlayerInitializedHandler).setValue(true)
    }

    suspend fun fetchStringValue(): String {
        // Fetches the remote configuration, with the handler doing any retrying, and walks
        // response, data and entry in turn.
        val response: AppDataNetworkResponse? =
            (delegate as ConfigNetworkHandler).fetchConfigWithRetry()
        var str: String? = null
        if (response != null) {
            val data: AppDataResponse? = response.data
            if (data != null) {
                val entry: KeyValueItem? = data.entry
                if (entry != null) {
                    str = entry.value
                }
            }
        }
        // A missing response, data, entry or value all end up as the empty string, so callers
        // never see null.
        if (str == null) {
            str = ""
        }
        return str
    }

    suspend fun call(searchRequest: Any?): Any? {
        // Casts the untyped argument so the interface-style entry point can reach the typed call
        // below; a non-SearchRequest argument throws ClassCastException.
        return executeWrapped(searchRequest as SearchRequest)
    }

    suspend fun executeWrapped(request: SearchRequest): Result<Any?> {
        return (delegate as CardsRepository).loadCards(request)
    }

    override fun openSubMenu(menuSession: MenuSession): Boolean {
        val menuPanel: MenuPanel = delegate as MenuPanel
        // Only the root menu is handled here; submenus return true at once with no callback.
        if (menuSession !== menuSession.getRootMenu()) {
            return true
        }
        if (!menuPanel.isOpen) {
            return true
        }
        // The window callback is told that the menu opened only when the panel is open and its
        // callback is not suppressed; the method returns true in every case.
        val callback: Window.Callback? = menuPanel.window.callback
        if (callback != null && !menuPanel.isCallbackSuppressed) {
            callback.onMenuOpened(108, menuSession)
        }
        return true
    }

    /**
     * Checks whether the canonical path of the held directory lies inside the app's cache or data directory,
     * is not one of those directories itself and is not inside one of [ALLOWED_SUBDIRS] of the data directory.
     */
    @Throws(IOException::class)
    fun isAllowedDirectory(context: Context): Boolean {
        // The held file was made canonical in the file constructor, and canonicalizing again here
        // lets both sides be compared as plain path strings.
        val canonicalAssetDir: String =
            PathUtils.canonicalPath(delegate as File)
        val canonicalCacheDir: String =
            PathUtils.canonicalPath(context.getCacheDir())
        val canonicalDataDir: String = PathUtils.canonicalPath(context.getDataDir())
        // A path under neither the cache directory nor the data directory is rejected first,
        // before the more specific checks below.
        if (!canonicalAssetDir.startsWith(canonicalCacheDir) &&
            !canonicalAssetDir.startsWith(canonicalDataDir)
        ) {
            return false
        }
        // the cache or data directory itself is not allowed
        if (canonicalAssetDir == canonicalCacheDir || canonicalAssetDir == canonicalDataDir) {
            return false
        }
        // reject the listed subdirectories of the data directory
        for (dir in ALLOWED_SUBDIRS) {
            if (canonicalAssetDir.startsWith("$canonicalDataDir$dir")) {
                return false
            }
        }
        return true
    }

    suspend fun isDownloadEnabled(): Boolean {
        // Same config walk as fetchStringValue, but it reads the download flag instead.
        val response: AppDataNetworkResponse? =
            (delegate as ConfigNetworkHandler).fetchConfigWithRetry()
        if (response != null) {
            val data: AppDataResponse? = response.data
            if (data != null) {
                val entry: KeyValueItem? = data.entry
                if (entry != null) {
                    // Comparing with true turns a null flag into false, just like a missing
                    // response.
                    return entry.downloadEnabled == true
                }
            }
        }
        return false
    }

    suspend fun isFlagEnabled(): Boolean {
        val response: AppDataNetworkResponse? =
            (delegate as ConfigNetworkHandler).fetchConfigWithRetry()
        if (response != null) {
            val data: AppDataResponse? = response.data
            if (data != null) {
                val entry: KeyValueItem? = data.entry
                if (entry != null) {
                    // A missing response, data or entry, or a null flag, all give false.
                    return entry.flagEnabled == true
                }
            }
        }
        return false
    }

    fun finishAdsParamsFetch() {
        val adsPreferences: AdsPreferenceModule = delegate as AdsPreferenceModule
        val tracker = adsPreferences.tracker
        // The wait lock is released before the message is logged, so anything blocked on the lock
        // can go on even if logging is slow.
        tracker.releaseLock(WaitLockProvider.GAID_FETCH_WAIT_LOCK)
        tracker.logMessage("onAdsParamsFetchFinished")
    }

    fun putString(key: String?, value: String?) {
        val keysType = MediaMetadataCompat.METADATA_KEYS_TYPE
        // Keys listed in the metadata key-type table with a type other than 1 are refused with a
        // warning; keys not listed at all are written without a check.
        if (keysType.containsKey(key) && (keysType.get(key) as Int) != 1) {
            SimpleLogger.warn(Strings.concat("The ", key, " key cannot be used to put a String"))
            return
        }
        (delegate as Bundle).putCharSequence(key, value)
    }

    fun reportError(error: Throwable) {
        ((delegate as Logger3) as NoOpLogger3).report(error)
    }

    override fun map(input: Any?): Any? {
        when (type.toInt()) {
            2 -> {
                val migrationId: String? = (input as ModuleBundle).migrationId
                // Gives a Boolean: true only when the bundle has a migration id and the mapper
                // reports Migrated for it, and false for a null id.
                return (if (migrationId != null) (delegate as Mapper2).map(migrationId) as MigrationState? else null) ==
                    MigrationState.Migrated
            }
            10 -> {
                val moduleBundle: ContentBundle = input as ContentBundle
                val contentItem1: ContentItem1 = moduleBundle.content
                val mapper: Mapper = moduleBundle.listener
                val onLinkClick = moduleBundle.onLinkClick
                // Built in display order: the header first, then up to two link tabs, then a
                // closing placeholder, so the list holds 2 to 4 entries.
                val tabs: LinkedList<Any> = LinkedList<Any>()
                val id = contentItem1.id
                val title = contentItem1.title
                val description = contentItem1.description
                val titles = TextPair(title, description)
                val categoryIds: Iterable<Category> = contentItem1.categories as Iterable<Category>
                // Pre-sized to the category count, or 10 if that count is unknown; each category
                // is converted by the held mapper.
                val arrayList: ArrayList<CategoryItem> =
                    ArrayList<CategoryItem>(CollectionUtils.collectionSizeOrDefault(categoryIds, 10))
                val iterator: Iterator<Category> = categoryIds.iterator()
                while (iterator.hasNext()) {
                    arrayList.add(
                        (delegate as ValueMapper).map(iterator.next()) as CategoryItem
                    )
                }
                val categories: ItemList = ItemLists.toItemList(arrayList)
                // The open and follow actions wrap the same content item and listener and differ
                // only in the byte, 0 or 1, that tells them apart.
                val openAction = ContentClickAction(mapper, contentItem1, 0.toByte())
                val isFollowed: Boolean = contentItem1.isFollowed
                val followAction = ContentClickAction(mapper, contentItem1, 1.toByte())
                val followState = ToggleState(followAction, isFollowed)
                tabs.add(HeaderItem(id, titles, categories, openAction, null, followState, 80))
                // A missing primary link adds no tab, and the secondary link is still checked on
                // its own.
                val primaryLink: Link? = contentItem1.primaryLink.get() as Link?
                val buttonStyle: ButtonStyle = ButtonStyle.DEFAULT
                if (primaryLink != null) {
                    val linkTitle = primaryLink.title
                    val tabTitleItem = TabTitleItem(
                        TextPair(linkTitle, linkTitle),
                        ItemLists.toSelector(arrayOf(buttonStyle)),
                        LinkClickAction(onLinkClick, primaryLink, 0.toByte())
                    )
                    tabs.add(tabTitleItem)
                }
                val secondaryLink: Link? = contentItem1.secondaryLink.get() as Link?
                if (secondaryLink != null) {
                    val linkTitle = secondaryLink.title
                    val tabTitleItem2 = TabTitleItem(
                        TextPair(linkTitle, linkTitle),
                        ItemLists.toSelector(arrayOf(buttonStyle)),
                        LinkClickAction(onLinkClick, secondaryLink, 1.toByte())
                    )
                    tabs.add(tabTitleItem2)
                }
                // The placeholder is always last, even when neither link tab was added.
                tabs.add(TabPlaceholder.INSTANCE)
                return ItemGroupModel(ItemLists.toItemList(tabs))
            }
            16 -> {
                val sectionRequest: SectionRequest = input as SectionRequest
                val sectionId = sectionRequest.sectionId
                val pageSection: PageSection = sectionRequest.pageSection
                val mappedItems: ArrayList<PageSectionItem> = ArrayList<PageSectionItem>()
                for (item in pageSection.items) {
                    // Keeps only items that are Request but not PlanItem; the section is copied
                    // with that filtered list, and the original section stays as it was.
                    if (item is Request && item !is PlanItem) {
                        mappedItems.add(item)
                    }
                }
                val filteredSection: PageSection = pageSection.copy(items = mappedItems)
                val sectionMapper: SectionMapper = delegate as SectionMapper
                val contentState: DefaultContentState = sectionRequest.contentState
                val config: SectionConfig = sectionRequest.config
                val sectionContext: SectionContext = sectionRequest.sectionContext
                val list: List<*> = sectionMapper.map(
                    SectionLookup(
                        filteredSection,
                        contentState,
                        config,
                        sectionContext
                    )
                ) as List<*>
                // The mapped items go into a container with default style, layout and spacing, an
                // empty title and false for the boolean flag.
                return ContainerState(
                    sectionId,
                    SectionStyle.Default,
                    EmptyItemModel.INSTANCE,
                    "",
                    SectionLayout.Default,
                    ItemLists.toItemList(list),
                    SectionSpacing.Default,
                    false,
                    SectionMeta()
                )
            }
            17 -> {
                val prefsRequest: PrefsRequest = input as PrefsRequest
                val prefsModel: PrefsModel
                // Decoding is tried only when the request asks for the store; any exception during
                // the cast or decode gives a default PrefsModel instead of failing.
                if (prefsRequest.useStore) {
                    prefsModel = try {
                        val format: JsonFormat = ((delegate as StorageHolder) as Storage).format
                        // The request key's string form is used as the JSON text to decode.
                        val value: String = prefsRequest.key.toString()
                        format.decodeFromString(
                            format.serializersModule.serializer(typeOf<PrefsModel>()) as Deserializer,
                            value
                        ) as PrefsModel
                    } catch (e: Exception) {
                        PrefsModel()
                    }
                } else {
                    prefsModel = PrefsModel()
                }
                return prefsModel
            }
            22 -> {
                val linkSectionRequest: LinkSectionRequest = input as LinkSectionRequest
                val linkMapper: LinkMapper = delegate as LinkMapper
                val section: PageSection = linkSectionRequest.section
                val sectionId = linkSectionRequest.sectionId
                val title = linkSectionRequest.title
                val destination: ArrayList<Link> = ArrayList<Link>()
                for (item2 in section.items) {
                    if (item2 is Link) {
                        destination.add(item2)
                    }
                }
                // The result depends on how many links the section holds: none gives EmptyLinks,
                // one is mapped alone under the section title, and more are mapped one by one.
                when (destination.size) {
                    0 -> {
                        return EmptyLinks.INSTANCE
                    }
                    1 -> {
                        return linkMapper.map(
                            LinkRequest(
                                title,
                                sectionId,
                                destination.get(0)
                            )
                        ) as LinkResult
                    }
                    else -> {
                        val collectionSizeOrDefault: ArrayList<LinkItem> =
                            ArrayList<LinkItem>(CollectionUtils.collectionSizeOrDefault(destination, 10))
                        val iterator4: Iterator<Link> = destination.iterator()
                        while (iterator4.hasNext()) {
                            collectionSizeOrDefault.add(
                                linkMapper.map(
                                    LinkRequest(
                                        "",
                                        sectionId,
                                        iterator4.next()
                                    )
                                ) as LinkItem
                            )
                        }
                        return LinkGroup(
                            title,
                            ItemLists.toItemList(collectionSizeOrDefault),
                            LinkGroupCallback(19.toByte())
                        )
                    }
                }
            }
            25 -> {
                val pickerListData: List<*> = input as ItemList
                // The first element of the input list holds the picker items and the second the
                // style items; a missing element is replaced by DefaultItemStyle.Empty.
                val pickerItems: Iterable<*> =
                    (if (pickerListData.size > 0) pickerListData.get(0) else DefaultItemStyle.Empty) as Iterable<*>
                val arrayList2: ArrayList<Any?> = ArrayList<Any?>()
                for (item4 in pickerItems) {
                    if (item4 is ToggleItem) {
                        arrayList2.add(item4)
                    }
                }
                val collectionSizeOrDefault2: ArrayList<Any?> = ArrayList<Any?>(
                    CollectionUtils.collectionSizeOrDefault(arrayList2, 10)
                )
                val iterator7: MutableIterator<Any?> = arrayList2.iterator()
                var index = 0
                while (iterator7.hasNext()) {
                    val next = iterator7.next()
                    val index2 = index + 1
                    if (index < 0) {
                        IndexUtils.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    var itemModel: ItemModel = next as ToggleItem
                    // The first toggle keeps its own model, and later text toggles are converted
                    // by the held mapper. For toggles [A, B(text), C] the result is [A, mapped B,
                    // C].
                    if (index != 0 && itemModel is ToggleItemModelText) {
                        itemModel = (delegate as ContentMapper7).map(itemModel) as ItemModel
                    }
                    collectionSizeOrDefault2.add(itemModel)
                    index = index2
                }
                val itemStyle: Iterable<*> =
                    (if (1 < pickerListData.size) pickerListData.get(1) else DefaultItemStyle.Empty) as Iterable<*>
                val arrayList3: ArrayList<Any?> = ArrayList<Any?>()
                for (item5 in itemStyle) {
                    if (item5 is ContentItem2) {
                        arrayList3.add(item5)
                    }
                }
                // The style items come first in the result, followed by the toggle items in their
                // original order.
                return ItemLists.toItemList(arrayList3 + collectionSizeOrDefault2)
            }
            else -> {
                val featuredItem: StylePayload = input as StylePayload
                var result: Any? = null
                // Each payload subtype maps to its own block; only the group payload reads fields,
                // turning each shortcut into a menu entry and keeping the expanded flag.
                if (featuredItem is GroupPayload) {
                    val shortcuts: Iterable<Shortcut> = featuredItem.shortcuts as Iterable<Shortcut>
                    val arrayList: ArrayList<MenuEntry> =
                        ArrayList<MenuEntry>(
                            CollectionUtils.collectionSizeOrDefault(shortcuts, 10)
                        )
                    val iterator: Iterator<Shortcut> = shortcuts.iterator()
                    while (iterator.hasNext()) {
                        arrayList.add((delegate as StateMachine).map(iterator.next()) as MenuEntry)
                    }
                    val expanded: Boolean = featuredItem.expanded
                    result = GroupSection(arrayList, expanded)
                } else if (featuredItem is HeaderPayload) {
                    result = HeaderBlock()
                } else if (featuredItem is FooterPayload) {
                    result = FooterBlock()
                } else if (featuredItem is DividerPayload) {
                    result = DividerBlock()
                } else {
                    // Any other subtype calls SimpleLogger.unreachable, and if that returns, the
                    // method gives null.
                    SimpleLogger.unreachable()
                }
                return result
            }
        }
    }

    override fun onApplyWindowInsets(insets: InsetsCompat, view: View): InsetsCompat {
        val impl: InsetsImpl = insets.impl
        val coordinatorLayout2: CoordinatorLayout = delegate as CoordinatorLayout
        var applied: InsetsCompat = insets
        // Work is done only when the insets differ from the last ones stored; equal insets return
        // the input as it is, with no layout request.
        if (coordinatorLayout2.mLastInsets != insets) {
            coordinatorLayout2.mLastInsets = insets
            // A top system-window inset above zero turns on the status bar background.
            val drawStatusBarBackground: Boolean = insets.systemWindowInsetTop() > 0
            coordinatorLayout2.mDrawStatusBarBackground = drawStatusBarBackground
            // The layout skips drawing only when it has no status bar background and no background
            // drawable.
            coordinatorLayout2.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout2.background == null)
            // Insets that are already consumed are not dispatched to children, but they are still
            // stored and layout is still requested.
            if (!impl.isConsumed()) {
                val childCount: Int = coordinatorLayout2.childCount
                var i = 0
                while (i < childCount) {
                    val child: View = coordinatorLayout2.getChildAt(i)
                    val registry: WeakHashMap<*, *> = ViewUtils.registry
                    val behavior = (child.layoutParams as CoordinatorParams).behavior
                    // Each behaviour of a child that fits system windows gets what the one
                    // before it left, and dispatch stops once the insets are consumed.
                    if (child.fitsSystemWindows && behavior != null) {
                        applied = behavior.onApplyWindowInsets(coordinatorLayout2, child, applied)
                        if (applied.impl.isConsumed()) {
                            break
                        }
                    }
                    i++
                }
            }
            // Requested after storing the new insets so children are laid out again against them.
            coordinatorLayout2.requestLayout()
        }
        // Gives the insets as left by the last behaviour that ran, or the input if no child took
        // them.
        return applied
    }

    suspend fun fetchSettings(qualityOption: QualityOptionModel): Result<Any?> {
        // This object is passed in as the source for the loader, so the delegate must be what that
        // loader expects; the result comes from SettingsFetcher with a state mapper built with
        // byte 19.
        val settingsLoader = SettingsLoader(this, qualityOption, null, 1.toByte())
        val stateMapper = FlowStateMapper(19.toByte())
        return SettingsFetcher.fetch(
            settingsLoader,
            stateMapper
        )
    }

    override fun onCancel() {
        // Only logs the timeout cancellation; there is no state to undo.
        SdkLogger.log(0, 3, "SDK Timeout canceled.")
    }

    constructor(context: Context, file: File) {
        // The directory check that follows uses type 1 and a File delegate; the delegate is
        // assigned before isAllowedDirectory runs because that method reads it.
        type = 1
        try {
            delegate = File(PathUtils.canonicalPath(file))
            // A directory outside the allowed area throws IllegalArgumentException, which leaves
            // the try block because only IOException is caught.
            if (!isAllowedDirectory(context)) {
                throw IllegalArgumentException(
                    "The given directory \"" + file +
                        "\" doesn't exist under an allowed app internal storage directory"
                )
            }
        } catch (e: IOException) {
            // An IOException from canonicalization, here or inside isAllowedDirectory, is rethrown
            // as IllegalArgumentException with the original as its cause.
            throw IllegalArgumentException(
                "Failed to resolve the canonical path for the given directory: " + file.path,
                e
            )
        }
    }

    constructor(delegate: Any?, extra: Any?, type: Byte) {
        this.type = type
        this.delegate = delegate
    }

    constructor(model: CommonModel, flag: Boolean) : this(
        model,
        3.toByte()
    )

    constructor(type: Byte) : this(
        if (type.toInt() == 26) Bundle() else ArrayList<Any>(), type
    )

    constructor(configNetworkHandler: ConfigNetworkHandler) : this(
        configNetworkHandler,
        29.toByte()
    )

    constructor(
        audioAttributesBuilder: AudioAttributesBuilder,
        key: String,
        string: String,
        isDynamic: Boolean,
        iv: ComscoreSink
    ) {
        type = 9
        // The builder's mapper and two fixed identifiers go into the preload controller that
        // becomes the delegate for type 9.
        val configMapper: ConfigMapper = audioAttributesBuilder.configMapper as ConfigMapper
        val playbackId = "com.ralranex.adtech.comscore.playbackSession"
        val providerId = "comscore"

        val comscorePreloadRequest = ComscoreRequest(
            string,
            key,
            if (isDynamic) ComscoreMode.DYNAMIC else ComscoreMode.STATIC,
            iv
        )
        delegate = PreloadController(
            configMapper, playbackId, providerId, comscorePreloadRequest
        )
    }

    constructor(editText: EditText) : this(TextFieldHelper(editText), 14.toByte())

    constructor(
        context: Context, componentName: ComponentName, onboardingStore: OnboardingStore,
        sessionExtras: Bundle
    ) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // SDK level O and above get one session connector and older levels get the other; both
            // take the same arguments and use type 0.
            SessionConnectorApi2(context, componentName, onboardingStore, sessionExtras)
        } else {
            SessionConnectorApi21(context, componentName, onboardingStore, sessionExtras)
        },
        0.toByte()
    )

    constructor(delegate: Any?, type: Byte) {
        this.type = type
        this.delegate = delegate
    }

    constructor(mediaMetadataCompat: MediaMetadataCompat) : this(
        Bundle(mediaMetadataCompat.mBundle),
        26.toByte()
    ) {
        // Runs after the delegating constructor has stored the copied bundle, so the cast to
        // Bundle is valid here.
        BundleApi21Impl.prepare(delegate as Bundle)
    }

    companion object {
        /** Subdirectories of the data directory that are never allowed. */
        @JvmField
        val ALLOWED_SUBDIRS: Array<String> = arrayOf(
            "app_webview/",
            "databases/",
            "lib/",
            "shared_prefs/",
            "code_cache/"
        )
    }
}

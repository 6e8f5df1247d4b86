/*
 * Implements several small interfaces in one class and picks its behaviour from a byte kind, with
 * target holding whatever collaborator that kind needs. The constructors fill target in three
 * ways: a default chosen from the kind, an HTTP client paired with kind 20, or an AtomicBoolean
 * paired with kind 5. map and applyInsets switch on kind. Most other methods simply cast target,
 * so calling one on an instance built with a different collaborator throws ClassCastException. The
 * companion object holds helpers used by summarize, badgeStyle and the airing image mapping.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import beam.marketing.data.network.models.MarketingRouteNet

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Badge
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.EOFException
import java.io.IOException
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Shared implementation whose behaviour is selected by [kind]; [target] holds the collaborator for that kind.
 */
class TypedDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : ThumbnailCursorQuery, BufferRewinder, ValueMapper, InsetsListener {

    /**
     * Kinds 15, 24 and 25 get their own default collaborator, and any other kind gets an empty
     * ArrayDeque. For example, TypedDelegate(25) holds a ScanBuffer, which is what peekTag casts
     * target to.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            15 -> ItemClassifier(20)
            24 -> LazyFactory.of(DefaultProvider(16))
            // Ten bytes is the size of the header window that peekTag reads first. peekTag grows
            // the buffer to 20 bytes once it starts sliding.
            25 -> ScanBuffer(10)
            else -> ArrayDeque<Any>()
        },
        kind,
    )

    /**
     * Stores the client as target under kind 20, the collaborator that fetchCanary casts to.
     */
    constructor(client: HttpExecutor, config: NetworkConfig) : this(client, 20)

    /**
     * The flag is wrapped in an AtomicBoolean and stored under kind 5.
     */
    constructor(initial: Boolean) : this(AtomicBoolean(initial), 5)

    /**
     * Target must be a ContentResolver. The query asks for thumbnail rows whose image_id equals
     * the last path segment of uri, returns only the columns in THUMBNAIL_PROJECTION, and returns
     * whatever Cursor, or null, the resolver gives back.
     */
    override fun query(uri: Uri): Cursor? {
        val args = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver)
            .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", args, null)
    }

    /**
     * Nothing is held that needs releasing, so this is a no-op.
     */
    override fun cleanup() {}

    /**
     * Moves the buffer's position back to 0 and returns the same buffer, so the next reader starts
     * from the first byte; limit and contents are left unchanged. Calling position through Buffer
     * binds to the method that exists on every runtime, rather than the ByteBuffer override that
     * only newer runtimes have.
     */
    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * Target must be JsonEncoderSettings. A new encoder context is built over a fresh StringWriter
     * for each call, using the settings' encoders and null handling, so calls share no output.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val settings = target as JsonEncoderSettings
            val context = JsonEncoderContext(
                writer,
                settings.objectEncoders,
                settings.valueEncoders,
                settings.fallbackEncoder,
                settings.ignoreNullValues,
            )
            context.add(value)
            context.finish()
            // Flushing pushes anything the JSON writer still holds into the StringWriter before
            // toString reads it.
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // Writing to a StringWriter does not fail; whatever was written is returned.
        }
        return writer.toString()
    }

    /**
     * The placeholder is replaced case-insensitively, so a template containing {CANARYID} with id
     * 7 yields 7 in that spot. The request is a GET tagged CANARY with a 15-second timeout. The
     * opt-in is needed for javaType on the KType.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchCanary(canaryId: Int, urlTemplate: String): Result<CanaryConfig> {
        val request = HttpRequestSpec(
            method = RequestMethod.GET,
            url = urlTemplate.replace("{canaryId}", canaryId.toString(), ignoreCase = true),
            tags = setOf(RequestTag.CANARY),
            timeoutMillis = 15000L,
        )
        val client = target as HttpExecutor
        val kotlinType = typeOf<CanaryConfig>()
        val typeInfo = ResponseTypeInfo(CanaryConfig::class, kotlinType.javaType, kotlinType)
        // mapCatching turns a failed cast of the response or its body into a failed Result instead
        // of throwing.
        return client.execute(request, typeInfo).mapCatching { (it as NetworkResponse).body as CanaryConfig }
    }

    /**
     * Looks up the key in the store's current snapshot and reads only the first value in its list.
     * A missing key, an empty list or a null first value all give false.
     */
    suspend fun isEnabled(key: Any): Boolean {
        val name = key as String
        val values = ((target as SettingsSource) as SettingsStore).snapshot.entries[name] as List<*>?
        val first = values?.firstOrNull() as SettingValue?
        return first?.enabled ?: false
    }

    /**
     * Kind 27 refreshes through a ProfileRefresher, and every other kind loads through a
     * ConfigLoader. Either Result is returned as is.
     */
    suspend fun fetch(): Result<Any?> {
        val source = target
        return when (kind.toInt()) {
            27 -> (source as ProfileRefresher).refresh()
            else -> (source as ConfigLoader).load()
        }
    }

    /**
     * Passes the pair's two parts, in order, to the account service and returns its Result
     * unchanged.
     */
    suspend fun submit(request: CredentialPair): Result<Any?> {
        val service = target as AccountService
        return service.submit(request.first, request.second)
    }

    /**
     * Tries four predicates in a fixed priority order, and the first one matched by any entry in
     * any group chooses the summary type. For example, if one entry matches the first check, the
     * result is PrimarySummary of the sum from its paired selector, and the later checks are never
     * run. Each sumOver runs only after anyMatches found an entry, so groups is non-empty there
     * and the reduce in sumOver has an element. When no check matches, the result is EmptySummary.
     */
    fun summarize(groups: List<*>): GroupSummary {
        if (anyMatches(groups, EntryPredicate(this, 15))) {
            return PrimarySummary(sumOver(groups, EntryPredicate(this, 16)))
        }
        if (anyMatches(groups, EntryPredicate(this, 11))) {
            return SecondarySummary(sumOver(groups, EntryPredicate(this, 14)))
        }
        if (anyMatches(groups, EntryPredicate(13))) {
            return TertiarySummary(sumOver(groups, EntryPredicate(12)))
        }
        if (anyMatches(groups, EntryMatcher(this, 1))) {
            return QuaternarySummary(sumOver(groups, EntryMatcher(this, 0)))
        }
        return EmptySummary
    }

    /**
     * Decoding runs only when the stored setting is set. runCatching turns a failed cast or a
     * decode error into null, so an unset or malformed value falls back to a default
     * UserPreferences.
     */
    fun readPreferences(stored: StoredSetting): UserPreferences {
        var preferences: UserPreferences? = null
        if (stored.isSet) {
            preferences = runCatching {
                val json = ((target as PreferencesSource) as PreferencesStore).json
                json.decode(UserPreferences.serializer(), stored.value.toString()) as UserPreferences
            }.getOrNull()
        }
        return preferences ?: UserPreferences()
    }

    override fun map(input: Any?): Any? {
        return when (kind.toInt()) {
            // Each ChipModel becomes a ToggleChip when its kind is ToggleChipKind, and otherwise
            // an ActionChip. Ids are drawn from the IdGenerator in list order. The label fills
            // both text fields. Tone maps Loud to LOUD, Quiet to QUIET and anything else to GHOST.
            2 -> {
                val chips = (input as List<*>).map { element ->
                    val chip = element as ChipModel
                    val chipKind = chip.kind
                    val tone = chip.tone
                    val label = chip.label
                    val isToggle = chipKind is ToggleChipKind
                    val ids = target as IdGenerator
                    if (isToggle) {
                        ToggleChip(
                            ids.nextId(),
                            ChipText(label, label),
                            when (tone) {
                                is LoudTone -> ChipEmphasis.LOUD
                                is QuietTone -> ChipEmphasis.QUIET
                                else -> ChipEmphasis.GHOST
                            },
                            null,
                            ChipCallback(26),
                        )
                    } else {
                        ActionChip(
                            ids.nextId(),
                            ChipText(label, label),
                            when (tone) {
                                is LoudTone -> ChipEmphasis.LOUD
                                is QuietTone -> ChipEmphasis.QUIET
                                else -> ChipEmphasis.GHOST
                            },
                            ChipCallback(28),
                        )
                    }
                }
                // The mapped chips are copied into an immutable list before being returned.
                ImmutableLists.copyOf(chips)
            }
            // Target decides whether the show's images or the video's images are used. An absent
            // or empty choice falls back to fallbackImages. For example, with show images selected
            // and a show that has no images, the airing's own images are used, or failing those
            // the channel's.
            3 -> {
                val airing = input as Airing
                val useShowImages = (target as AiringShowCheck).map(airing) as Boolean
                val video = airing.video.orNull() as Video?
                if (useShowImages) {
                    val show = video?.show?.orNull() as Show?
                    show?.images?.ifEmpty { fallbackImages(airing) } ?: fallbackImages(airing)
                } else {
                    video?.images?.ifEmpty { fallbackImages(airing) } ?: fallbackImages(airing)
                }
            }
            // The request is only cast; every badge request of this kind gets NoBadgeStyle.
            6 -> {
                input as BadgeRequest
                NoBadgeStyle
            }
            // A page is built only when the route carries one: the page mapper receives the route
            // with empty extras and the route context.
            11 -> {
                val route = input as MarketingRouteResult
                val page = when (val pageSource = route.page) {
                    is Absent -> pageSource
                    is Present<*> -> {
                        val routeNet = pageSource.value as MarketingRouteNet
                        val mapper = target as MarketingPageMapper
                        Present(
                            mapper.map(
                                MarketingPageRequest(routeNet, emptyList(), Absent, Absent, null, route.routeContext),
                            ) as Page,
                        )
                    }
                }.orNull() as Page?
                var action: Any = NoPageAction
                // An unknown key falls into the else branch and reuses action, which is still
                // NoPageAction at that point. So a present but unrecognised key gives NoPageAction
                // even when a page exists.
                val actionOption = when (val key = route.actionKey) {
                    is Absent -> key
                    is Present<*> -> Present(
                        when (key.value as String) {
                            "action.deny.home-page" -> DenyHomePageAction
                            "action.subscription-settings" -> SubscriptionSettingsAction
                            "action.back.origin" -> BackToOriginAction
                            "action.post-purchase" -> PostPurchaseAction
                            else -> action
                        },
                    )
                }
                // The page is opened only when there is no action key at all. With a known key
                // such as "action.post-purchase", the key's action wins and the page is ignored.
                when (actionOption) {
                    is Absent -> if (page != null) {
                        action = OpenPageAction(page)
                    }
                    is Present<*> -> action = actionOption.value as Any
                }
                action as PageAction
            }
            15 -> summarize(input as List<*>)
            // Kind 16 never returns a value: after the input cast it throws NullPointerException.
            16 -> {
                input as StubInput
                throw NullPointerException()
            }
            else -> readPreferences(input as StoredSetting)
        }
    }

    /**
     * Kind 4 positions the action mode view below the top inset, manages a status guard view, and
     * may consume the top inset. Every other kind re-registers the bottom sheet's edge-to-edge
     * callback and returns the insets untouched.
     */
    override fun applyInsets(insets: WindowInsetsWrapper, view: View): WindowInsetsWrapper {
        return when (kind.toInt()) {
            4 -> {
                var result = insets
                val originalTop = insets.topInset()
                val delegate = target as ActivityDelegate
                val context = delegate.context
                var newTop = insets.topInset()
                val actionModeView = delegate.actionModeView
                var showStatusGuard: Boolean
                // Without margin layout params on the action mode view, the guard is hidden and
                // the top inset passes through unchanged.
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    var paramsChanged = true
                    if (delegate.actionModeView.isShown) {
                        // The two rects are allocated together on first use and reused on every
                        // later call, so no new Rects are created per inset pass.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = Rect()
                            delegate.tempRect2 = Rect()
                        }
                        val rect = delegate.tempRect1
                        val rect2 = delegate.tempRect2
                        // rect starts as the raw system window insets, and the compute step lets
                        // subDecor adjust it, with rect2 as its second output.
                        rect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
                        val subDecor = delegate.subDecor
                        if (Build.VERSION.SDK_INT >= 29) {
                            FitSystemWindowsApi29.compute(subDecor, rect, rect2)
                        } else {
                            // View.computeFitSystemWindows is hidden before API 29, so it is looked up once by reflection.
                            if (!FitSystemWindowsCompat.methodResolved) {
                                // The flag is set before the lookup, so a failed lookup is not
                                // retried. In that case the method stays null, the invoke is
                                // skipped, and rect keeps the raw insets. Exceptions from invoke
                                // are also swallowed with the same result.
                                FitSystemWindowsCompat.methodResolved = true
                                try {
                                    val method = View::class.java
                                        .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                    FitSystemWindowsCompat.computeFitSystemWindowsMethod = method
                                    if (!method.isAccessible) {
                                        FitSystemWindowsCompat.computeFitSystemWindowsMethod.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                }
                            }
                            val method = FitSystemWindowsCompat.computeFitSystemWindowsMethod
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, rect, rect2)
                                } catch (e: Exception) {
                                }
                            }
                        }
                        val insetTop = rect.top
                        val insetLeft = rect.left
                        val insetRight = rect.right
                        // When root insets are unavailable, the guard's side margins default to 0.
                        val rootInsets = RootInsetsReader.read(delegate.subDecor)
                        val guardLeft = rootInsets?.leftInset() ?: 0
                        val guardRight = rootInsets?.rightInset() ?: 0
                        val marginsChanged: Boolean
                        // The margins are written only when they differ. marginsChanged later
                        // decides whether the params are reassigned to the view.
                        if (params.topMargin == insetTop && params.leftMargin == insetLeft &&
                            params.rightMargin == insetRight
                        ) {
                            marginsChanged = false
                        } else {
                            params.topMargin = insetTop
                            params.leftMargin = insetLeft
                            params.rightMargin = insetRight
                            marginsChanged = true
                        }
                        // The guard is created once, on the first pass with a positive top inset.
                        // It starts GONE (8), spans the full width (-1), is as tall as the top
                        // margin, and is added as subDecor's last child. Later passes only resize
                        // it when its height or side margins are out of date.
                        if (insetTop > 0 && delegate.statusGuard == null) {
                            val guard = View(context)
                            delegate.statusGuard = guard
                            guard.visibility = 8
                            val guardParams = FrameLayout.LayoutParams(-1, params.topMargin, 51)
                            guardParams.leftMargin = guardLeft
                            guardParams.rightMargin = guardRight
                            delegate.subDecor.addView(delegate.statusGuard, -1, guardParams)
                        } else {
                            val guard = delegate.statusGuard
                            if (guard != null) {
                                val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = params.topMargin
                                if (height != topMargin || guardParams.leftMargin != guardLeft ||
                                    guardParams.rightMargin != guardRight
                                ) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = guardLeft
                                    guardParams.rightMargin = guardRight
                                    delegate.statusGuard.layoutParams = guardParams
                                }
                            }
                        }
                        // The guard is requested visible whenever it exists, even on a pass where
                        // insetTop is 0.
                        val guardView = delegate.statusGuard
                        showStatusGuard = guardView != null
                        // The background colour is chosen while the guard is not yet VISIBLE (0),
                        // before the visibility update below shows it.
                        if (guardView != null && guardView.visibility != 0) {
                            val statusGuard = delegate.statusGuard
                            // 0x2000 is the light status bar flag.
                            statusGuard.setBackgroundColor(
                                if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0) {
                                    context.getColor(2131099654)
                                } else {
                                    context.getColor(2131099653)
                                },
                            )
                        }
                        // Outside overlay mode, the visible guard covers the status bar area, so
                        // the top inset is consumed.
                        if (!delegate.overlayActionMode && showStatusGuard) {
                            newTop = 0
                        }
                        paramsChanged = marginsChanged
                    } else if (params.topMargin != 0) {
                        params.topMargin = 0
                        showStatusGuard = false
                    } else {
                        showStatusGuard = false
                        paramsChanged = false
                    }
                    if (paramsChanged) {
                        delegate.actionModeView.layoutParams = params
                    }
                } else {
                    showStatusGuard = false
                }
                // Visibility is set to VISIBLE (0) or GONE (8) on every pass that has a guard.
                delegate.statusGuard?.visibility = if (showStatusGuard) 0 else 8
                // Insets are rebuilt only when the top changed, using the builder for the running
                // SDK. For example, a top of 63 consumed to 0 keeps left, right and bottom and
                // sets the top to 0.
                if (originalTop != newTop) {
                    val left = insets.leftInset()
                    val right = insets.rightInset()
                    val bottom = insets.bottomInset()
                    val sdk = Build.VERSION.SDK_INT
                    val builder: InsetsBuilder = if (sdk >= 36) {
                        InsetsBuilderApi36(insets)
                    } else if (sdk >= 35) {
                        InsetsBuilderApi35(insets)
                    } else if (sdk >= 34) {
                        InsetsBuilderApi34(insets)
                    } else if (sdk >= 31) {
                        InsetsBuilderApi31(insets)
                    } else if (sdk >= 30) {
                        InsetsBuilderApi30(insets)
                    } else if (sdk >= 29) {
                        InsetsBuilderApi29(insets)
                    } else {
                        InsetsBuilderLegacy(insets)
                    }
                    builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom))
                    result = builder.build()
                }
                // The result is dispatched to the view. When the view returns different insets,
                // those are wrapped and returned in place of the result. A null platform form
                // skips this step.
                val platformInsets = result.toPlatformInsets()
                if (platformInsets != null) {
                    val applied = view.onApplyWindowInsets(platformInsets)
                    if (!applied.equals(platformInsets)) {
                        result = WindowInsetsWrapper.fromPlatform(applied, view)
                    }
                }
                result
            }
            else -> {
                // The previous callback is removed first so that only one stays registered. The
                // new one captures the latest insets and the sheet view, and is attached to the
                // window before it is added to the behaviour.
                val dialog = target as SheetDialog
                val oldCallback = dialog.edgeToEdgeCallback
                if (oldCallback != null) {
                    dialog.behavior.removeBottomSheetCallback(oldCallback)
                }
                val callback = SheetInsetsCallback(insets, dialog.sheetView)
                dialog.edgeToEdgeCallback = callback
                callback.attachWindow(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                behavior.addBottomSheetCallback(dialog.edgeToEdgeCallback)
                insets
            }
        }
    }

    /**
     * Absent badges give NoBadgeStyle. Present badges use only the first badge in the list, so
     * that list must be non-empty or first() throws. The variant picks the default or secondary
     * styles, and each colour goes through the mapper and then colorOf.
     */
    fun badgeStyle(variant: BadgeVariant, badges: Maybe<*>): BadgeStyle {
        val colorMapper = target as ColorMapper
        return when (badges) {
            is Absent -> NoBadgeStyle
            is Present<*> -> {
                val badgeList = badges.value as List<*>
                when (variant) {
                    BadgeVariant.DEFAULT -> {
                        val badge = badgeList.first() as Badge
                        BadgeColors(
                            colorOf(colorMapper.map(badge.styles.default.backgroundColor) as String),
                            colorOf(colorMapper.map(badge.styles.default.fontColor) as String),
                            colorOf(colorMapper.map(badge.styles.default.borderColor) as String),
                        )
                    }
                    BadgeVariant.SECONDARY -> {
                        val badge = badgeList.first() as Badge
                        BadgeColors(
                            colorOf(colorMapper.map(badge.styles.secondary.backgroundColor) as String),
                            colorOf(colorMapper.map(badge.styles.secondary.fontColor) as String),
                            colorOf(colorMapper.map(badge.styles.secondary.borderColor) as String),
                        )
                    }
                }
            }
        }
    }

    /**
     * Scans from the current peek position for ID3 tags, allowing up to maxSkip bytes of non-tag
     * data before each one. Only the first tag is decoded; later tags are stepped over. Every exit
     * except underflow resets the peek position, then advances it past the tags counted so far,
     * and returns what was decoded.
     */
    fun peekTag(input: PeekableInput, frameFilter: FrameFilter?, maxSkip: Int): TagMetadata? {
        val scratch = target as ScanBuffer
        var peekedBytes = 0
        var metadata: TagMetadata? = null
        while (true) {
            var offset = 0
            while (true) {
                // The window slides one byte at a time. Offset 0 reads 10 bytes into data[0..10).
                // Offset 3 gives index 3 and end 13 and reads one byte into data[12]. At offset
                // 10, data[10..19) is copied down to data[0..9) and the new byte lands at data[9].
                val index = offset % 10
                val end = index + 10
                if (index == 0 && offset != 0) {
                    val data = scratch.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                val length = if (offset == 0) 10 else 1
                try {
                    input.peekFully(end - length, scratch.data, length)
                } catch (e: EOFException) {
                    input.resetPeekPosition()
                    input.advancePeekPosition(peekedBytes)
                    return metadata
                }
                scratch.setPosition(index)
                scratch.setLimit(end)
                // With fewer than 3 readable bytes, the underflow is reported and null is
                // returned, dropping any metadata already decoded.
                if (scratch.bytesLeft() < 3) {
                    ScanErrors.underflow(scratch.position, scratch.limit)
                    return null
                }
                val marker = scratch.readUnsignedInt24()
                // After reading the 3-byte marker, the position steps back so that headerStart
                // points at the marker itself.
                scratch.position -= 3
                val headerStart = scratch.position
                // 4801587 is "ID3" read as a 24-bit value.
                if (marker == 4801587) {
                    // Skipping 6 bytes from the marker lands on the size field at header byte 6.
                    // tagLength adds the 10-byte header, so a size of 1000 gives 1010.
                    scratch.skipBytes(6)
                    val tagSize = scratch.readSynchSafeInt()
                    val tagLength = tagSize + 10
                    // The header is copied out of the scratch window and the body is peeked in
                    // after it, at offset 10 of tagData.
                    if (metadata == null) {
                        val tagData = ByteArray(tagLength)
                        System.arraycopy(scratch.data, headerStart, tagData, 0, 10)
                        input.peekFully(10, tagData, tagSize)
                        metadata = TagDecoder(frameFilter).decode(tagLength, tagData)
                    } else {
                        input.advancePeekPosition(tagSize)
                    }
                    // The count covers the skipped bytes plus the whole tag. The break restarts
                    // the scan at offset 0, directly after this tag.
                    peekedBytes += offset + tagLength
                    break
                }
                // A byte with no SyncBytes entry is skipped until offset passes maxSkip. The
                // buffer is grown to 20 bytes once, before the window starts sliding. A recognised
                // byte ends the scan at once.
                if (SyncBytes.lookup(scratch.peekByte()) == -1) {
                    if (offset == 0) {
                        scratch.ensureCapacity(20)
                    }
                    if (++offset <= maxSkip) {
                        continue
                    }
                }
                // Bytes skipped before a scan that found no tag are not counted, so the caller's
                // next peek starts right after the last tag.
                input.resetPeekPosition()
                input.advancePeekPosition(peekedBytes)
                return metadata
            }
        }
    }

    companion object {
        /**
         * Only the _data column is requested by query.
         */
        @JvmField
        val THUMBNAIL_PROJECTION = arrayOf("_data")

        /**
         * An empty string gives EmptyBadgeColor. Any other string is wrapped unchanged in
         * HexBadgeColor, with no validation here.
         */
        @JvmStatic
        fun colorOf(value: String): BadgeColor {
            if (value.length == 0) {
                return EmptyBadgeColor
            }
            return HexBadgeColor(value)
        }

        /**
         * Returns true as soon as any entry in any group satisfies the predicate, and stops
         * scanning there. Every group must be an EntryGroup and the predicate must return a
         * Boolean.
         */
        @JvmStatic
        fun anyMatches(groups: List<*>, predicate: (Any?) -> Any?): Boolean {
            return groups.firstOrNull { group ->
                (group as EntryGroup).entries.firstOrNull { entry -> predicate(entry as Entry) as Boolean } != null
            } != null
        }

        /**
         * The airing's own images come first. If those are empty, the distribution channel's
         * images are used, or an empty list when there is no channel.
         */
        @JvmStatic
        fun fallbackImages(airing: Airing): List<Image> {
            var images: Collection<Image> = airing.images
            if (images.isEmpty()) {
                images = when (val channel = airing.distributionChannel) {
                    is Absent -> emptyList()
                    is Present<*> -> (channel.value as DistributionChannel).images.ifEmpty { emptyList() }
                }
            }
            return images as List<Image>
        }

        /**
         * Wraps the platform CollectionItemInfo under kind 1, with the heading flag always false.
         * columnSpan is passed before selected, in the platform's argument order.
         */
        @JvmStatic
        fun collectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            selected: Boolean,
            columnSpan: Int,
        ): TypedDelegate {
            return TypedDelegate(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                1,
            )
        }

        /**
         * Sums the selector over each group's entries, then adds the group totals together. For
         * example, entries yielding 2 and 3 in one group and 4 in another give 5 + 4 = 9. reduce
         * throws on an empty groups list, and toInt truncates non-integer numbers.
         */
        @JvmStatic
        fun sumOver(groups: List<*>, selector: (Any?) -> Any?): Int {
            return groups.asSequence()
                .map { group -> (group as EntryGroup).entries.sumOf { (selector(it) as Number).toInt() } }
                .reduce { total, value -> total + value }
        }
    }
}

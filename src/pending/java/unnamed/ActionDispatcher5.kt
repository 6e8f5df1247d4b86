/*
 * Acts as a multi-role worker: each constructor fixes a `kind` byte and stores in `payload` the
 * dependency or state for one role. Each method casts `payload` to the type its role expects, so
 * calling a method meant for another role fails with a ClassCastException. `map` switches on
 * `kind` to choose one of several UI mapping branches. The media-metadata put methods share a
 * Bundle payload and check each key's registered type first. `readSample` drives a
 * ConnectionPlanner through plans until one completes, all routes fail or the call is canceled.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.Rating
import android.os.Bundle
import android.os.Parcelable
import android.os.WorkSource

import beam.network.client.auth.api.ParseTokenException

import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.PageSectionItemUnsupported
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest

import java.io.IOException
import java.util.Objects

import retrofit2.Response
import io.reactivex.Observable

/**
 * Multi-purpose worker: [kind] selects the role this instance plays and [payload]
 * holds the dependency (or state) that role works with.
 */
class ActionDispatcher5 : SampleTimeline, Mapper2, SampleStream {

    /**
     * Set once per constructor (2, 29, 26, 1 or the caller's byte) and read only by `map` and the
     * byte constructor to pick a branch.
     */
    val kind: Byte
    /**
     * Its runtime type depends on the constructor used; every method casts it without checking.
     */
    var payload: Any? = null

    constructor(b: JsonDecoderHolder) {
        kind = 2
        payload = b
    }

    constructor(privacyCmpSdkWrapper: ActionEventSource, readyEvents: ReadyEventSource) {
        kind = 29
        // The subject is both the payload and the subscriber of the merged stream, so it relays
        // progress and ready events to whoever observes it.
        val sq = EventSubject()
        payload = sq
        val progressEvents = privacyCmpSdkWrapper.ofType(ProgressEvent::class.java)
            .filter(MappingFunction(ByteFunction(18.toByte()), 25.toByte()))
            .map(MappingFunction(ByteFunction(19.toByte()), 26.toByte()))
        // `startWith(EmptyValue)` makes the subject emit an initial value before any progress or
        // ready event arrives.
        Observable<*>.merge(progressEvents, readyEvents.ofType(ReadyEvent::class.java))
            .startWith(EmptyValue)
            .subscribe(sq)
    }

    constructor(contextFactory: ApiHolder) {
        kind = 26
        // Stores the Retrofit-generated implementation of the beacon API interface as the payload.
        payload = contextFactory.retrofit.create(SsaiClientSideBeaconRepositoryImpl.ClientSideBeaconApi::class.java)
    }

    constructor(b1: Byte) {
        kind = b1
        // Kind 5 gets an empty Bundle for the put methods; kind 18 gets ValueFactory(29); any
        // other byte gets DefaultValueFactory(0).
        when (kind.toInt()) {
            5 -> payload = Bundle()

            18 -> {
                payload = ValueFactory(29.toByte())
            }

            else -> {
                payload = DefaultValueFactory(0.toByte())
            }
        }
    }

    /**
     * Nothing checks that `o` matches the role `b1` selects; a mismatch only surfaces later as a
     * failed cast.
     */
    constructor(o: Any?, b1: Byte) {
        kind = b1
        payload = o
    }

    constructor(context: Context) {
        kind = 1
        payload = ContextHolder2(context, 0.toByte())
    }

    override fun getSampleFlags(l: Long): Int {
        return 1
    }

    override fun getDurationUs(l: Long): Long {
        return -9223372036854775807L
    }

    override fun getBufferedPositionUs(l: Long): Long {
        return 0L
    }

    /** Tries plans until one connects; failures are collected and rethrown once no route is left. */
    override fun readSample(): PooledConnection {
        // The first IOException is kept as the one to throw; every later failure is attached to it
        // as suppressed.
        var e: IOException? = null
        // The loop re-reads the cancel flag on each pass, so canceling stops it between attempts
        // but not during one.
        while (!(payload as ConnectionPlanner).call.canceled) {
            try {
                val plan = (payload as ConnectionPlanner).nextPlan()
                // A plan that is already ready skips both connection phases and goes straight to
                // `complete()`.
                if (!plan.isReady) {
                    var result = plan.connect()
                    // The second phase runs only when the first produced neither a follow-up plan
                    // nor a failure.
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.finishConnect()
                    }
                    val next = result.nextPlan
                    val failure = result.failure
                    if (failure != null) throw failure
                    // A follow-up plan goes to the front of `pendingPlans`, so the next
                    // `nextPlan()` call retries it before any older plan.
                    if (next != null) {
                        (payload as ConnectionPlanner).pendingPlans.addFirst(next)
                        continue
                    }
                }
                return plan.complete()
            } catch (e2: IOException) {
                if (e == null) {
                    e = e2
                } else {
                    SuppressedErrors.add(e, e2)
                }
                // While routes remain the error is swallowed and the loop tries again; once none
                // remain, the accumulated error is thrown.
                if (!(payload as ConnectionPlanner).hasMoreRoutes(null)) throw e
            }
        }
        // Reached only when the call was canceled before any plan completed.
        ErrorHelper.fail("Canceled")
    }

    override fun getSourceInfo(l: Long): SourceInfo {
        return payload as SourceInfo
    }

    override fun getOffsetUs(): Long {
        return 0L
    }

    suspend fun loadLiveState(): ContentMetadataState {
        val result = (payload as ContentMetadataRepository).fetch()
        // Any fetch failure is replaced by a default state (three false flags, two nulls), so
        // callers never see the error.
        return if (result.exceptionOrNull() == null) {
            result.getOrThrow()
        } else {
            ContentMetadataState(
                false,
                false,
                false,
                null,
                null
            )
        }
    }

    /**
     * Wraps the loaded settings into overlay data, passing load errors through unchanged inside
     * the Result.
     */
    suspend fun buildDebugOverlayState(context: Context): Result<DebugOverlayData> {
        val result = (payload as DebugOverlayStateMachine).load()
        val error = result.exceptionOrNull()
        if (error == null) {
            val settings = result.getOrThrow()
            // Settings that load but are disabled are reported as a failure, not as success with
            // empty data.
            if (!settings.enabled) {
                return Result.failure(IllegalStateException("Player debug overlay is disabled"))
            }
            // Enum ordinal 0 maps to SIMPLE and ordinal 1 to ADVANCED; any other ordinal goes to
            // `noBranchMatched`.
            val mode = when (settings.mode.ordinal) {
                0 -> OverlayMode.SIMPLE
                1 -> OverlayMode.ADVANCED
                else -> ErrorHelper.noBranchMatched()
            }
            return Result.success(DebugOverlayData(context, OverlayLayout(settings.position, mode)))
        }
        return Result.failure(error)
    }

    suspend fun fetchResult(): Any? {
        return (payload as DataLoader).loadResult()
    }

    override fun getRequestQueue(): ConnectionPlanner {
        return (payload as ConnectionPlanner)
    }

    /**
     * Listeners run in list order on the caller's thread; one that throws stops the rest from
     * being notified.
     */
    fun dispatchEvent(event: AppEvent) {
        for (listener in (payload as AppServiceBundle).listeners) {
            listener.onEvent(event)
        }
    }

    /**
     * Turns a row into an icon row bound to a download action when the item can be resolved. The
     * EmptyMarker2 row is returned unchanged.
     */
    fun toSectionRow(obj: ItemKey): SectionRow {
        val row = obj.row
        if (row != EmptyMarker2) {
            val id = row.id
            val holder = payload as HolderHolder
            val section = obj.section
            val sourceId = obj.origin.id
            // Looks the item up by section and origin id; `resolved` first holds the item, then is
            // replaced by the built action.
            var resolved = (holder.itemFinder as SectionItemFinder).map(SegmentMapper(section, sourceId)) as OptionalValue
            // When nothing is found, the NoValue result itself goes into the binding, so the row
            // is still built, just without an action.
            if (resolved !is NoValue) {
                if (resolved !is SomeValue) {
                    ErrorHelper.noBranchMatched()
                }
                val item = resolved.value as PageSectionItem
                val factory = (holder.actionHolder as ActionFactoryHolder).factory as DownloadActionFactory
                val action = factory.create(
                    DownloadActionRequest(
                        item, NoValue, section, 0, ActionTarget("video_download"), "", NoValue,
                        "start-download-button", null, DisplayMode.STANDARD, DisplayTone.STANDARD, "",
                        DefaultTrigger, null, null, null, null, 123136
                    )
                )
                resolved = SomeValue(action)
            }
            return IconSectionRow(id, RowActionBinding(obj, resolved, 0.toByte()), RowDecoration.ICON)
        }
        return row
    }

    /**
     * Keeps only NestedSection items, applies the kids-profile rule, then maps each one with its
     * index and the visible total.
     */
    fun filterNestedSections(ski: SectionListHolder): ImmutableItems {
        val nestedSections = (ski.items as Iterable<*>).filterIsInstance<NestedSection>()
        // Kids profiles only see the kids privacy section.
        val visible = nestedSections.filter { nestedSection ->
            !(ski.profile is KidsProfile && nestedSection.data.templateId != "settings-privacy-kids")
        }
        // Counted after filtering, so indexes and totals describe only visible sections; with four
        // sections and a kids profile that keeps one, the single call gets index 0 and count 1.
        val sectionCount = visible.size
        val rows = visible.mapIndexed { index, nestedSection ->
            (payload as Mapper).mapSection(
                SectionBuilder(nestedSection.data, ski.content, index, sectionCount)
            )
        }
        return ImmutableCollections.toImmutableItems(rows)
    }

    suspend fun awaitPlaybackState(): Result<Any?> {
        return (payload as PlaybackStateSource).awaitState()
    }

    override fun map(input: Any?): Any? {
        return when (kind.toInt()) {
            10 -> {
                val request = input as SectionTabsRequest
                val partition = request.section
                val onPrimarySelected = request.onPrimarySelected
                val onConsentClick = request.onConsentClick
                val nestedSections = partition.items.filterIsInstance<NestedSection>()
                // Positions are 1-based. Three nested sections give positions 1, 2 and 3 with size
                // 3, and `size1` includes sections that end up as DefaultTabs.NONE.
                nestedSections.mapIndexed { index, nestedSection ->
                    val position = index + 1
                    val size1 = nestedSections.size
                    val title = when (val sectionTitle = nestedSection.data.title) {
                        is NoValue -> ""
                        is SomeValue -> sectionTitle.value
                        else -> ErrorHelper.noBranchMatched()
                    } as String
                    when (nestedSection.data.templateId) {
                        "onetrust" -> LinkTabEntry(
                            ArrangementSpec(TabPosition(position, size1, title, false)),
                            EmptyItemList.EMPTY,
                            TabClickHandler(onConsentClick, title, 0.toByte())
                        )

                        "primary" -> {
                            // A primary section with no items still produces a tab, built from
                            // PageSectionItemUnsupported.
                            val item = nestedSection.data.items.firstOrNull() ?: PageSectionItemUnsupported
                            val itemTitle = when (val primaryTitle = nestedSection.data.title) {
                                is NoValue -> ""
                                is SomeValue -> primaryTitle.value
                                else -> ErrorHelper.noBranchMatched()
                            } as String
                            (payload as PrimaryTabMapper).map(
                                PrimaryTabRequest(item, itemTitle, onPrimarySelected, position, size1)
                            ) as TabEntry
                        }

                        else -> DefaultTabs.NONE
                    }
                }
            }

            // Only SectionItem instances have a short preview; any other item type yields the
            // empty list.
            11 -> {
                val item = input as PageSectionItem
                if (item is SectionItem) {
                    (payload as ShortPreviewMapper).map(item.shortPreview) as ImmutableItems
                } else {
                    EmptyItemList.EMPTY
                }
            }
            12 -> filterNestedSections(ski = input as SectionListHolder)
            // The `enabled` flag switches the logo, the label, and the positive button's label and
            // action code (1 when enabled, 2 when not). The negative button always uses code 0.
            13 -> {
                val request = input as PromptRequest
                val artToken = (payload as ArtworkMapper).map(request.artwork) as ArtworkState
                val enabled = request.enabled
                val logo = if (enabled) EnabledPromptLogo.LOGO else DisabledPromptLogo.LOGO
                val label = if (enabled) EnabledPromptLabel.TEXT else DisabledPromptLabel.TEXT
                val labelText = LabelText(label)
                val spacer = SpacerSpec()
                val positiveButton = if (enabled) {
                    StandardButtonState(EnabledActionLabel, ColorVariant.LOUD, null, PromptAction(request, 1.toByte()), 28)
                } else {
                    StandardButtonState(DisabledActionLabel, ColorVariant.LOUD, null, PromptAction(request, 2.toByte()), 28)
                }
                val negativeButton =
                    StandardButtonState(SecondaryActionLabel, ColorVariant.QUIET, null, PromptAction(request, 0.toByte()), 28)
                PromptScreenState(PromptContent(logo, labelText, spacer, positiveButton, negativeButton, artToken))
            }
            // Suppressed requests and empty item lists are never eligible, and the eligibility
            // mapper is not called for them.
            16 -> {
                val state = input as AutoplayRequest
                val list = state.items
                var eligible = false
                if (!state.suppressed && !list.isEmpty()) {
                    // The fallback only fills settings that are null. For example, autoPlay =
                    // null, defaultAutoPlay = true and autoPlayAllowed = false give fallback
                    // false, so autoPlay becomes false, while an explicit autoPlay = true is kept.
                    val fallback = state.defaultAutoPlay && state.autoPlayAllowed
                    val autoPlay = state.autoPlay ?: fallback
                    val autoplayDocked = state.autoplayDocked ?: fallback
                    val playToken = OptionalValues.ofNullable(state.playToken)
                    eligible = (payload as AutoplayEligibility).map(
                        Pair(AutoplaySettings(playToken, autoPlay, autoplayDocked), list)
                    ) as Boolean
                }
                eligible
            }

            // The event's content is ignored; it only triggers reading the token that is current
            // at that moment.
            17 -> {
                input as RefreshEvent
                // The token is read from the session components each time an event arrives, not
                // once at construction.
                val token = ((payload as SessionComponents).tokenProvider as TokenProvider).currentToken()
                TokenResult(token)
            }
            20 -> toSectionRow(obj = input as ItemKey)
            21 -> {
                val update = input as CardListUpdate
                // The wrapper's two mappers are used with swapped-looking names: `cardMapper`
                // renders cards and `itemMapper` resolves the page section item.
                val mappers = payload as MultiRoleWrapper
                val valueHolder = mappers.cardMapper as ValueHolder
                val stateMachine = mappers.itemMapper as StateMachine
                val current = update.state
                val change = update.change
                val isPrimaryItem = change.isPrimaryItem
                val pageSection = change.pageSection
                val targetId = change.targetId
                // Only the list named by `inPrimaryList` is rebuilt; the other list is carried
                // over unchanged by `copy`.
                if (change.inPrimaryList) {
                    // Only RenderState cards whose cardId equals targetId are re-rendered, and
                    // other cards are kept as they are. With no match the list keeps the same
                    // contents.
                    val cards = current.primaryCards.map { state ->
                        if (state is RenderState && state.cardId == targetId) {
                            val item = stateMachine.map(pageSection) as PageSectionItem
                            // The change's tagline overrides the one on the action before the card
                            // is rendered.
                            val action = change.action.copy(unitTagline = change.unitTagline)
                            valueHolder.map(
                                CardRequest(action, isPrimaryItem, change.pageSection, item, null, SomeValue(targetId), 16)
                            ) as RenderedCard
                        } else {
                            state
                        }
                    }
                    current.copy(primaryCards = ImmutableCollections.toImmutableItems(cards))
                } else {
                    val cards = current.secondaryCards.map { state2 ->
                        if (state2 is RenderState && state2.cardId == targetId) {
                            val item = stateMachine.map(pageSection) as PageSectionItem
                            val action = change.action.copy(unitTagline = change.unitTagline)
                            valueHolder.map(
                                CardRequest(action, isPrimaryItem, change.pageSection, item, null, SomeValue(targetId), 16)
                            ) as RenderedCard
                        } else {
                            state2
                        }
                    }
                    current.copy(secondaryCards = ImmutableCollections.toImmutableItems(cards))
                }
            }
            else -> {
                // Default branch: badge strings are joined with `joinToString`'s ", " separator,
                // so ["New", "HD"] gives "New, HD". An empty result gives NoBadge.
                val item = input as PageSectionItem
                val text = ((payload as BadgeMapper).map(item) as Iterable<*>).joinToString()
                if (text.length > 0) TextBadge(text) else NoBadge
            }
        }
    }

    /**
     * Any exception, whether from decoding, the payload cast or `buildSession`, is rethrown as
     * ParseTokenException with the cause attached.
     */
    fun parseToken(s: String): TokenSession {
        try {
            val decoder = payload as JsonDecoderHolder
            return buildSession(decoder.decode(TokenPayload.serializer(), s))
        } catch (e: Exception) {
            throw ParseTokenException("Failed to parse token payload", e)
        }
    }

    /**
     * A key missing from `keyTypes` is accepted as any type. Registered keys must match the put
     * method: 0 for long, 1 for text, 2 for bitmap, 3 for rating.
     */
    fun putBitmap(key: String, value: Bitmap?) {
        if (MediaMetadataKeys.keyTypes[key] == null || MediaMetadataKeys.keyTypes[key] == 2) {
            (payload as Bundle).putParcelable(key, value)
            return
        } else {
            ErrorHelper.invalidArgument(MessageFormatter.concat("The ", key, " key cannot be used to put a Bitmap"))
        }
    }

    fun putLong2(value: Long, key: String) {
        if (MediaMetadataKeys.keyTypes[key] == null || MediaMetadataKeys.keyTypes[key] == 0) {
            (payload as Bundle).putLong(key, value)
            return
        } else {
            ErrorHelper.invalidArgument(MessageFormatter.concat("The ", key, " key cannot be used to put a long"))
        }
    }

    /**
     * The first parameter is the metadata key. The rating is written only after the key passes the
     * type-3 check.
     */
    fun putRating(value: String, ratingCompat: RatingValue) {
        val rawValue = ratingCompat.rawValue
        if (MediaMetadataKeys.keyTypes[value] != null) {
            if (MediaMetadataKeys.keyTypes[value] != 3) {
                ErrorHelper.invalidArgument(MessageFormatter.concat("The ", value, " key cannot be used to put a Rating"))
                return
            }
        }
        // The platform rating is built once and cached on the value.
        if (ratingCompat.platformRating == null) {
            // An unrated value becomes an unrated platform rating of the same style, whatever its
            // raw value.
            if (ratingCompat.isRated() == false) {
                ratingCompat.platformRating =
                    Rating.newUnratedRating(ratingCompat.style)
            } else {
                // Styles outside 1–6 leave `platformRating` null, so null is stored under the key.
                when (val style = ratingCompat.style) {
                    1 -> {
                        ratingCompat.platformRating =
                            Rating.newHeartRating(style == 1 && rawValue == 1.0f)
                    }
                    2 -> {
                        ratingCompat.platformRating =
                            Rating.newThumbRating(style == 2 && rawValue == 1.0f)
                    }
                    // Styles 3, 4 and 5 share the star path, and the style is passed through as
                    // the star scale.
                    3, 4, 5 -> {
                        ratingCompat.platformRating =
                            Rating.newStarRating(style, ratingCompat.starValue())
                    }
                    6 -> {
                        // A rated percentage passes the raw value; the -1.0f branch is taken only
                        // if the rating is not rated.
                        ratingCompat.platformRating =
                            Rating.newPercentageRating(
                                if (style == 6 && ratingCompat.isRated()) rawValue else -1.0f
                            )
                    }
                    else -> {
                    }
                }
            }
        }
        (payload as Bundle).putParcelable(value, ratingCompat.platformRating as Parcelable?)
    }

    /**
     * Strings are stored as CharSequence, so a String value and a CharSequence value under the
     * same key read back the same way.
     */
    fun putString(key: String, value: String) {
        if (MediaMetadataKeys.keyTypes[key] == null || MediaMetadataKeys.keyTypes[key] == 1) {
            (payload as Bundle).putCharSequence(key, value)
            return
        } else {
            ErrorHelper.invalidArgument(MessageFormatter.concat("The ", key, " key cannot be used to put a String"))
            return
        }
    }

    fun putCharSequence2(value: CharSequence?, key: String) {
        if (MediaMetadataKeys.keyTypes[key] == null || MediaMetadataKeys.keyTypes[key] == 1) {
            (payload as Bundle).putCharSequence(key, value)
            return
        } else {
            ErrorHelper.invalidArgument(MessageFormatter.concat("The ", key, " key cannot be used to put a CharSequence"))
            return
        }
    }

    /**
     * The payload predicate decides whether to check at all; when it returns false, the method
     * returns LocationSettingsOk without any API call.
     */
    suspend fun checkLocationSettings(activity: Activity): Any {
        if ((payload as (Activity) -> Boolean).invoke(activity)) {
            try {
                val client: LocationApiClient = SettingsApiClient(
                    activity,
                    activity,
                    SettingsApiClient.SETTINGS_API,
                    ApiOptionsHolder.NO_OPTIONS,
                    ApiCallSettings.DEFAULT
                )
                // The priority passes through the validator before it is used in the request
                // below.
                PriorityValidator.check(100)
                val request = LocationRequest(
                    100, 1000L, 1000L, Math.max(0L, 1000L),
                    Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, 1000L, 0, 0, null, false,
                    WorkSource(null), null
                )
                val requests = ArrayList<LocationRequest>()
                requests.add(request)
                val query = LocationSettingsQuery(requests, false, false)
                val builder = ApiCallBuilder.create()
                builder.executor = SettingsCall(query, 22.toByte())
                builder.methodKey = 2426
                val task = client.doCall(0, builder.build())
                // A successful await falls through to LocationSettingsOk.
                TaskAwait.await(task)
            } catch (error: ApiException) {
                // Status code 6 means the user can resolve the missing settings.
                return if (error.statusCode == 6 && error is ResolvableApiException) {
                    LocationResolutionRequired(Objects.requireNonNull(error.a.c))
                } else {
                    // Any other ApiException becomes LocationSettingsFailed. Exceptions that are
                    // not ApiExceptions propagate to the caller.
                    LocationSettingsFailed
                }
            }
        }
        return LocationSettingsOk
    }

    /**
     * The request runs on the shared IO dispatcher; any exception, including a failed cast of the
     * result, becomes RemoteFailure instead of being thrown.
     */
    suspend fun executeRemoteRequest(corrId: RemoteRequest): Any {
        return try {
            val j = CoroutineBuilders.withContext(
                IoDispatcher.SHARED,
                ReceiverCoroutine(this, corrId, null, 29.toByte())
            )

            val response = j as Response<*>
            val success = response.isSuccessful
            val code = response.code()
            // A null body gives a null text in the response, while the code and success flag are
            // still reported.
            val body = response.body() as ResponseContent?
            RemoteResponse(body?.string(), code, success)
        } catch (e: Exception) {
            RemoteFailure(e)
        }
    }

    companion object {
        @JvmStatic
        fun buildSession(tokenPayload: TokenPayload): TokenSession {
            val claims = tokenPayload.claims
            val header = claims.header
            var entry: TokenEntry? = null
            val selectedKey = claims.context?.selection?.selector?.key
            if (selectedKey != null) {
                // `firstOrNull` means that when several items share the selected key, only the
                // first one is used.
                val match = tokenPayload.items.firstOrNull { it.key == selectedKey }
                if (match != null) {
                    val value = match.value
                    entry = TokenEntry(value.label, match.key, value.timestamp)
                }
            }
            return TokenSession(
                header.name,
                header.enabled,
                header.active,
                header.type,
                claims.subject,
                header.issuedAt,
                header.expiresAt,
                entry
            )
        }
    }
}

/*
 * Each instance pairs one delegate object with a kind byte: every constructor builds the delegate
 * from its argument and fixes the kind, and each method casts the delegate to the type it needs.
 * map switches on kind to turn consent, video, partner-settings, card, label, message and page
 * models into UI values, mostly through a delegate mapper. Other members check a cast queue item,
 * send a binder transaction, cache compiled regex patterns, run events on a background context,
 * and pass completion or error signals on to a pending continuation. A method whose cast does not
 * match the delegate given at construction throws ClassCastException.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import beam.legal.data.network.models.NcisConsentExperienceNet
import com.veltavo.adtech.verizon.ping.repository.PingRepositoryImpl.PingApi
import com.veltavo.gi.api.GIKit
import com.veltavo.plus.cms.content.domain.models.ActionElements
import com.veltavo.plus.cms.content.domain.models.Links
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.SyntheticPageSection
import com.veltavo.plus.cms.content.domain.models.TaxonomyKind
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.google.android.gms.cast.MediaInfo
import java.util.regex.Pattern
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * kind chooses the branch in map and runSuspendAction; for other methods only the delegate's
 * runtime type matters.
 */
class ContentMapper5(@JvmField val delegate: Any?, @JvmField val kind: Byte) : Mapper2, CompletionObserver, AssetLoaderFactory, BinderTask, ProviderAdapter, ErrorConsumer {

    /**
     * owner is dropped; only delegate and kind are kept.
     */
    constructor(owner: Any?, delegate: Any?, kind: Byte) : this(delegate, kind)

    /**
     * Kind 19, holding a growable copy of the values, or an empty list for null.
     */
    constructor(ls: LongArray?) : this(buildList(ls), 19.toByte())

    /**
     * Kind 1, the same kind as the JSON constructor, so validatedMedia works on either.
     */
    constructor(info: MediaInfo?) : this(buildMedia(info), 1.toByte())
    constructor(jsObject: JSONObject) : this(CastQueueItem(jsObject), 1.toByte())
    /**
     * Kind 8 with a Retrofit-created PingApi as delegate.
     */
    constructor(integrationCollector: RetrofitHolder) : this(integrationCollector.retrofit.create(PingApi::class.java), 8.toByte())
    /**
     * Kind 11 with a regex cache whose capacity comes from size.
     */
    constructor(size: Int) : this(buildCache(size), 11.toByte())

    // Returns the queue item once its media and timing values are valid.
    fun validatedMedia(): CastQueueItem? {
        return (delegate as CastQueueItem).run {
            when {
                media == null -> Errors.illegalArgument("media cannot be null.")
                // A NaN startTime passes; only a negative number fails, e.g. -1.0.
                !startTime.isNaN() && startTime < 0.0 -> Errors.illegalArgument("startTime cannot be negative or NaN.")
                // An infinite playbackDuration passes; only NaN fails.
                playbackDuration.isNaN() -> Errors.illegalArgument("playbackDuration cannot be NaN.")
                // preloadTime must be a non-negative number, so 0.0 passes and -0.5 fails.
                preloadTime.isNaN() || preloadTime < 0.0 -> Errors.illegalArgument("preloadTime cannot be negative or Nan.")
                else -> return@run this
            }
            // Reached only when a failing check returns from Errors.illegalArgument.
            null
        }
    }

    // Sends the request to the remote service; the result comes back through the callback binder.
    override fun accept(t: Any?, u: Any?) {
        val request = delegate as ParcelableRequest
        val client = t as RemoteClient
        val callback = TaskCallback(u as CompletionSource, 1.toByte())
        val service = client.service() as RemoteService
        val data = Parcel.obtain()
        // The interface token goes first so the remote side can match the descriptor before
        // reading the rest.
        data.writeInterfaceToken(service.descriptor)
        data.writeStrongBinder(callback)
        // The 1 marks a present parcelable, written before its fields in the usual AIDL layout.
        data.writeInt(1)
        request.writeToParcel(data, 0)
        val reply = Parcel.obtain()
        try {
            // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
            // exception the remote side wrote into the reply.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    suspend fun fetchBrandAttribution(ucookie: String): Result<BrandAttribution> {
        // Partner SDK setup must finish before GIKit is asked for the partner.
        PartnerSdkSetup.instance.awaitInitialized()
        val networkPartner = GIKit.a.getPartner()
        val fetchedPartnerDetails = networkPartner.fetchPartnerBrandAttribution(ucookie)
        // The fetched result is mapped through the delegate mapper, and each value is cast to
        // BrandAttribution.
        return fetchedPartnerDetails.map { details -> (delegate as PartnerDetailsMapper).map(details) as BrandAttribution }
    }

    fun cachedPattern(s: String): Pattern {
        // The lock is held only for the lookup and for the store; compiling on a miss runs outside
        // it, and the store puts the new pattern under s.
        return synchronized(delegate as PatternLruCache) {
            ((delegate as PatternLruCache).entries as EvictingMap)[s] as Pattern?
        } ?: Pattern.compile(s).also {
            synchronized(delegate as PatternLruCache) {
                ((delegate as PatternLruCache).entries as EvictingMap)[s] = it
            }
        }
    }

    suspend fun runSuspendAction(v: Any?) {
        when (kind) {
            // Kind 16 runs a HandleEventBlock, and every other kind runs a WriteEventBlock; both
            // suspend until the block finishes on the delegate's background context.
            16.toByte() -> with(delegate as BackgroundHandler) {
                withContext((dispatchers as DispatcherProvider).backgroundContext(), HandleEventBlock(this, v as HandledEvent, null, 7.toByte()))
            }
            else -> with(delegate as BackgroundWriter) {
                withContext((dispatchers as DispatcherProvider).backgroundContext(), WriteEventBlock(this, v as WrittenEvent, null, 7.toByte()))
            }
        }
    }

    suspend fun resolveAsync(u: String): Result<Any?> = (delegate as StringResolver).resolve(u)

    fun createPlaybackEvent(request: MessageRequest): DisplayMessage = with(request) {
        // Info builds a quiet status message with dismiss-action byte 0, warnings and errors build
        // one with byte 1, and custom messages go to the delegate mapper.
        when (type) {
            InfoMessage ->
                StatusMessage(InfoIndicator, MessagePriority.QUIET, details.style, MessageDismissAction(this, 0.toByte()), 12)
            WarningMessage, ErrorMessage ->
                StatusMessage(WarningIndicator, MessagePriority.QUIET, details.style, MessageDismissAction(this, 1.toByte()), 12)
            CustomMessage ->
                (delegate as CustomMessageMapper).map(CustomMessageInput(emphasized, text, details.content, details.style)) as DisplayMessage
        }
    }

    /**
     * Only NestedComponents items are remapped with legalSubject; every other item is kept as is,
     * so order and size stay the same.
     */
    fun mapWithLabel(components: FrozenList, legalSubject: String): FrozenList =
            ImmutableLists.toImmutableList(components.map { item: PageComponent ->
                if (item is ComponentGroup) {
                    when (item) {
                        is NestedComponents -> NestedComponents((delegate as NestedComponentsMapper).map(NestedComponentsInput(item.components, legalSubject)) as FrozenList)
                        else -> item
                    }
                } else {
                    item
                }
            })

    override fun createAssetLoader(registry: LoaderRegistry): AssetLoader {
        val context = delegate as Resources
        // The loader gets the registry's Uri to AssetFileDescriptor loader and reads through these
        // Resources.
        return ResourceAssetLoader(context, registry.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * Kinds not listed, and kind 10, go to Unsupported.fail.
     */
    override fun map(u: Any?): Any? = when (kind) {
        2.toByte() -> {
            val net = u as NcisConsentExperienceNet
            val consentActions = (delegate as ConsentActionsMapper).map(net.consentActionNet) as List<*>
            // Null sections are dropped, leaving zero to two bodies; a missing text becomes "".
            val bodies = arrayOf(net.section1Net, net.section2Net).filterNotNull().map { body ->
                ConsentBody(body.richTextHtml ?: "", body.a11yTextContent ?: "")
            }
            val header = net.headerNet?.plainText ?: ""
            val headerA11y = net.headerNet?.a11yTextContent ?: ""
            // The first two mapped actions become the two options; with one action the result is
            // (action, None), with none it is (None, None).
            val firstAction = (if (consentActions.size > 0) consentActions[0] else None) as Option<*>
            val secondAction = (if (1 < consentActions.size) consentActions[1] else None) as Option<*>
            val content = ConsentContent(header, headerA11y, bodies, firstAction, secondAction)
            val section = SyntheticPageSection(content)
            // The single synthetic consent section is wrapped in a PageSection whose remaining
            // fields are empty, None or fixed values.
            PageSection("", "", "consents", "consentPreferenceNonEditable", "", EmptySectionStyle, None, None, None,
                    None, listOf(section), EmptyEntries, EmptyEntries, None, false, "", 1, EmptyEntries, None, None, Links.None)
        }
        5.toByte() -> {
            val item = u as PageSectionItem
            var subtitle: CharSequence = ""
            if (item is Video) {
                val videoType = item.videoType
                // Only live, standalone-event and clip videos get a subtitle; other items stay at
                // "".
                if (videoType is VideoType.Live || videoType is VideoType.StandaloneEvent
                        || videoType is VideoType.Clip) {
                    var text = (delegate as VideoTextMapper).map(item) as CharSequence
                    if (text.length == 0) {
                        // Falls back to the first genre name of the video.
                        text = item.taxonomies.firstOrNull { it.kind is TaxonomyKind.Genre }?.name ?: ""
                    }
                    subtitle = text as String
                }
            }
            subtitle
        }
        9.toByte() -> with(u as PartnerSettingsRequest) {
            val settings = partnerSettings
            val partnerSettingsList: List<Any?> = when {
                // Static settings are returned alone as a one-element list.
                settings !is StaticPartnerSettings -> {
                    // Checks whether any render fragment is a Qualtrics fragment carrying GPP
                    // settings.
                    val hasGpp = (renderFragment as Iterable<PartnerSettings>).any {
                        it is QualtricsConsentRenderFragmentNet && it.partnerSettings is GppPartnerSettings
                    }

                    when {
                        // Survey settings with such a fragment give a single SurveyTrigger; any
                        // other case lets the delegate map all fragments.
                        hasGpp && (settings is SurveyPartnerSettings) ->
                            ImmutableLists.immutableListOf(SurveyTrigger(settings.surveyId, uiSurveyTriggered))
                        else -> (delegate as PartnerSettingsMapper).mapAll(renderFragment, settings)
                    }
                }
                else -> ImmutableLists.immutableListOf(settings)
            }
            ImmutableLists.toImmutableList(partnerSettingsList)
        }
        6.toByte() -> {
            val card = u as PageSectionItem
            val mapper = delegate as SecondaryLineMapper
            // Order matters: a SectionItem with an empty secondaryTitle can still match the Video
            // check, while a trailer video or a plain SectionItem with no secondary title gets the
            // empty default.
            when {
                card is SectionItem && card.secondaryTitle.isNotEmpty() -> mapper.map(card) as SecondaryLine
                card is Video && card.videoType !is VideoType.Trailer -> mapper.map(card) as SecondaryLine
                card !is SectionItem && card !is Video -> mapper.map(card) as SecondaryLine
                else -> SecondaryLineDefaults.empty
            }
        }
        23.toByte() -> with(u as Option<*>) {
            val mapper = delegate as LabelMapper
            // None passes as is, and Some unwraps to the ActionElements label, so the mapper
            // always receives an Option.
            val label = when (this) {
                is None -> this
                is Some -> (value as ActionElements).label as Option<*>
            }
            mapper.map(label) as LabelText
        }
        15.toByte() -> createPlaybackEvent(u as MessageRequest)
        10.toByte() -> Unsupported.fail(u)
        21.toByte() -> {
            val request = u as PageRequest
            var model: PageModel = request.model
            val label = request.label
            if (model is WrappedPage) {
                val content = model.content
                val items = mapWithLabel(content.items, label)
                val header = content.headerGroup
                if (header is NestedComponents) {
                    // The header group's components are mapped with the same delegate and label as
                    // the page items.
                    val mapped = (delegate as NestedComponentsMapper).map(NestedComponentsInput(header.components, label)) as FrozenList
                    model = model.copy(content = content.copy(headerGroup = NestedComponents(mapped), items = items))
                }
            } else if (model is PageContent) {
                // Plain page content has only its items relabelled; any other model type is
                // returned unchanged.
                model = model.copy(items = mapWithLabel(model.items, label))
            }
            model
        }
        else -> Unsupported.fail(u)
    }

    /**
     * Completion resumes the continuation with Unit; an error resumes it with the failure.
     */
    override fun onComplete() = (delegate as PendingContinuation).resumeWith(Result.success(Unit))
    override fun onError(e: Throwable) = (delegate as PendingContinuation).resumeWith(Result.failure(e))
    /**
     * Cancelling the continuation disposes d through the callback.
     */
    override fun onSubscribe(d: CancelHandle) = (delegate as PendingContinuation).onCancel(DisposeCallback(d, 20.toByte()))
    override fun onSuccess(result: Any?) {
        // The result must be null or Void; the callback gets no value.
        result as Void?
        (delegate as SuccessCallback).onDone()
    }

    /**
     * The one-argument accept forwards the value, cast to Throwable, to the error sink.
     */
    override fun accept(t: Any?) = (delegate as ErrorSink).onError(t as Throwable)

    companion object {
        // Copies the given values into a new growable list.
        private fun buildList(ls: LongArray?): GrowableLongArray {
            val list: GrowableLongArray
            if (ls != null) {
                val copy = ls.copyOf()
                list = GrowableLongArray(copy.size)
                // Values are inserted at index start, the current size, which makes this an
                // append; for example, start 0 with three values fills indices 0 to 2, and size
                // grows by 3.
                val start = list.size
                if (start < 0) {
                    CollectionErrors.throwIndexOutOfBounds("")
                }
                if (copy.size != 0) {
                    list.ensureCapacity(copy.size + start)
                    val content = list.content
                    val end = list.size
                    // Any elements at or after start are first moved up by copy.size to make room.
                    if (start != end) {
                        content.copyInto(content, copy.size + start, start, end)
                    }
                    copy.copyInto(content, start, 0, copy.size)
                    list.size += copy.size
                }
            } else {
                list = GrowableLongArray()
            }
            return list
        }

        private fun buildMedia(info: MediaInfo?): CastQueueItem {
            val media = CastQueueItem(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null,
                null
            )
            // Null media is rejected through the same Errors.illegalArgument check that
            // validatedMedia applies.
            if (info == null) {
                Errors.illegalArgument("media cannot be null.")
            }
            return media
        }

        private fun buildCache(size: Int): PatternLruCache {
            return PatternLruCache().apply {
                // size is narrowed to a Byte, so values above 127 wrap, e.g. 200 becomes -56,
                // while the map below is sized from the full Int.
                maxSize = size.toByte()
                entries = EvictingMap(this, CapacityMath.scaled(size, 4, 3, 1))
            }
        }

        @JvmStatic
        fun buildPingUrl(request: PingRequest): String {
            return PingUrlBuilder.parse(request.endpoint.url).apply {
                // ev holds the event code, playerTime the player time in seconds, and ft the
                // fragment time in whole seconds.
                queryParameters["ev"] = request.eventType?.code
                queryParameters["playerTime"] = request.playerTime.time.inSeconds()
                queryParameters["ft"] = request.fragmentTime?.let { it.time.inSeconds().toLong() }
            }.build().also { urlString ->
                DebugLog.d("Ping Request Url: $urlString")
            }
        }

    }
}

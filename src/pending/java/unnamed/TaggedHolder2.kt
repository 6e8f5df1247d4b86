/*
 * One class fills several roles, and the kind byte selects which one. payload holds the object for
 * that role: the first constructor builds it for some kinds, and the others receive it directly.
 * Each method casts payload to the single type it needs, so a method works only on an instance
 * whose kind placed that type there; otherwise it throws ClassCastException. map and toString
 * branch on kind. The companion holds shared factories, two kind-3 instances and a builder for a
 * network-watching holder.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import beam.cast.domain.models.errors.CastNoReceiverIdError
import beam.legal.data.network.models.TermTextNet
import bolt.service.cms.models.BodyRichTextNet
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import java.io.Serializable
import java.net.Socket
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject

class TaggedHolder2 : Mapper2, Transformer, Collector, Notifier, Resolver, Factory {
    /**
     * Chooses what the first constructor builds and which branch map and toString take.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable. createNetworkTracker clears it under a class-level lock when callback registration
     * fails.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds not listed here leave payload null. For example, kind 0 is used by
        // createNetworkTracker.
        this.payload = when (kind.toInt()) {
            1 -> {
                // Prefers the descriptor-based source when it is on the classpath.
                val factory1: MessageInfoSource = try {
                    // getInstance is static, hence invoke(null). A missing class, a missing method
                    // or a failed cast all land in the catch and fall back to defaultFactory.
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                    defaultFactory
                }
                val composite = CompositeMessageInfoSource()
                // The composite lists DEFAULT_SOURCE before the chosen factory.
                composite.sources = arrayOf<MessageInfoSource>(
                    MessageInfoProvider.DEFAULT_SOURCE,
                    factory1,
                )
                composite
            }
            2 -> CompositeSchemaInfoSource(
                arrayOf<SchemaInfoSource>(
                    SchemaInfoSources.DEFAULT_SOURCE,
                    sharedFactory,
                ),
            )
            6 -> RichTextRenderer(5)
            // The request list starts with 16 empty slots and size 0.
            9 -> RequestList(arrayOfNulls<PendingRequest>(16), 0)
            13 -> ConnectionPool(TaskScheduler.INSTANCE)
            16 -> FlowSpec(28)
            19 -> EmptyArrays.wrap(InitialState())
            21 -> EventDispatcher()
            else -> null
        }
    }

    /**
     * Fixes kind at 4, so map takes the label branch; the mapper handles Airing content there.
     */
    constructor(config: LabelMapperConfig, mapper: AiringLabelMapper) {
        this.kind = 4
        this.payload = mapper
    }

    /**
     * Used by the companion for the kind-3 instances, whose payload is their name string.
     */
    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Continuations are copied into an array before any is cancelled, so the cancel loop does not
     * read list.items while it runs. Afterwards size must be zero, or Preconditions.fail is
     * called. Each cancel is therefore required to remove its request from the list.
     */
    fun cancelRequests(cause: CancellationException) {
        val list = payload as RequestList
        val cancels = arrayOfNulls<CancellableRequest>(list.size)
        var idx = 0
        var idx2 = 0
        while (idx2 < list.size) {
            cancels[idx2] = (list.items[idx2] as PendingRequest).continuation
            idx2++
        }
        while (idx < cancels.size) {
            cancels[idx]!!.cancel(cause)
            idx++
        }
        if (list.size != 0) {
            Preconditions.fail("uncancelled requests present")
        }
    }

    /**
     * payload must be a Class. Inputs that are not instances of it throw ClassCastException, while
     * null passes through.
     */
    override fun apply(input: Any?): Any? {
        return (payload as Class<*>).cast(input)
    }

    /**
     * ConcurrentLinkedQueue iterators support remove and do not throw when the queue changes
     * during iteration.
     */
    fun closeSockets() {
        val tracker = payload as ConnectionPool
        val iterator = (tracker.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val stream = iterator.next() as PooledConnection
            var sock: Socket? = null
            // Only connections without active calls are evicted.
            synchronized(stream) {
                if (stream.calls.isEmpty()) {
                    iterator.remove()
                    stream.noNewExchanges = true
                    // The socket is taken inside the lock but closed after it, so closing never
                    // holds the connection's monitor.
                    sock = stream.socket
                }
            }
            sock?.let { SocketUtils.closeQuietly(it) }
        }
        // Queued cleanup tasks are cancelled only once no connections remain.
        if ((tracker.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (tracker.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    suspend fun fetchReceiverId(): Serializable {
        // A missing or empty stored id yields the failure built from CastNoReceiverIdError;
        // otherwise the id string itself is returned.
        val id = (payload as PreferenceStore).readString("cast_receiver_id") as String?
        return if (id.isNullOrEmpty()) {
            ResultSupport.createFailure(CastNoReceiverIdError)
        } else {
            id
        }
    }

    fun buildContentIdMap(metadata: ContentMetadata?): Map<*, *> {
        // Null metadata, missing extras or a non-String value all fall back to an empty string.
        val idType = metadata?.extras?.get("idType") as? String ?: ""
        return if (TextChecks.hasText(idType)) {
            StringMaps.single("contentIdType", idType)
        } else {
            EmptyMapping.INSTANCE
        }
    }

    fun resolveNow(): ResolvedValue? {
        // runCatching catches any Throwable from get or from the cast, cancellation included, and
        // turns it into null.
        return when (val result = runCatching { (payload as ValueFuture).get() as ResolvedValue }.getOrElse { OutcomeFailure(it) }) {
            is OutcomeFailure -> null
            else -> result as ResolvedValue
        }
    }

    override fun selectProvider(value: String?): Any? {
        val predicate = payload as CryptoEngineSource
        // Installed providers are tried in the listed order, skipping names that are not
        // installed, and the first successful create is returned. If none is installed or all
        // throw, create runs once more with a null provider.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        var idx = 0
        while (idx < 2) {
            val name = providerNames[idx]
            Security.getProvider(name)?.let { providers.add(it) }
            idx++
        }
        var firstError: Exception? = null
        val iterator = providers.iterator()
        while (iterator.hasNext()) {
            val provider = iterator.next()
            try {
                return predicate.create(value, provider)
            } catch (e: Exception) {
                if (firstError == null) firstError = e
            }
        }
        return predicate.create(value, null)
    }

    fun getNetworkPolicy(): NetworkPolicy {
        return (((payload as NetworkPolicyHolder).config as NetworkConfig).policySource as PolicySource).policy
    }

    override fun transform(input: ImageResource?, context: TranscodeOptions?, ): ImageResource? {
        val resources = payload as Resources
        // A null input gives null. Otherwise the resource is wrapped together with payload's
        // Resources.
        return input?.let { LazyDrawableResource(resources, it) }
    }

    override fun onPayload(data: JSONObject, ) {
        (payload as MessageChannel).send(data.toString())
    }

    suspend fun fetchSettings(): Any? {
        val context = payload as SettingsLoader
        // Runs a SettingsTask on the default dispatcher taken from the loader's dispatchers.
        return CoroutineHelpers.switchTo(
            (context.dispatchers as DispatcherProvider).getDefault(),
            SettingsTask(26, null, context),
        )
    }

    suspend fun fetchSessionToken(): Outcome {
        return Outcome((payload as SessionTokenSource).fetchToken())
    }

    override fun createFlow(input: FlowInput, ): FlowHandle {
        // The input is ignored. The handle wraps the FlowSpec payload that kind 16 builds.
        return SpecFlowHandle(payload as FlowSpec, 1)
    }

    fun buildVerificationMap(metadata: ContentMetadata?): Map<*, *> {
        val showId = metadata?.extras?.get("show_id") as? ValueRef<*>
        val showIdStr = showId?.value() as? String
        // false when there is no show id, when the value is not a String, or when the id is not in
        // verifiedShowIds.
        val isVerified = showIdStr?.let { id ->
            id in (payload as VerifiedSessionStore).verifiedShowIds
        } ?: false
        return PairMaps.from("isCurrentCastSessionAlreadyVerified" to isVerified) as Map<*, *>
    }

    /**
     * Kinds 4, 6, 17 and 18 have their own branches, and any other kind decodes input as a
     * StoredRecord. Branches 6, 18 and the default return directly, while 4 and 17 return through
     * out.
     */
    override fun map(input: Any?): Any? {
        val out: Any?
        when (kind.toInt()) {
            4 -> {
                val pair = input as SectionItemContext
                val content = pair.item
                val user = pair.labels
                // Starts from EMPTY. An episode takes the user label and rewraps an
                // EpisodeSecondaryLabel's name as a NamedSecondaryLabel. A clip or live video uses
                // a non-empty secondaryTitle. An Airing goes through the payload mapper.
                // Everything else stays EMPTY.
                var result: SecondaryLabel = SecondaryLabels.EMPTY
                if (content is Video) {
                    val type = content.videoType
                    if (type is VideoType.Episode) {
                        result = user.label
                        if (result is EpisodeSecondaryLabel) {
                            result = NamedSecondaryLabel(result.episodeName)
                        }
                    } else if ((type is VideoType.Clip || type is VideoType.Live) &&
                        content.secondaryTitle.isNotEmpty()
                    ) {
                        result = NamedSecondaryLabel(PlainEpisodeName(content.secondaryTitle))
                    }
                } else if (content is Airing) {
                    result = (payload as AiringLabelMapper).map(user) as SecondaryLabel
                }
                out = result
            }
            6 -> {
                val body = input as BodyRichTextNet
                // Null text fields become "". Blocks are rendered through the payload only when
                // richTextContent is present.
                val plainText = body.plainText ?: ""
                val a11y = body.a11yTextContent ?: ""
                val html = body.richTextHtml ?: ""
                val contentBlocks = body.richTextContent
                var blocksHtml: String = ""
                if (contentBlocks != null) {
                    blocksHtml = (payload as RichTextRenderer).invoke(contentBlocks) as String? ?: ""
                }
                return RichTextBody(plainText, a11y, html, blocksHtml)
            }
            17 -> {
                val term = input as TermTextNet
                val richText = term.sectionNet
                var inner: Any? = null
                if (richText != null) {
                    // Here payload is another TaggedHolder2 whose map must return a RichTextBody,
                    // as kind 6 does. inner stays null when sectionNet is null.
                    val bp = (payload as TaggedHolder2).map(richText) as RichTextBody
                    inner = TermSection(bp.richTextHtml, bp.a11yTextContent)
                }
                out = NullableLists.of(inner)
            }
            18 -> {
                // Only the type of input is checked. The event is fixed, with screen
                // "video_download" and element "start-download-button", and the tracker's result
                // is returned.
                input as DownloadRequest
                val tracker = payload as AnalyticsTracker
                val download = ScreenName("video_download")
                out = InteractionEvent(
                    null,
                    EventPayload.EMPTY,
                    null,
                    0,
                    download,
                    "",
                    null,
                    "start-download-button",
                    elementKind = ElementKind.DEFAULT,
                    actionKind = ActionKind.DEFAULT,
                    destination = null,
                    flags = EventFlags.DEFAULT,
                )
                return tracker.track(out)
            }
            else -> {
                return decodeRecord(input as StoredRecord)
            }
        }
        return out
    }

    fun decodeRecord(record: StoredRecord): RecordPayload {
        // Records without data and records that fail to decode, including a failed payload cast,
        // all yield a default RecordPayload.
        if (record.hasData) {
            try {
                val json = ((payload as JsonHolder) as JsonHolderImpl).json
                return json.decode(RecordPayload.Companion.serializer(), record.data.toString()) as RecordPayload
            } catch (e: Exception) {
                return RecordPayload()
            }
        }
        return RecordPayload()
    }

    suspend fun buildEndpointUrl(action: String): String {
        val from = (payload as BaseUrlProvider).baseUrl() as ServiceUrl
        // The base goes through withSuffix("/") before paths are appended.
        val base = from.withSuffix("/")
        // Known actions map to fixed paths, and both profile-name actions share "users/me". Any
        // other action is appended as given; for example, "profile" gives base + "profile".
        return when (action) {
            "signIn" -> base.plus("login")
            "registration" -> base.plus("users/registration/registerAndLogin")
            "createProfileName" -> base.plus("users/me")
            "updateProfileName" -> base.plus("users/me")
            "resetPassword" -> base.plus("users/registration/resetPassword")
            "changePassword" -> base.plus("users/registration/changePassword")
            else -> base.plus(action)
        }
    }

    fun dispatchEvent(handler: AppEvent) {
        // The dispatcher's result is passed to ResultSink.accept.
        ResultSink.accept((payload as EventDispatcher).dispatch(handler))
    }

    fun completeAllRequests() {
        val list = payload as RequestList
        // Each continuation is resumed with Unit in list order, and the list is cleared only after
        // all have been resumed.
        for (idx in 0 until list.size) {
            val request = list.items[idx] as PendingRequest
            request.continuation.resumeWith(Unit)
        }
        list.clear()
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Only kind 3 overrides the text form. For example, tinkInstance gives "TINK".
            3 -> payload as String
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val defaultFactory = MessageInfoProvider(1)

        @JvmField
        val sharedFactory = SchemaInfoProvider(26)

        @JvmField
        val tinkInstance = TaggedHolder2("TINK", 3)

        @JvmField
        val noPrefixInstance = TaggedHolder2("NO_PREFIX", 3)

        @JvmStatic
        fun createNetworkTracker(context: Context): TaggedHolder2 {
            // When the service is unavailable, no callback is registered and the kind-0 holder
            // keeps a null payload.
            val manager = context.getSystemService("connectivity") as ConnectivityManager?
            val holder = TaggedHolder2(0)
            if (manager != null) {
                try {
                    // If registration throws a RuntimeException, payload is cleared while the
                    // class lock is held, and the holder is still returned.
                    manager.registerDefaultNetworkCallback(NetworkStateCallback(holder, 2))
                } catch (e: RuntimeException) {
                    synchronized(TaggedHolder2::class.java) {
                        holder.payload = null
                    }
                }
            }
            return holder
        }
    }
}

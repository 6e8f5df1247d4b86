/*
 * A single class whose behaviour is chosen by a byte tag fixed at construction, with an untyped
 * payload whose runtime type must match that tag. Each method casts the payload to the type it
 * needs, so a method only works on an instance built with the matching payload. Depending on the
 * tag, it acts as a one-event timeline, an error forwarder, a sorted entry list, a JSON object
 * builder, a mapper for action items, airing artwork and consent data, a set of suspend wrappers
 * around repositories, or a frame-metrics tracker. The constructors pick the tag and the payload,
 * either from their arguments or from defaults chosen per tag.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.work.impl.WorkDatabase
import beam.legal.data.network.models.ConsentActionTypeNet
import beam.legal.data.network.models.NcisConsentExperienceNet
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Multi-purpose implementation whose behaviour is selected by [tag];
 * [payload] holds the state that belongs to that tag.
 */
open class TaggedDispatcher : EventTimeline, Mapper, ValueHandler, ValueConsumer {

    /**
     * Fixed at construction; it selects the branch in map, handle and toString, and the default
     * payload in the tag-only constructor.
     */
    @JvmField
    val tag: Byte

    /**
     * After construction, only add replaces this, when it is still null.
     */
    @JvmField
    var payload: Any? // raw tagged-union storage; cast based on `tag`

    override fun sentinelFor(value: Long): Int {
        // Negative values give 0 and every other value gives -1; for example, -5 gives 0 and 0
        // gives -1.
        if (value < 0L) return 0
        return -1
    }

    override fun eventsAt(timeUs: Long): List<*> {
        // Any non-negative time returns the payload list; negative times get the shared empty
        // list.
        if (timeUs >= 0L) {
            return payload as List<*>
        }
        return Collections.EMPTY_LIST
    }

    override fun eventTimeAt(index: Int): Long {
        // The timeline holds exactly one event at time 0, matching eventCount, so only index 0 is
        // accepted.
        ArgumentChecks.checkArgument(index == 0)
        return 0L
    }

    override fun eventCount(): Int {
        return 1
    }

    /** Forwards an error to the wrapped consumer as an error notification. */
    override fun accept(p0: Any?) {
        val error = p0 as Throwable
        val consumer = payload as ValueConsumer
        NullChecks.requireNonNull(error, "error is null")
        // The throwable is wrapped first in ErrorNotice and then in StreamNotification before
        // reaching the consumer held in payload.
        consumer.accept(StreamNotification(ErrorNotice(error)))
    }

    /** Inserts the entry before the first one with a greater order. */
    fun add(entry: OrderedEntry) {
        // The list is created lazily on the first add, which fits tag 7 starting with a null
        // payload.
        if ((payload as ArrayList<OrderedEntry>?) == null) {
            payload = ArrayList<OrderedEntry>()
        }
        val entries = payload as ArrayList<OrderedEntry>
        // A linear scan keeps the list sorted by ascending order, and equal orders land after the
        // existing ones. For example, with orders [1,3,3], adding 2 goes to index 1 and adding 3
        // is appended at the end.
        var i = 0
        while (i < entries.size) {
            if (entries[i].descriptor.order > entry.descriptor.order) {
                entries.add(i, entry)
                return
            }
            i++
        }
        entries.add(entry)
    }

    fun addAll(other: TaggedDispatcher) {
        if ((other.payload as ArrayList<OrderedEntry>?) != null) {
            if ((payload as ArrayList<OrderedEntry>?) == null) {
                // Presizes with the other list's size, but only when this instance has no list
                // yet.
                payload = ArrayList<OrderedEntry>((other.payload as ArrayList<OrderedEntry>).size)
            }
            for (entry in other.payload as ArrayList<OrderedEntry>) {
                // Each entry goes through add, so the merged list stays sorted and ties keep their
                // relative order.
                add(entry)
            }
        }
    }

    /**
     * The provider hooks below are inert: no extra data, no node or focus, and every action
     * reports that it was not handled.
     */
    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    fun toJson(): JsonObject {
        // Expects a LinkedHashMap payload, such as the one the tag-only constructor creates for
        // tag 27.
        return JsonObject(payload as LinkedHashMap<String, JsonElement>)
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun map(p0: Any?): Any? {
        // Tags 1, 2, 5, 10 and 14 have their own mappings, and every other tag parses settings
        // through parseOrDefault.
        return when (tag.toInt()) {
            1 -> {
                val item = p0 as ActionItem
                val action = item.userAction
                val url = action.url
                // The label comes from the mapper held in payload, and the link is built with the
                // fixed byte 1.
                val label = (payload as UserActionLabelMapper).map(action) as String
                ActionLink(item, url, label, 1.toByte())
            }
            2 -> {
                // Picks the artwork from the show, the video or the airing itself.
                val airing = p0 as Airing
                // When show images are preferred, a non-empty show list wins, otherwise the
                // airing's own images are used. Otherwise the order is show, then video, then
                // airing, each used only if non-empty; for example, an empty show list and a video
                // with two images returns those two.
                val preferShowImages = (payload as AiringImagePolicy).map(airing) as Boolean
                val video = airing.video.valueOrNull() as Video?
                val show = video?.show?.valueOrNull() as Show?
                if (preferShowImages) {
                    val showImages = show?.images
                    if (showImages != null) {
                        return if (showImages.isEmpty()) imagesOf(airing) else showImages
                    }
                    return imagesOf(airing)
                }
                val showImages = show?.images
                if (showImages != null) {
                    if (showImages.isEmpty()) {
                        val videoImages = video?.images
                        return if (videoImages == null || videoImages.isEmpty()) imagesOf(airing) else videoImages
                    }
                    return showImages
                }
                val videoImages = video?.images
                if (videoImages != null) {
                    return if (videoImages.isEmpty()) imagesOf(airing) else videoImages
                }
                imagesOf(airing)
            }
            5 -> {
                p0 as UnsupportedItem
                throw NullPointerException()
            }
            10 -> {
                val experience = p0 as NcisConsentExperienceNet
                val result = LinkedHashMap<String, List<ConsentOption>>()
                val behaviourMapper = payload as ConsentBehaviourMapper
                val behaviours = experience.consentBehaviourNet
                // A null behaviour list is mapped as an empty list.
                for (behaviour in behaviourMapper.map(behaviours ?: emptyList<Any>()) as List<ConsentBehaviour>) {
                    val option = behaviour.purpose
                    // An EmptyValue purpose becomes null, so that behaviour is skipped.
                    val purpose = when (option) {
                        is EmptyValue -> null
                        is PresentValue<*> -> option.value
                    } as ConsentPurpose?
                    if (purpose != null) {
                        // A later behaviour with the same purpose id replaces the earlier option
                        // list.
                        result[purpose.id] = behaviour.options.map { ConsentOption(it.key, it.enabled) }
                    }
                }
                result
            }
            14 -> {
                val experience = p0 as NcisConsentExperienceNet
                val result = LinkedHashMap<Any?, Any?>()
                val actions = experience.consentActionNet
                if (actions != null) {
                    // Only EXPERIENCE and NONE actions with a non-null nested experience count;
                    // each mapped result is merged in, and later keys overwrite earlier ones.
                    actions
                        .filter {
                            it.actionType == ConsentActionTypeNet.EXPERIENCE ||
                                it.actionType == ConsentActionTypeNet.NONE
                        }
                        .map { it.consentExperience }
                        .filterNotNull()
                        .map { result.putAll((payload as ConsentExperienceMapper).map(it) as Map<Any?, Any?>) }
                }
                result
            }
            else -> parseOrDefault(p0 as JsonSource)
        }
    }

    suspend fun resolveState(): String {
        val provider = payload as StateProvider
        // Maps the ordinal of the fetched state to fixed identifier strings; ordinal 1 and any
        // ordinal above 3 share the last one.
        return when (provider.fetchState().ordinal) {
            0 -> "acc149c0-56cb-463a-9630-bdf5308d29e5"
            2 -> "66d9f117-d874-4455-8e8b-0b354f19a842"
            3 -> "bc2a7695-6749-4cf8-b949-25b810098ab8"
            else -> "f7586f08-19bb-457f-8433-ff1156d7de41"
        }
    }

    /**
     * Tags 12 and 16 delegate to repositories, and any other tag treats the value as a key in the
     * flag store's flags map.
     */
    suspend fun handle(value: Any?): Any? = when (tag.toInt()) {
        12 -> downloadSuspend(value as DownloadDeleteRequest)
        16 -> submitSuspend(value as OperationRequest)
        else -> {
            val key = value as String
            ((payload as FlagStore) as FlagStoreImpl).state.flags[key] as Boolean
        }
    }

    suspend fun fetchSuspend() = (payload as FetchRepository).fetch()

    suspend fun downloadSuspend(request: DownloadDeleteRequest) =
        (payload as DownloadRepository).delete(request.downloadId, request.initiator)

    suspend fun submitSuspend(request: OperationRequest) =
        (payload as OperationRepository).execute(request.id, request.options)

    suspend fun lookupSuspend(key: String) = (payload as LookupRepository).lookup(key)

    /** Decodes the source's content, falling back to defaults when it cannot be parsed. */
    fun parseOrDefault(source: JsonSource): RemoteSettings {
        // Any Exception during lookup or decoding yields a default-constructed RemoteSettings.
        return try {
            val json = ((payload as JsonProvider) as DefaultJsonProvider).json
            val text = source.content.toString()
            json.decode(RemoteSettings.serializer(), text)
        } catch (e: Exception) {
            RemoteSettings()
        }
    }

    /** Reads the response body as text and captures url, status and joined header values. */
    suspend fun resolveType(response: ServerResponse, typeInfo: RequestTypeInfo): HttpResponseSnapshot {
        val type = typeInfo.type
        // ByteStream bodies are read as text. Other types besides String first register their raw
        // class in the lazily obtained registry and are then read by type. String is read with
        // typeOf<String>, or with a null KType if that reflection throws.
        val body = (
            if (type == ByteStream::class) {
                ResponseReading.readText(response)
            } else if (type != String::class) {
                val rawClass = JavaTypeWrapper(typeInfo.javaType).rawClass()
                ((payload as LazyRef<*>).value as TypeRegistry).register(rawClass)
                response.clientCall().readBody(BodyType(typeInfo.type, typeInfo.kotlinType))
            } else {
                val clientCall = response.clientCall()
                val stringClass = String::class
                val stringType: KType? = try {
                    typeOf<String>()
                } catch (e: Throwable) {
                    null
                }
                clientCall.readBody(BodyType(stringClass, stringType))
            }
            ) as String
        val url = response.clientCall().request().url.urlString
        val statusCode = response.status().code
        val headers = response.headers()
        // Values are grouped per header name and then joined with commas; for example, Accept with
        // [a, b] becomes "a,b".
        val grouped = LinkedHashMap<String, List<Any?>>()
        for (entry in headers.entries() as Iterable<Map.Entry<*, *>>) {
            grouped[entry.key as String] = (entry.value as Iterable<*>).toList()
        }
        val joined = grouped.mapValues { it.value.joinToString(",") }
        return HttpResponseSnapshot(url, statusCode, joined, body)
    }

    override fun toString(): String = when (tag.toInt()) {
        // Each entry is printed followed by a newline, and a null list prints as an empty string.
        7 -> (payload as ArrayList<OrderedEntry>?)?.joinToString("") { it.toString() + "\n" } ?: ""
        else -> super.toString()
    }

    fun put(key: String, element: JsonElement): JsonElement? {
        // Returns the value previously stored under the key, or null.
        return (payload as LinkedHashMap<String, JsonElement>).put(key, element)
    }

    fun stopTracking(activity: Activity) {
        val state = payload as FrameMetricsState
        val activities = state.activities as ArrayList<*>
        // Removes only the first weak reference that points to this exact activity; the break
        // right after removal ends the iteration.
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next() as WeakReference<*>
            if (reference.get() === activity) {
                activities.remove(reference)
                break
            }
        }
        // The listener is removed from the window even if no matching reference was found.
        activity.window.removeOnFrameMetricsAvailableListener(
            state.frameMetricsListener as Window.OnFrameMetricsAvailableListener,
        )
    }

    constructor(payload: Any?, tag: Byte) {
        this.tag = tag
        this.payload = payload
    }

    constructor(database: WorkDatabase) {
        // A WorkDatabase always gets tag 24.
        this.tag = 24
        this.payload = database
    }

    constructor(tag: Byte) {
        this.tag = tag
        // Defaults per tag, with tag 7 left null so that add creates the list. Tags other than 4,
        // 7, 18 and 27 get a node provider owned by this instance, chosen by whether the API level
        // is at least 26.
        this.payload = when (tag.toInt()) {
            4 -> AtomicInteger(0)
            7 -> null
            18 -> FrameMetricsState(6.toByte())
            27 -> LinkedHashMap<String, JsonElement>()
            else -> if (Build.VERSION.SDK_INT >= 26) ModernNodeProvider(this) else LegacyNodeProvider(this)
        }
    }

    constructor(
        parentParam: AdTechPluginContext,
        experienceId: String,
        playoutWebService: String,
        isCached: Boolean,
        appConfig: ComscoreConfig,
    ) {
        val eventBus = parentParam.eventBus as AdEventBus
        // Cached playback maps to DYNAMIC, and anything else to STATIC.
        val streamType = if (isCached) ComscoreStreamType.DYNAMIC else ComscoreStreamType.STATIC
        val drmConfig = appConfig.drm?.let { drm ->
            DrmSettings(
                drm.name,
                drm.version,
                drm.entries.map { entry ->
                    DrmSettingEntry(entry.key, entry.type, entry.value)
                },
            )
        }
        // Only the ITALY and SWEDEN markets get a region; every other market leaves it null.
        val region = when (appConfig.market) {
            Market.ITALY -> ComscoreRegion.ITALY
            Market.SWEDEN -> ComscoreRegion.SWEDEN
            else -> null
        }
        val settings = ComscoreSettings(
            appConfig.clientId,
            appConfig.clientVersion,
            region,
            appConfig.debugEnabled,
            appConfig.platform,
            appConfig.appName,
            appConfig.appVersion,
            appConfig.brand,
            appConfig.deviceType,
            appConfig.deviceModel,
            appConfig.osVersion,
            appConfig.environment,
            appConfig.customLabels,
            drmConfig,
        )
        val sessionParams = ComscoreSessionParams(playoutWebService, experienceId, streamType, settings)
        // Wraps the event bus and session parameters under fixed session identifiers, stored as
        // payload with tag 9.
        val sessionConfig = PluginSessionConfig(eventBus, "com.ralranex.adtech.comscore.playbackSession", "comscore", sessionParams)
        this.tag = 9.toByte()
        this.payload = sessionConfig
    }

    companion object {
        @JvmStatic
        fun imagesOf(airing: Airing): List<Image> {
            // An airing with no images yields an empty list; otherwise its own collection is
            // returned as a list.
            val images = airing.images as Collection<Image>
            return (if (images.isEmpty()) emptyList() else images) as List<Image>
        }
    }
}

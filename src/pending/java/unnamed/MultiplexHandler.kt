/*
 * Routes many unrelated operations through one object: each constructor stores a payload and a
 * numeric kind, and each method casts payload to the type it needs, so calling a method on an
 * instance built for another role throws a cast exception. The interface methods accept, map and
 * handleEvent, and also toString, branch on kind; the other methods assume one payload type. The
 * roles include sending binder parcels, mapping page and UI state models, writing length-delimited
 * message fields, recording consent sources as a digit string, hashing integers into a digest and
 * collecting device signals into JSON. The payload is mutable shared state, and only update guards
 * it with a lock.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Parcel

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import com.google.android.gms.internal.cast.zzxo
import com.google.android.gms.tasks.Task

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.EnumMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

// One class serving several roles; `kind` selects the role and `payload` holds its state.
class MultiplexHandler(
	var payload: Any?,
	val kind: Byte,
) : Transformer, ClientCall, DigestUpdater, UriFetcherFactory, DatabaseDriver, TaskContinuation, LoaderFactory, Mapper {

	/**
	 * Picks the payload from kind. Kind 20 gives the 4-byte buffer that update needs, 24 gives an
	 * empty consent map, 28 gives a concurrent map, and any other kind gives the LinkedHashMap
	 * that storeByKeys casts to.
	 */
	constructor(kind: Byte) : this(initialPayload(kind), kind)

	/**
	 * owner is not kept, only the request is. Kind 23 sends accept down its parcelable branch.
	 */
	constructor(owner: CallOwner, request: ParcelableRequest) : this(request, 23)

	constructor(config: ComponentConfig) : this(config.instance, 26)

	/**
	 * Links the output back to this handler, so writeField can pass this to schema.writeTo and
	 * nested writes reach the same output.
	 */
	constructor(output: CodedOutput) : this(output, 29) {
		ProtoCharsets.defaultCharset
		output.wrapper = this
	}

	/**
	 * Copies into a new EnumMap built from the class, so an empty sources map is accepted and
	 * later putSource calls leave the caller's map unchanged.
	 */
	constructor(sources: EnumMap<ConsentType, ConsentSource>) : this(
		EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).also { map -> map.putAll(sources) },
		24,
	)

	constructor(helper: DatabaseOpenHelper) : this(helper, 15)

	/**
	 * Wraps a zero-filled IntArray of the given length; a negative size throws from the IntArray
	 * constructor.
	 */
	constructor(size: Int) : this(IntArrays.wrap(IntArray(size)), 2)

	/**
	 * Leaves payload null, so any method that casts payload fails until payload is assigned.
	 */
	constructor(kind: Byte, unused: Boolean) : this(null, kind)

	/**
	 * Gathers signals into one JSON object from two collectors in order: first the reader-based
	 * one, then the one that reads the context of the FingerprintEnvironment payload.
	 */
	fun collectRealtimeSignals(): JSONObject {
		val context: Context = (this.payload as FingerprintEnvironment).context
		val readerCollector = ReaderSignalCollector(SignalReader(25))
		val contextCollector = ContextSignalCollector(ContextSignalReader(context), 4)

		AppLog.log(
			4,
			"RealtimeFingerprint",
			"Collecting real-time fingerprint signals",
		)

		val collectors = arrayOf<SignalCollector>(readerCollector, contextCollector)
		val jsonObject = JSONObject()

		// The first failure stops collection; signals gathered so far are kept.
		try {
			for (collector in collectors) {
				for (entry in collector.collect()) {
					// An entry that is not a Signal throws here, is caught below and ends
					// collection.
					val signal = entry as Signal
					val value = signal.value

					// List values are wrapped in JSONArray so they serialize as arrays. A later
					// signal with the same name overwrites an earlier one.
					if (value is List<*>) {
						jsonObject.put(
							signal.name,
							JSONArray(value),
						)
						continue
					}

					jsonObject.put(
						signal.name,
						value,
					)
				}
			}
		} catch (e: Exception) {
			AppLog.logError(
				"RealtimeFingerprint",
				"Error collecting real-time signals",
				e,
			)
		}

		return jsonObject
	}

	/**
	 * Sends payload over a binder call. The parcel gets a callback wrapping source's
	 * CompletionSource, then the request data, and the client's service proxy then transmits it.
	 */
	override fun accept(
		client: Any?,
		source: Any?,
	) {
		when (this.kind.toInt()) {

			// Kind 23 expects a ParcelableRequest payload and a ParcelServiceClient, and sends
			// with code 3.
			23 -> {
				val serviceClient: ServiceClient = client as ParcelServiceClient
				val completionSource = source as CompletionSource
				val callback = ResultCallback(completionSource, 2)
				val service: ServiceProxy = serviceClient.getService() as ParcelServiceProxy
				val request = this.payload as ParcelableRequest

				val parcel: Parcel = service.obtainParcel()
				ParcelCodec.marker
				// The binder goes in first and the request after it, so the receiving side must
				// read them in that order.
				parcel.writeStrongBinder(callback)
				ParcelCodec.writeParcelable(parcel, request)
				service.transact(
					parcel,
					3,
				)
			}

			else -> {
				// Every other kind expects a ByteRequest payload and a ByteServiceClient. The
				// request is sent as a byte array with code 31.
				val completionSource = source as CompletionSource
				val serviceClient: ServiceClient = client as ByteServiceClient
				ByteServiceApi.marker
				val callback = CompletionCallback(completionSource)
				val service: ServiceProxy = serviceClient.getService() as ByteServiceProxy
				val bytes = (this.payload as ByteRequest).toByteArray()

				val parcel: Parcel = service.obtainRequest()
				BinderWriter.writeBinder(parcel, callback)
				parcel.writeByteArray(bytes)

				service.sendRequest(
					parcel,
					31,
				)
			}
		}
	}

	/**
	 * Returns false after logging a warning if the package lookup throws. Otherwise it returns
	 * true when versionCode is at least the fixed minimum, the bound included.
	 */
	@Suppress("DEPRECATION")
	fun isPlayStoreCompatible(): Boolean {
		val service = this.payload as MeasurementService

		val version = try {
			PackageInfoLookup.from(service.context)
				.packageInfo(
					128,
					"com.android.vending",
				)
				.versionCode
		} catch (e: Exception) {
			val logger = service.logger
			MeasurementService.requireInitialized(logger)
			logger.warning.log(
				e,
				"Failed to retrieve Play Store version for Install Referrer",
			)
			return false
		}
		return version >= 80837300
	}

	/**
	 * Builds the flow for one page. It queries the page by id from the repository's database,
	 * selects through the repository, combines the result with the provider's session flow, then
	 * wraps it first in the start action and then, outermost, in the error action.
	 */
	fun buildRequest(
		request: PageRequest,
	): ResultFlow {
		val provider = this.payload as PageFlowProvider
		val contentRepository = provider.repository as ContentRepository
		val pageIds = arrayOf(request.pageId)
		val pageFlow = FlowFactory.createFlow(
			contentRepository.store.database,
			PageQuery(null, contentRepository, pageIds, 1),
		)
		val selector = PageSelector(contentRepository, null, 1)
		val selectedFlow = SelectingFlow(pageFlow, selector, 1)
		val sessionFlow = provider.sessionFlow()
		val combiner = SessionCombiner(2, null, provider)
		// The result runs upstream work on the dispatcher provider's IO dispatcher.
		return Coroutines.flowOn(
			FlowFactory.withHandler(
				FlowFactory.withHandler(
					CombinedFlow(selectedFlow, sessionFlow, combiner, 1),
					PageStartAction(provider, request, null, 2),
				),
				PageErrorAction(0, null, provider),
			),
			(provider.dispatchers as DispatcherProvider).io(),
		)
	}

	/**
	 * Completes the payload's CompletionSource from a finished location task. Success passes the
	 * result, which may be null, and failure passes the task's exception. Returns null in both
	 * cases.
	 */
	override fun then(task: Task<*>): Any? {
		val completionSource = this.payload as CompletionSource
		if (task.isSuccessful) {
			val location = task.result as Location?
			completionSource.setResult(location)
		} else {
			val exception = task.exception!!
			completionSource.setException(exception)
		}
		return null
	}

	/**
	 * Kind 10 saves a SyncItem, and every other kind applies a Boolean setting. Each passes its
	 * task to Coroutines.withContext with the repository's IO dispatcher.
	 */
	suspend fun handleEvent(
		value: Any?,
	) {
		when (this.kind.toInt()) {

			10 -> {
				val item = value as SyncItem
				val repository = this.payload as SyncRepository
				Coroutines.withContext(
					(repository.dispatchers as DispatcherProvider).io(),
					SaveItemTask(repository, item, null, 13),
				)
			}

			else -> {
				val enabled = value as Boolean
				val repository = this.payload as SettingsRepository
				Coroutines.withContext(
					(repository.dispatchers as DispatcherProvider).io(),
					ApplySettingTask(repository, enabled, null, 4),
				)
			}
		}
	}

	/**
	 * Groups entries by primary key in insertion order, each group a TreeMap ordered by secondary
	 * key. A repeated key pair replaces the earlier entry. Example: entries (1,5), (2,1), (1,3)
	 * give 1 -> {3,5} and 2 -> {1}.
	 */
	fun storeByKeys(
		entry: KeyedValue,
	) {
		val primaryKey = entry.primaryKey
		val secondaryKey = entry.secondaryKey

		val groups = this.payload as LinkedHashMap<Int, TreeMap<Int, KeyedValue>>
		val group = groups.getOrPut(primaryKey) { TreeMap() }

		if (group.containsKey(secondaryKey)) {
			Objects.toString(group[secondaryKey])
			entry.toString()
		}

		group[secondaryKey] = entry
	}

	/**
	 * fileName is ignored; every call opens the helper's writable database.
	 */
	override fun open(
		fileName: String,
	): DatabaseConnection {
		val helper = this.payload as DatabaseOpenHelper
		return WritableDatabaseConnection(helper.writableDatabase)
	}

	override fun map(
		value: Any?,
	): Any? {
		return when (this.kind.toInt()) {

			// Kind 3 gives true only for the listed templates. There, a Video, or a member-feed
			// record whose tile is a Video, is decided by the mapper. Any Airing is true, and a
			// Show is true only when allowShows is set. Example: a Show under "large" with
			// allowShows false gives false.
			3 -> {
				val context = value as SectionItemContext
				val mapper = this.payload as VideoEligibilityMapper
				val item: PageSectionItem? = context.item
				val template = context.template
				val allowShows = context.allowShows
				var result = false
				if (template == "my-list" || template == "medium" || template == "large" ||
					template == "member-feed" || template == "continue-watching" || template == "details"
				) {
					if (item is Video) {
						result = mapper.map(item) as Boolean
					} else if (item is MemberFeedRecord && item.tile is Video) {
						result = mapper.map(item.tile as Video) as Boolean
					} else if (item is Airing || item is Show && allowShows) {
						result = true
					}
				}
				result
			}

			// Kind 4 rebuilds each section through the payload transformer, passing the page's own
			// id as a one-element list, and returns a copy of the page with those sections.
			4 -> {
				val request = value as PageRequestContext
				val page: Page = request.page
				val contextKey = request.contextKey
				val pageIds = listOf(page.id)
				val sections = (page.sections as Iterable<PageSection>).map { section ->
					val transformer = this.payload as SectionTransformer
					transformer.transform(section, contextKey, pageIds)
				}
				page.copy(sections = sections)
			}

			// Kind 5 converts the entity first, then maps it with the registry's entity mapper.
			5 -> {
				val entity = value as SourceEntity
				val registry = this.payload as MapperRegistry
				val entityMapper = registry.entityMapper as EntityMapper
				entityMapper.map(EntityConverters.convert(entity)) as MappedEntity
			}

			9 -> {
				value as ItemBatch
				throw NullPointerException()
			}

			// Kind 11 maps each content item and keeps hasMore. Loading, empty and error states
			// map to fixed objects, and any other state goes to Errors.noWhenBranch.
			11 -> {
				val state = value as SourceState
				var uiState: UiState? = null
				if (state is SourceContent) {
					val mapped = (state.items as Iterable<SourceItem>).map { sourceItem ->
						(this.payload as UiItemMapper).map(sourceItem) as UiItem
					}
					uiState = UiContent(ListConversions.toImmutable(mapped), state.hasMore)
				} else if (state is SourceLoading) {
					uiState = UiLoading
				} else if (state is SourceEmpty) {
					uiState = UiEmpty
				} else if (state is SourceError) {
					uiState = UiError
				} else {
					Errors.noWhenBranch()
				}
				uiState
			}

			16 -> {
				value as LabelInput
				""
			}

			else -> {
				value as UnmappedInput
				Errors.noWhenBranch()
				null
			}
		}
	}

	suspend fun queryByKey(
		key: String,
	): QueryResult {
		val client = this.payload as QueryClient
		return client.query(key)
	}

	/**
	 * The registry is unused; the loader receives this handler, carrying its payload and kind.
	 */
	override fun build(
		registry: LoaderRegistry,
	): Loader {
		return UriModelLoader(this)
	}

	/**
	 * Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION,
	 * and anything else to UNSET. Example: code 5 stores UNSET, replacing any earlier source for
	 * that type.
	 */
	fun putSourceForCode(
		type: ConsentType,
		code: Int,
	) {
		val source = when (code) {
			-30 -> ConsentSource.TCF
			-20 -> ConsentSource.API
			-10 -> ConsentSource.MANIFEST
			0 -> ConsentSource.API
			30 -> ConsentSource.INITIALIZATION
			else -> ConsentSource.UNSET
		}
		(this.payload as EnumMap<ConsentType, ConsentSource>)[type] = source
	}

	fun putSource(
		type: ConsentType,
		source: ConsentSource,
	) {
		(this.payload as EnumMap<ConsentType, ConsentSource>)[type] = source
	}

	/**
	 * Feeds the digest the key bytes followed by the value as 4 big-endian bytes. Example: 1 adds
	 * 00 00 00 01. A null value returns before the digest is touched.
	 */
	override fun update(
		keyBytes: ByteArray,
		value: Any?,
		digest: MessageDigest,
	) {
		val number = value as Int? ?: return

		digest.update(keyBytes)
		val buffer = this.payload as ByteBuffer
		// The buffer is shared between calls. Resetting its position keeps putInt from overflowing
		// the 4-byte buffer after the first use, and the lock stops concurrent calls from
		// interleaving.
		synchronized(buffer) {
			(buffer as Buffer).position(0)
			digest.update(buffer.putInt(number).array())
		}
	}

	override fun build(
		uri: Uri,
	): UriDataFetcher {
		return ContentUriFetcher(
			1,
			uri,
			this.payload as ContentResolver,
		)
	}

	/**
	 * Never returns normally; the Nothing type means collection only ends by suspension being
	 * cancelled or throwing.
	 */
	suspend fun collectFlow(
		collector: ValueCollector,
	): Nothing = (this.payload as SharedValueFlow).collect(collector)

	/**
	 * Writes value as a length-delimited field: the tag with wire type 2, then the serialized size
	 * as a varint, then the body through the schema with this handler as writer. The size must
	 * equal what writeTo emits, or the field boundaries break.
	 */
	@Throws(zzxo::class)
	fun writeField(
		fieldNumber: Int,
		value: Any?,
		schema: MessageSchema,
	) {
		val output = this.payload as CodedOutput
		val message = value as ProtoMessage
		output.writeTag(fieldNumber, 2)
		output.writeVarint(message.serializedSize(schema))
		schema.writeTo(message, this)
	}

	/**
	 * Delegates to the payload Transformer and wraps the result in an IterableSource. A null
	 * result fails the non-null check.
	 */
	override fun apply(
		value: Any?,
	): Any {
		val iterable = (this.payload as Transformer).apply(value)
		Checks.requireNonNull(iterable, "The mapper returned a null Iterable")
		return IterableSource(iterable as Iterable<*>, 4)
	}

	/**
	 * Kind 24 gives "1" followed by one code per ConsentType in declaration order, with missing
	 * types counting as UNSET. Example: two types with only the first set give "1", that source's
	 * code, then UNSET's code.
	 */
	override fun toString(): String {
		when (this.kind.toInt()) {

			24 -> {
				val sb = StringBuilder("1")
				for (type in ConsentType.values()) {
					val source = (this.payload as EnumMap<ConsentType, ConsentSource>)[type] ?: ConsentSource.UNSET
					sb.append(source.code)
				}

				return sb.toString()
			}

			else -> return super.toString()
		}
	}

	/**
	 * Used only by the constructor that takes a single Byte.
	 */
	private companion object {
		private fun initialPayload(
			kind: Byte,
		): Any {
			return when (kind) {
				20.toByte() -> ByteBuffer.allocate(4)
				24.toByte() -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
				28.toByte() -> ConcurrentHashMap<Any, Any>()
				else -> LinkedHashMap<Any, Any>()
			}
		}
	}
}

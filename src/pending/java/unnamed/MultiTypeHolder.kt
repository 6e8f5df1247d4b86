/*
 * Packs many unrelated roles into one class: each constructor stores a kind byte and up to three
 * untyped slots, and each method reads those slots by casting them to the types its role needs.
 * Some methods branch on kind: onUploadResult, map, onComplete and toString. The rest take the
 * slot layout as given, so a holder must only be used through the methods that match how it was
 * built. The roles include a cue timeline with sorted time boundaries, a linked name/value list
 * printed by toString, builders for three AES key types, upload-result handling, feed and preload
 * mapping, a lock-free subscription registry, and a static AES-CBC decryptor.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.StreamMode
import com.veltavo.plus.cms.content.domain.models.RouteIntent
import com.veltavo.plus.cms.content.domain.models.Video
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Charsets

// Shared holder whose behaviour is selected by [kind]; the three slots hold kind-specific values.
public open class MultiTypeHolder :
    Mapper, CueTimeline, RemoteCall, OnCompleteListener<Any?>, UploadCallback, ProviderHolder, SharedComponent, ServiceComponent {
    /**
     * Constructors set kind to 3, 5, 6, 12, 13 or 17, or to a caller-supplied value. Methods
     * branch only on 0, 2, 8, 12 and 18, and every other value takes the default branch. For
     * example, a kind 3 holder reaches the preload path of map.
     */
    public val kind: Byte
    /**
     * Every reader casts these slots, so the types a constructor stores must match the casts in
     * each method later called on that holder; a mismatch throws ClassCastException at the cast.
     */
    public var primary: Any? = null
    public var secondary: Any? = null
    public var tertiary: Any? = null

    /**
     * Kind 4 builds a serializer, HTTP delegate and lazy provider, and kind 19 builds the
     * subscription state. Any other kind gets three WeakHashMaps, except nodes of kind 11, which
     * come from the two-argument constructor with empty slots.
     */
    public constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            4 -> {
                // Read for its static initialization only.
                DispatcherProvider.defaultDispatcher
                val serializer = DefaultSerializer.instance
                primary = serializer
                val httpDelegate: HttpDelegate? =
                    if (!PlayerGlobalScope.isInitialized()) {
                        null
                    } else {
                        PlayerGlobalScope.initializationData.httpDelegate
                    }
                if (httpDelegate == null) {
                    // If illegalState returns instead of throwing, the NullPointerException still
                    // aborts construction, so a kind 4 holder never ends up with a null secondary.
                    ErrorHelper.illegalState("Set the httpDelegate in PlayerGlobalScope")
                    throw NullPointerException()
                }
                secondary = httpDelegate
                tertiary = LazyFactory.lazyOf(ProviderLambda(24.toByte()))
            }
            19 -> {
                // Layout read by addSubscriptions: primary is the once-only registration flag,
                // secondary maps a key to merged bytes, and tertiary maps each subscription name
                // to an AtomicReference holding either one SubscriptionEntry or a key-sorted array
                // of them.
                primary = AtomicBoolean(false)
                ConcurrentHashMap<Any, Any>()
                secondary = ConcurrentHashMap<String, Any>()
                ConcurrentHashMap<Any, Any>()
                tertiary = ConcurrentHashMap<String, AtomicReference<Any?>>()
            }
            else -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
        }
    }

    /**
     * Consent role: the preferences, store and observer fill the three slots in that order under
     * kind 17.
     */
    public constructor(prefs: SharedPreferences, defaults: ConsentDefaults, store: ConsentStore, observer: ConsentObserver) {
        kind = 17
        primary = prefs
        secondary = store
        tertiary = observer
    }

    /**
     * Stores the arguments verbatim; kind comes last.
     */
    public constructor(primaryValue: Any?, secondaryValue: Any?, tertiaryValue: Any?, kindValue: Byte) {
        kind = kindValue
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    /**
     * Same as the four-argument form, but the tertiary value is passed first.
     */
    public constructor(tertiaryValue: Any?, flag: Boolean, primaryValue: Any?, secondaryValue: Any?, kindValue: Byte) {
        kind = kindValue
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    /**
     * Leaves primary null. The counter starts at the low 16 bits of a random long times 10000, so
     * it ranges from 0 to 655350000 in steps of 10000. For example, low bits 0x0003 give 30000.
     */
    public constructor(source: TimerSource) {
        kind = 13
        tertiary = source
        secondary = AtomicLong((RandomHolder.random.nextLong() and 0xffffL) * 10000L)
    }

    // Head of a linked list of name/value nodes used by toString().
    public constructor(str: String) {
        // The kind 11 head is a sentinel with empty slots. Secondary keeps the head, tertiary
        // tracks the tail for appendNode, and toString starts at the node after the head, so the
        // sentinel itself is never printed.
        kind = 12
        val head = MultiTypeHolder(11.toByte(), false)
        secondary = head
        tertiary = head
        primary = str
    }

    public constructor(
        pageMapper: PageMapper,
        metadataMapper: ContentMetadataMapper,
        contextMapper: PlaybackContextMapper,
        feedConfig: FeedConfig,
        playbackConfig: PlaybackConfig,
    ) {
        // Fills the slots read by the default branch of map; map does not branch on kind 3, so
        // this holder takes the preload path.
        kind = 3
        primary = pageMapper
        secondary = metadataMapper
        tertiary = contextMapper
    }

    /**
     * Kind 5 timeline. Primary is an unmodifiable copy of the cues. Secondary holds start/end
     * pairs in cue order (start at 2i, end at 2i+1). Tertiary holds every boundary sorted. For
     * example, cues [0,5) and [3,8) give secondary [0,5,3,8] and tertiary [0,3,5,8].
     */
    public constructor(arrayList: ArrayList<*>) {
        kind = 5
        primary = Collections.unmodifiableList(ArrayList(arrayList))
        secondary = LongArray(arrayList.size * 2)
        for (i in 0 until arrayList.size) {
            // Every element must be a TimedCue or the cast throws before any slot is complete.
            val timedCue = arrayList[i] as TimedCue
            val index = i * 2
            val times = secondary as LongArray
            times[index] = timedCue.startTimeUs
            times[index + 1] = timedCue.endTimeUs
        }
        val times = secondary as LongArray
        // Arrays.sort works in place on the copy that tertiary already refers to, so tertiary ends
        // up sorted while secondary keeps cue order for selectCues.
        val sorted = Arrays.copyOf(times, times.size)
        tertiary = sorted
        Arrays.sort(sorted)
    }

    public constructor(service: ExecutorService) {
        // MainThreadPoster receives this before primary is assigned, so primary is still null
        // while the poster is being constructed.
        kind = 6
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadPoster(this, 2.toByte())
        primary = SerialExecutor(service, 0.toByte())
    }

    /**
     * Leaves all slots null; used for list nodes of kind 11, whose slots appendNode fills
     * afterwards.
     */
    public constructor(kindValue: Byte, flag: Boolean) {
        kind = kindValue
    }

    /**
     * Searches the sorted boundary array in tertiary. Any index at or past its end becomes -1, so
     * callers only ever get a valid boundary index or -1.
     */
    override fun indexFor(j: Long): Int {
        val d = tertiary as LongArray
        val index = ArrayUtil.searchCeil(d, j, false)
        if (index < d.size) {
            return index
        }
        return -1
    }

    /**
     * Expects primary to be a DeviceConnection and secondary and tertiary to be the two strings
     * written into the request. The completion source is registered as pending only after transact
     * has been called.
     */
    override fun accept(uiReady: Any?, any: Any?) {
        val completion = any as CompletionSource
        val client = uiReady as DeviceClient
        val connection = primary as DeviceConnection
        val str = secondary as String
        val str2 = tertiary as String
        StateChecks.check("Not connected to device", connection.isConnected())

        val service = client.service() as DeviceService
        val options = LaunchOptionsFactory.create()

        // The parcel holds, in order, the two strings, an int 0 and the launch options; code 14
        // selects the remote call.
        val parcel: Parcel = service.obtainParcel()
        parcel.writeString(str)
        parcel.writeString(str2)
        parcel.writeInt(0)
        ParcelWriter.writeParcelable(parcel, options)
        service.transact(parcel, 14)

        // Read, fail and replace of pendingRequest happen under connection.lock, so two concurrent
        // calls cannot both see the slot as empty.
        synchronized(connection.lock) {
            if (connection.pendingRequest != null) {
                // Fail the request that is still waiting before replacing it.
                connection.failPending(2477)
            }
            connection.pendingRequest = completion
        }
    }

    /**
     * The store comes from primary's provider and the context from tertiary's held instance.
     * Secondary's provider is also called, and its result must be an AppUpdateListenerRegistry or
     * the cast throws.
     */
    override fun provide(): Any {
        val o = (primary as ProviderHolder).provide()
        val unusedRegistry = (secondary as ProviderHolder).provide() as AppUpdateListenerRegistry
        val context = ((tertiary as UpdateManagerHolder).instance as ResourceHelper2).context
        return UpdateManager(o as UpdateStore, context)
    }

    override fun onUploadResult(str: String?, i: Int, th: Throwable?, bArr: ByteArray?, map: Map<*, *>?) {
        when (kind.toInt()) {
            // Kind 18: the upload status is derived, written back through the analytics store, and
            // then handed to whoever waits on the AtomicReference in secondary.
            18 -> {
                val b = primary as SgtmUploader
                b.checkOnWorkerThread()
                val d = tertiary as UploadRow

                val status: UploadStatus
                // Success needs one of 200, 204 or 304 and no throwable. A 304 with a null
                // throwable counts as success, while a 200 that comes with an exception takes the
                // failure path.
                if ((i == 200 || i == 204 || i == 304) && th == null) {
                    val f = (b.service as AnalyticsService).logger
                    AnalyticsService.requireInitialized(f)
                    f.verbose.logValue(d.rowId, "[sgtm] Upload succeeded for row_id")
                    status = UploadStatus.SUCCESS
                } else {
                    val f = (b.service as AnalyticsService).logger
                    AnalyticsService.requireInitialized(f)
                    f.warning.logTriple("[sgtm] Upload failed for row_id. response, exception", d.rowId, i, th)
                    // The flag is a comma-separated list matched against the decimal status. If it
                    // held "500,503", a 503 would become BACKOFF and a 502 FAILURE.
                    val backoffCodes = (AnalyticsFlags.backoffResponseCodes.get(null) as String).split(",")
                    status = if (backoffCodes.contains(i.toString())) {
                        UploadStatus.BACKOFF
                    } else {
                        UploadStatus.FAILURE
                    }
                }

                val c = secondary as AtomicReference<Any?>
                val r6v1 = (b.service as AnalyticsService).store()
                val rowId = d.rowId
                val nvt1 = UploadStatusUpdate(rowId, status.code, d.uploadMeta)

                // Checks the worker thread and active state, loads the config, and queues the
                // status row update before the waiting thread is released below.
                r6v1.checkOnWorkerThread()
                r6v1.checkActive()
                val odv1 = r6v1.loadConfig(true)
                r6v1.runOnWorker(TaskRunnable(r6v1, odv1, nvt1, 20.toByte()))

                val f = (b.service as AnalyticsService).logger
                AnalyticsService.requireInitialized(f)
                f.verbose.logPair("[sgtm] Updated status for row_id", rowId, status)
                // set and notifyAll share the monitor of the reference, so a waiter must wait on
                // that same object's monitor to see the status.
                synchronized(c) {
                    c.set(status)
                    // Wake threads waiting for the upload status
                    (c as java.lang.Object).notifyAll()
                }
                return
            }
            else -> {
                // Default branch: primary is the app id, secondary the batch reference and
                // tertiary the measurement engine.
                val a = (secondary as UploadBatchRef).id
                val d = tertiary as MeasurementEngine
                val b = primary as String

                d.scheduler().checkOnWorkerThread()
                d.ensureReady()
                // The finally block clears uploading and calls finishUpload on every exit,
                // including the early returns after a successful upload and any exception thrown
                // inside the try.
                try {
                    // A null body becomes an empty array, so the decoding below never sees null.
                    val bytes = bArr ?: ByteArray(0)
                    // Only 200 or 204 count here; unlike the kind 18 branch, a 304 is treated as a
                    // failure.
                    if ((i == 200 || i == 204) && th == null) {
                        val c = d.uploadQueue
                        MeasurementEngine.requireInitialized(c)
                        c.deleteBatch(a)
                        d.logger().verbose.logPair("Successfully uploaded batch from upload queue. appId, status", b, i)

                        val z7 = d.networkMonitor
                        MeasurementEngine.requireInitialized(z7)
                        // After deleting the batch, a connected device with more batches for the
                        // same app uploads again at once instead of waiting for the scheduler.
                        if (z7.isConnected()) {
                            val c1 = d.uploadQueue
                            MeasurementEngine.requireInitialized(c1)
                            if (c1.hasBatches(b)) {
                                d.uploadFor(b)
                                return
                            }
                        }
                        d.scheduleNextUpload()
                        return
                    }
                    val str3 = String(bytes, StandardCharsets.UTF_8)
                    // At most the first 32 characters of the body go into the log, and only when
                    // there is no throwable to report instead.
                    val snippet = str3.substring(0, Math.min(32, str3.length))
                    d.logger().error.logTriple(
                        "Network upload failed. Will retry later. appId, status, error", b, i,
                        if (th == null) snippet else th
                    )
                    val c = d.uploadQueue
                    MeasurementEngine.requireInitialized(c)
                    // The failed batch stays queued and is marked for retry rather than deleted.
                    c.markRetry(a)
                    d.scheduleNextUpload()
                } finally {
                    d.uploading = false
                    d.finishUpload()
                }
                return
            }
        }
    }

    /**
     * Mode 2 returns only the realtime signals and skips the sink. Any other mode builds the full
     * fingerprint and stores it through tertiary, and mode 3 also merges the realtime signals into
     * it.
     */
    public fun buildDeviceInfo(i: Int): String {
        if (i == 2) {
            // Clearing the shared error string first means the value read afterwards carries
            // nothing left over from earlier calls.
            SdkErrors.errors = ""
            val collectRealtimeSignals = (secondary as RealtimeSignals).collect()
            try {
                val errors = SdkErrors.errors
                if (!errors.isEmpty()) {
                    collectRealtimeSignals.put("mobile_sdk__errors", errors)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return collectRealtimeSignals.toString()
        }
        val b = primary as FingerprintSession
        val context = (b.settings as FingerprintSettings).context

        val pkt1 = PlatformSignals()
        val tjt1 = DeviceSignals(context)
        val ikt1 = RuntimeSignals()
        val i1 = HardwareSignals(context)
        val sht1 = ContextSignals(context, 1.toByte())
        val sht2 = ContextSignals(context, 3.toByte())
        val sht3 = ContextSignals(context, 0.toByte())
        val sht4 = ContextSignals(context, 2.toByte())

        FingerprintLog.log(4, "DeviceFingerprint", "Collecting fingerprint signals")
        // Collectors run in this fixed order. JSONObject.put replaces an existing key, so a later
        // collector's signal overwrites an earlier one with the same name.
        val collectors = arrayOf<SignalCollector>(pkt1, tjt1, ikt1, i1, sht1, sht2, sht3, sht4)

        val json = JSONObject()
        // One try covers the whole loop: a throwing collector stops the remaining ones, but keys
        // already added stay in the result.
        try {
            SdkErrors.errors = ""
            json.put("mobile_sdk__build_version", "2.22.1(1)")
            for (collector in collectors) {
                for (item in collector.collect()) {
                    val signal = item as Signal
                    val value = signal.value
                    // List values become JSONArray so they serialise as arrays; all other values
                    // are put as they are.
                    if (value is List<*>) {
                        json.put(signal.name, JSONArray(value as Collection<*>))
                    } else {
                        json.put(signal.name, value)
                    }
                }
            }
            val errors = SdkErrors.errors
            if (!errors.isEmpty()) {
                json.put("mobile_sdk__errors", errors)
            }
        } catch (e: Exception) {
            FingerprintLog.error("DeviceFingerprint", "Error collecting signals", e)
        }
        // Kept in its own try so a failure here does not lose the collected signals.
        try {
            json.put("mobile_sdk__integration_type", (b.settings as FingerprintSettings).integrationType.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (i == 3) {
                // Realtime keys overwrite full-collection keys of the same name. The error string
                // is read again because realtime collection runs after the first read.
                val realtime = (secondary as RealtimeSignals).collect()
                val keys = realtime.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    json.put(key, realtime.get(key))
                }
                val errors = SdkErrors.errors
                if (!errors.isEmpty()) {
                    json.put("mobile_sdk__errors", errors)
                }
            }
            (tertiary as SignalSink).store(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The string is returned even when storing to the sink has failed.
        return json.toString()
    }

    /**
     * A cue is active when start <= j < end, using the unsorted pairs in secondary. For example, a
     * cue [0,5) is included at j=4 and excluded at j=5. Cues with their own line keep list order;
     * the rest are sorted and appended after them.
     */
    override fun selectCues(j: Long): List<Any?> {
        val list = primary as List<*>
        val result = ArrayList<Any?>()
        val positioned = ArrayList<Any?>()

        for (i in 0 until list.size) {
            val times = secondary as LongArray
            val index = i * 2
            if (times[index] <= j && j < times[index + 1]) {
                val timedCue = list[i] as TimedCue
                val cue = timedCue.cue
                // This value equals -Float.MAX_VALUE; cues holding it are the ones given stacked
                // line numbers below.
                if (cue.line == -3.4028235E38f) {
                    positioned.add(timedCue)
                } else {
                    result.add(cue)
                }
            }
        }

        Collections.sort(positioned, CueComparator(24.toByte()))
        for (i in 0 until positioned.size) {
            val builder = (positioned[i] as TimedCue).cue.buildUpon()
            // Stack cues without an explicit line from the bottom up
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            result.add(builder.build())
        }
        return result
    }

    /**
     * Both branches log the same failure code and result and differ only in the first argument.
     * The runnable in secondary runs after logging in either case.
     */
    public fun onTimeoutOrFailure(th: Throwable) {
        val z = th is TimeoutException
        val d = tertiary as BillingLogger
        if (z) {
            d.logFailure(102, 28, BillingResults.timeoutResult)
        } else {
            d.logFailure(95, 28, BillingResults.timeoutResult)
        }
        (secondary as TaskRunnable).run()
    }

    public fun addSubscriptions(fst1: BaseModel, set: Set<String>, s: String) {
        // getAndSet lets only the first call with a non-empty set register the callback. An empty
        // set leaves the flag clear, so a later call can still register it.
        if (!set.isEmpty() && !(primary as AtomicBoolean).getAndSet(true)) {
            if (TaskHelper.sInstance == null) {
                // Double-checked creation under the class lock, so concurrent callers share one
                // TaskHelper.
                synchronized(TaskHelper::class.java) {
                    if (TaskHelper.sInstance == null) {
                        TaskHelper.sInstance = TaskHelper(0.toByte())
                    }
                }
            }
            val cVar = TaskHelper.sInstance
            val callback = RegistryCallback(28.toByte())
            (cVar.listeners as CopyOnWriteArrayList<Any?>).add(0, callback)
        }

        val bs = fst1.toBytes()
        (secondary as ConcurrentHashMap<String, Any?>).compute(s, ByteMerger(bs))

        outer@ for (s1 in set) {
            val reference = (tertiary as ConcurrentHashMap<String, AtomicReference<Any?>>)
                .putIfAbsent(s1, AtomicReference<Any?>(SubscriptionEntry(s, bs)))
            if (reference != null) {
                // Lock-free update: retry until the sorted entry array is swapped in
                while (true) {
                    val obj = reference.get()
                    val updated: Array<SubscriptionEntry?>
                    if (obj is SubscriptionEntry) {
                        // The same key updates the entry in place without swapping the reference.
                        if (s == obj.key) {
                            obj.update(bs)
                            break
                        }
                        val added = SubscriptionEntry(s, bs)
                        // Two entries are kept in key order. For example, existing "b" plus new
                        // "a" gives [a, b].
                        updated = if (s.compareTo(obj.key) < 0) {
                            arrayOf<SubscriptionEntry?>(added, obj)
                        } else {
                            arrayOf<SubscriptionEntry?>(obj, added)
                        }
                    } else {
                        val entries = obj as Array<SubscriptionEntry>
                        // Arrays.binarySearch compares each element with the String key through
                        // the element's compareTo, so SubscriptionEntry must be comparable to a
                        // String.
                        val binarySearch = Arrays.binarySearch(entries, s)
                        if (binarySearch >= 0) {
                            entries[binarySearch].update(bs)
                            break
                        }
                        // inv is the insertion point. For keys [a, c] and s "b", the search
                        // returns -2, so inv is 1 and i3 is 1: a is copied, c shifts to slot 2,
                        // and b fills slot 1. For s "d", i3 is 0 and copyOf appends an empty last
                        // slot.
                        val inv = binarySearch.inv()
                        val length = entries.size
                        val newLength = length + 1
                        val i3 = length - inv
                        if (i3 == 0) {
                            updated = Arrays.copyOf(entries, newLength)
                        } else {
                            updated = arrayOfNulls<SubscriptionEntry>(newLength)
                            System.arraycopy(entries, 0, updated, 0, inv)
                            System.arraycopy(entries, inv, updated, inv + 1, i3)
                        }
                        updated[inv] = SubscriptionEntry(s, bs)
                    }
                    // A successful swap moves on to the next name. If another thread has swapped
                    // in a different value, this loop exits and the outer loop rebuilds from the
                    // fresh value.
                    do {
                        if (reference.compareAndSet(obj, updated)) {
                            continue@outer
                        }
                    } while (reference.get() === obj)
                }
            }
        }
    }

    /**
     * Links the new node after the current tail, then makes it the tail. It only works on a kind
     * 12 holder whose tertiary still points at a list node.
     */
    public fun appendNode(obj: Any?, str: String?) {
        val node = MultiTypeHolder(11.toByte(), false)
        (tertiary as MultiTypeHolder).tertiary = node
        tertiary = node
        node.secondary = obj
        node.primary = str
    }

    /**
     * Checks run in order: parameters and key material are present, the key size matches, the ID
     * requirement agrees with tertiary, and a known variant chooses the output prefix. Each
     * failure calls SecurityErrors.fail and returns null if that call returns.
     */
    public fun buildAesCmacKey(): CmacKey? {
        val params = primary as CmacParams?
        if (params != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                if (params.keySizeBytes == (keyMaterial.bytes as ByteSequence).array.size) {
                    // tertiary is the optional key ID. For example, parameters that need an ID
                    // with tertiary null fail here.
                    if (params.hasIdRequirement() && (tertiary as Int?) == null) {
                        SecurityErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(primary as CmacParams).hasIdRequirement() && (tertiary as Int?) != null) {
                        SecurityErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val c1 = (primary as CmacParams).variant
                    val a: ByteSequence
                    if (c1 == CmacVariant.NO_PREFIX) {
                        a = PrefixUtil.EMPTY_PREFIX
                    } else if (c1 != CmacVariant.LEGACY && c1 != CmacVariant.CRUNCHY) {
                        if (c1 != CmacVariant.TINK) {
                            ErrorHelper.illegalState("Unknown AesCmacParametersParameters.Variant: ".plus(c1.toString()))
                            return null
                        }
                        a = PrefixUtil.tinkPrefix(tertiary as Int?)
                    } else {
                        a = PrefixUtil.legacyPrefix(tertiary as Int?)
                    }
                    return CmacKey(primary as CmacParams, secondary as SecretBytes, a, tertiary as Int?)
                }
                SecurityErrors.fail("Key size mismatch")
                return null
            }
        }
        SecurityErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Random access into the sorted boundaries; the index must lie in [0, size) or checkArgument
     * rejects it.
     */
    override fun longAt(i: Int): Long {
        val d = tertiary as LongArray
        Preconditions.checkArgument(i >= 0)
        Preconditions.checkArgument(i < d.size)
        return d[i]
    }

    override fun size(): Int {
        return (tertiary as LongArray).size
    }

    override fun map(obj: Any?): Any? {
        when (kind.toInt()) {
            // Only components whose target destination is this same feed are remapped, by their
            // concrete type; all others pass through unchanged, and the order is kept.
            0 -> {
                val feedUpdate = obj as FeedUpdate
                val f = feedUpdate.page.components
                // The list is pre-sized from the component collection, falling back to 10.
                val initialCapacity = CollectionUtils.sizeOrDefault(f, 10)
                val arrayList = ArrayList<Any?>(initialCapacity)
                for (item in f as Iterable<UiComponent>) {
                    var uIComponent = item
                    val feedIdentifier = feedUpdate.feedId
                    if (uIComponent is TargetedComponent) {
                        val destination = uIComponent.target().destination
                        if (destination is FeedDestination && destination.feedId == feedIdentifier) {
                            if (uIComponent is RailComponent) {
                                uIComponent = (primary as RailMapper).map(uIComponent) as UiComponent
                            } else if (uIComponent is TabbedComponent) {
                                uIComponent = (secondary as TabbedMapper).map(uIComponent) as UiComponent
                            } else if (uIComponent is BannerComponent) {
                                uIComponent = (tertiary as BannerMapper).map(uIComponent) as UiComponent
                            }
                        }
                    }
                    arrayList.add(uIComponent)
                }
                return CollectionUtils2.toList(arrayList)
            }
            // A composite item has its items, header and footer remapped with the same feed id, a
            // plain content item only its items, and any other item is returned unchanged.
            2 -> {
                val update = obj as FeedItemUpdate
                val b = primary as ItemsMapper
                var item = update.item
                val feedIdentifier2 = update.feedId
                if (item is CompositeItem) {
                    val composite = item
                    val content = composite.content
                    val g = content.items
                    val updatedContent = ContentItem.copyDefault(
                        content, null, b.map(ItemsRequest(feedIdentifier2, g)) as ItemList, null, 16319
                    )
                    val headerMapper = secondary as ScreenSize
                    val headerItems = composite.headerItems
                    val mappedHeader = headerMapper.map(HeaderItemsRequest(headerItems, feedIdentifier2)) as ItemList
                    val footerMapper = tertiary as SectionMapper
                    val footerItems = composite.footerItems
                    item = CompositeItem.copyDefault(
                        composite, updatedContent,
                        footerMapper.map(FooterItemsRequest(footerItems, feedIdentifier2)) as ItemList,
                        mappedHeader, 24
                    )
                } else if (item is ContentItem) {
                    val content = item
                    val g2 = content.items
                    item = ContentItem.copyDefault(content, null, b.map(ItemsRequest(feedIdentifier2, g2)) as ItemList, null, 16319)
                }
                return item
            }
            else -> {
                // Default branch: builds the page for the video, replaces the metadata's playback
                // context, then picks a prefetch mode and resume position from the initial stream
                // mode.
                val input = obj as PreloadInput
                val b = primary as PageMapper
                val video: Video = input.video
                val none = RouteIntent.None
                val iih1 = SingletonA
                val pnk1 = b.map(
                    PageRequest(video, false, false, false, "", "", null, null, null, iih1, iih1, false, none)
                ) as PlaybackPage

                val metadata = ((secondary as ContentMetadataMapper).map(pnk1) as ContentMetadata).copy(
                    playbackContext = (tertiary as PlaybackContextMapper).map(PlaybackContextSource) as PlaybackContext
                )

                val initialStreamMode = metadata.initialStreamMode
                val preferPir = input.preferPir
                val enumC: PrefetchMode
                // Vod uses PIR only when preferPir is set and segments otherwise. Channel and both
                // start-over modes always use PIR, and any other mode returns null.
                if (initialStreamMode == StreamMode.Vod) {
                    enumC = if (preferPir) {
                        PrefetchMode.PREFETCH_PIR
                    } else {
                        PrefetchMode.PREFETCH_SEGMENTS
                    }
                } else {
                    if (initialStreamMode != StreamMode.Channel &&
                        initialStreamMode != StreamMode.StartOverLive &&
                        initialStreamMode != StreamMode.StartOverOnNow
                    ) {
                        ErrorHelper.noWhenBranchMatched()
                        return null
                    }
                    enumC = PrefetchMode.PREFETCH_PIR
                }

                val resumePosition: ResumePosition?
                when (enumC) {
                    // A resume position is derived only for PIR. A TextDescription's numeric value
                    // becomes a ResumePosition, so Vod with preferPir false ends with no resume
                    // position.
                    PrefetchMode.PREFETCH_PIR -> {
                        var g3 = pnk1.resumeOption
                        if (g3 !is SingletonA) {
                            if (g3 !is TextDescription) {
                                ErrorHelper.noWhenBranchMatched()
                                return null
                            }
                            val longValue = (g3.value as Number).toLong()
                            g3 = TextDescription(ResumePosition(longValue))
                        }
                        resumePosition = g3.orNull() as ResumePosition
                    }
                    else -> resumePosition = null
                }
                return PreloadRequest.copyDefault(MiscUtils.toPreloadRequest(metadata, enumC), 0, null, resumePosition, 383)
            }
        }
    }

    /**
     * Same checks and order as the CMAC builder, but only CRUNCHY takes the legacy prefix. Any
     * variant other than NO_PREFIX, CRUNCHY or TINK ends in illegalState.
     */
    public fun buildAesEaxKey(): EaxKey? {
        val params = primary as EaxParams?
        if (params != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                if (params.keySizeBytes == (keyMaterial.bytes as ByteSequence).array.size) {
                    if (params.hasIdRequirement() && (tertiary as Int?) == null) {
                        SecurityErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(primary as EaxParams).hasIdRequirement() && (tertiary as Int?) != null) {
                        SecurityErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val c1 = (primary as EaxParams).variant
                    val a: ByteSequence
                    if (c1 == EaxVariant.NO_PREFIX) {
                        a = PrefixUtil.EMPTY_PREFIX
                    } else if (c1 == EaxVariant.CRUNCHY) {
                        a = PrefixUtil.legacyPrefix(tertiary as Int?)
                    } else {
                        if (c1 != EaxVariant.TINK) {
                            ErrorHelper.illegalState("Unknown AesEaxParameters.Variant: ".plus(c1.toString()))
                            return null
                        }
                        a = PrefixUtil.tinkPrefix(tertiary as Int?)
                    }
                    return EaxKey(primary as EaxParams, secondary as SecretBytes, a, tertiary as Int?)
                }
                SecurityErrors.fail("Key size mismatch")
                return null
            }
        }
        SecurityErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Same flow as the EAX builder, applied to AES-GCM-SIV parameters and variants.
     */
    public fun buildAesGcmSivKey(): GcmSivKey? {
        val params = primary as GcmSivParams?
        if (params != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                if (params.keySizeBytes == (keyMaterial.bytes as ByteSequence).array.size) {
                    if (params.hasIdRequirement() && (tertiary as Int?) == null) {
                        SecurityErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (!(primary as GcmSivParams).hasIdRequirement() && (tertiary as Int?) != null) {
                        SecurityErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                        return null
                    }
                    val b = (primary as GcmSivParams).variant
                    val a: ByteSequence
                    if (b == GcmSivVariant.NO_PREFIX) {
                        a = PrefixUtil.EMPTY_PREFIX
                    } else if (b == GcmSivVariant.CRUNCHY) {
                        a = PrefixUtil.legacyPrefix(tertiary as Int?)
                    } else {
                        if (b != GcmSivVariant.TINK) {
                            ErrorHelper.illegalState("Unknown AesGcmSivParameters.Variant: ".plus(b.toString()))
                            return null
                        }
                        a = PrefixUtil.tinkPrefix(tertiary as Int?)
                    }
                    return GcmSivKey(primary as GcmSivParams, secondary as SecretBytes, a, tertiary as Int?)
                }
                SecurityErrors.fail("Key size mismatch")
                return null
            }
        }
        SecurityErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind.toInt()) {
            8 -> {
                (primary as MainHandler).removeCallbacksAndMessages(null)
                val c = secondary as CompletionSource
                if (task.isSuccessful) {
                    c.setResult(task.result)
                } else if (task.i()) {
                    ((tertiary as CancellationHolder).state as TaskState).trySetResult(null)
                } else {
                    val exception = task.exception
                    // An unsuccessful task reaching this branch must carry an exception;
                    // requireNonNull throws if it does not.
                    c.setException(Objects.requireNonNull(exception))
                }
            }
            else -> {
                val scheduler = primary as TaskScheduler
                val key = secondary as String
                val future: Future<*> = tertiary as ScheduledFuture<*>
                // The key is removed under the pending map's lock; cancel(false) then stops the
                // scheduled future without interrupting it if it is already running.
                synchronized(scheduler.pending) {
                    scheduler.pending.remove(key)
                }
                future.cancel(false)
            }
        }
    }

    override fun toString(): String {
        when (kind.toInt()) {
            // Prints as name{a=1, b=[x, y]}. A node with a null name prints its value alone; for
            // example, "Foo" with nodes (x, 3) and (null, null) gives Foo{x=3, null}.
            12 -> {
                val sb = StringBuilder(32)
                sb.append(primary as String)
                sb.append('{')
                var d: MultiTypeHolder? = (secondary as MultiTypeHolder).tertiary as MultiTypeHolder?
                var str = ""
                while (d != null) {
                    val obj = d.secondary
                    sb.append(str)
                    val b = d.primary as String?
                    if (b != null) {
                        sb.append(b)
                        sb.append('=')
                    }
                    if (obj != null && obj.javaClass.isArray) {
                        // Wrapping the value in a one-element array lets deepToString print
                        // primitive and nested arrays; the outer brackets are then cut off. For
                        // example, an IntArray [1, 2] gives [[1, 2]], which is appended as [1, 2].
                        val deepToString = Arrays.deepToString(arrayOf(obj))
                        sb.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        sb.append(obj)
                    }
                    d = d.tertiary as MultiTypeHolder?
                    str = ", "
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    public companion object {
        // The first 32 hex characters of the payload are the IV, the rest is the Base64 cipher text.
        @JvmStatic
        public fun decryptAes(payload: String, keyHex: String): String {
            // A payload shorter than 32 characters makes substring throw. 32 hex characters give
            // the 16-byte IV that CBC needs.
            val ivHex = payload.substring(0, 32)
            val cipherText = payload.substring(32)
            // Every two hex characters become one byte, so "ff" becomes 255 and then -1 as a Byte.
            // Non-hex text throws NumberFormatException, and the byte count selects AES-128, 192
            // or 256.
            val keyChunks = TextChunks.chunk(2, keyHex)
            val keyList = ArrayList<Byte>(CollectionUtils.sizeOrDefault(keyChunks, 10))
            for (chunk in keyChunks as ArrayList<String>) {
                keyList.add(chunk.toInt(16).toByte())
            }
            val keyBytes = keyList.toByteArray()
            val ivChunks = TextChunks.chunk(2, ivHex)
            val ivList = ArrayList<Byte>(CollectionUtils.sizeOrDefault(ivChunks, 10))
            for (chunk in ivChunks as ArrayList<String>) {
                ivList.add(chunk.toInt(16).toByte())
            }
            val ivBytes = ivList.toByteArray()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(ivBytes))
            // Below API 26 the Android Base64 decoder is used with default flags; newer devices
            // use the basic java.util decoder. Wrong key or padding makes doFinal throw.
            val plain = if (Build.VERSION.SDK_INT < 26) {
                cipher.doFinal(Base64.decode(cipherText, 0))
            } else {
                cipher.doFinal(java.util.Base64.getDecoder().decode(cipherText))
            }
            return String(Objects.requireNonNull(plain), Charsets.UTF_8)
        }
    }
}

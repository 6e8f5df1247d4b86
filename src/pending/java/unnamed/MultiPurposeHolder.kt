/*
 * Packs many unrelated behaviours into one class that stores a kind byte and two untyped values,
 * first and second, and reads them by casting them to whatever each method needs. Each method
 * therefore works only on an instance built by the constructor and kind that put matching objects
 * in those slots. An instance may serve as a mapper, a value observer, a task listener, a location
 * and remote-service caller, an elliptic-curve key encapsulation with its KEM id, a pseudo-random
 * function, an include/exclude pattern set, or a lock-guarded map store. The accept and map
 * methods branch on kind; most other methods ignore it and assume the slots already hold the right
 * types.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.WorkSource

import beam.legal.data.network.models.ConsentActionTypeNet
import beam.legal.data.network.models.ConsentOptionNet
import beam.legal.data.network.models.ConsentPayloadRequestNet
import beam.legal.data.network.models.NcisConsentBehaviourNet

import com.veltavo.plus.cms.content.domain.models.BadgeId
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Overlay
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.reactivex.exceptions.CompositeException

import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.ShortBufferException

/**
 * The kind byte picks the branch in accept and map, and first and second hold that behaviour's
 * collaborators; second is a var, while first and kind are fixed at construction.
 */
class MultiPurposeHolder private constructor(
    val kind: Byte,
    val first: Any?,
    var second: Any?
) : Mapper2, InstanceProvider, ValueObserver, ClientCall, KeyEncapsulation, CapacityLimit, PatternSet, PseudoRandomFunction, OnCompleteListener<Any?> {

    /**
     * Builds the paired default slots for a variant: 14 gives two LinkedHashMaps, 22 gives a
     * HashMap guarded by a SuspendLockImpl (used by the suspending get, put and clear), 23 gives
     * an include set of "*" with NoPatterns as excludes, and any other value gives two
     * AtomicIntegers.
     */
    constructor(variant: Byte) : this(variant, when (variant) {
        14.toByte() -> LinkedHashMap<Any?, Any?>()
        22.toByte() -> HashMap<Any?, Any?>()
        23.toByte() -> SetFactory.singleton("*")
        else -> AtomicInteger()
    }, when (variant) {
        14.toByte() -> LinkedHashMap<Any?, Any?>()
        22.toByte() -> SuspendLockImpl()
        23.toByte() -> NoPatterns.INSTANCE
        else -> AtomicInteger()
    })

    /**
     * The extra argument is not stored; firstValue and secondValue go to the slots with the same
     * names.
     */
    constructor(firstValue: Any?, secondValue: Any?, extra: Any?, variant: Byte) : this(variant, firstValue, secondValue)

    /**
     * The first parameter is stored as second and the second parameter as first, so forCurve
     * passes the KeyDerivation first and the curve second to end with first = curve and second =
     * KeyDerivation; the flag is not stored.
     */
    constructor(secondValue: Any?, firstValue: Any?, flag: Boolean, variant: Byte) : this(variant, firstValue, secondValue)

    constructor(repository: ContentRepository, mapper: ContentMapper) : this(16.toByte(), repository, mapper)

    constructor(service: ConnectivityService, monitor: ConnectivityMonitor) : this(0.toByte(), service, monitor)

    /**
     * The second slot holds a fresh state flow that starts at ActionState.INITIAL; dispatchAction
     * reads the dispatchers back from first.
     */
    constructor(dispatchers: DispatcherProvider, formatter: TileFormatter) : this(8.toByte(), dispatchers, StateFlowFactory.create(ActionState.INITIAL))

    /**
     * Variant 15 stores the context with an empty Point, variant 19 stores the resources with the
     * package name of a fixed resource id (the pair getStringResource reads), and any other
     * variant wraps the context twice as ContextBound with variants 18 and 19.
     */
    constructor(context: Context, variant: Byte) : this(variant, when (variant) {
        15.toByte() -> context
        19.toByte() -> {
            Checks.checkNotNull(context)
            context.resources
        }
        else -> ContextBound(context, 18.toByte())
    }, when (variant) {
        15.toByte() -> Point()
        19.toByte() -> context.resources.getResourcePackageName(2132017583)
        else -> ContextBound(context, 19.toByte())
    })

    constructor(firstValue: Any?, secondValue: Any?, variant: Byte) : this(variant, firstValue, secondValue)

    constructor(imageMapper: ImageModelMapper, styleMapper: StyleMapper, config: BadgeConfig, theme: BadgeTheme) : this(4.toByte(), imageMapper, styleMapper)

    /**
     * Builds a ContextService from the held context and the config that the lazy provider in
     * second yields, so the config is resolved on each call rather than at construction.
     */
    override fun get(): Any {
        val context = (first as ContextHolder).context
        val config = (second as LazyProvider).get() as ServiceConfig
        val option = ConfigOption(25.toByte())
        return ContextService(context as Context, config, option)
    }

    override fun accept(client: Any?, completion: Any?) {
        // Kind 27 serves a current-location request; every other kind makes a one-way remote call
        // that passes the string array held in second.
        when (kind) {
            27.toByte() -> {
                val params = first as CurrentLocationParams
                val cancelSignal = second as CancelSignal
                val locationClient = client as LocationClient
                val resultSource = completion as CompletionSource
                val featureSet = locationClient.featureSet
                var cancelToken: CancelToken? = null
                val features = featureSet?.features
                // When the client reports no feature set, or lacks the feature at a high enough
                // version, control falls through to the listener-based path below.
                if (features != null) {
                    val feature = features.firstOrNull { "get_current_location" == it.name }
                    // The service answers a single current-location request directly from version 2 on
                    if (feature != null && feature.version() >= 2L) {
                        val service: RemoteProxy = locationClient.getService() as LocationServiceProxy
                        val callback = CurrentLocationCallback(resultSource, 0.toByte())
                        // The request parcel is recycled in finally on every outcome, but the
                        // reply is recycled in the catch only on failure, because on success it
                        // must stay readable for the cancel-token binder.
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        parcel.writeInt(1)
                        params.writeToParcel(parcel, 0)
                        ParcelCodec.writeInterface(parcel, callback)
                        val reply = Parcel.obtain()
                        try {
                            service.remote.transact(87, parcel, reply, 0)
                            reply.readException()
                        } catch (runtimeException: RuntimeException) {
                            reply.recycle()
                            throw runtimeException
                        } finally {
                            parcel.recycle()
                        }
                        val strongBinder = reply.readStrongBinder()
                        if (strongBinder != null) {
                            // A binder from the same process returns its local CancelToken;
                            // otherwise a proxy wraps the remote binder.
                            val iInterface = strongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                            if (iInterface is CancelToken) {
                                cancelToken = iInterface
                            } else {
                                cancelToken = CancelTokenProxy(strongBinder, "com.google.android.gms.common.internal.ICancelToken", 3.toByte())
                            }
                        }
                        reply.recycle()
                        // Cancellation is tied to the cancel signal's task: when that task
                        // succeeds, the token, which may be null, is used to cancel the remote
                        // request.
                        val cancelAction = CancelOnRequest(cancelToken, 6.toByte())
                        val listener = SuccessListenerAdapter(cancelSignal, cancelAction, 27.toByte())
                        (cancelSignal.task as TaskImpl).addSuccessListener(MainExecutors.MAIN_THREAD, listener)
                        return
                    }
                }
                // Fallback path: a listener registered under the "GetCurrentLocation" key stands
                // in for a single request and reports into the same result source.
                val listenerAdapter = LocationListenerAdapter(locationClient, resultSource)
                val executor = DirectExecutor.INSTANCE
                val registration = ListenerRegistration()
                registration.executor = executor
                Checks.checkNotEmpty("GetCurrentLocation")
                registration.key = CallbackKey(listenerAdapter, "GetCurrentLocation")
                val listenerKey = registration.key as CallbackKey
                val holderCallback = HolderCallback(registration, resultSource, 27.toByte())
                val requestSource = CompletionSource()
                val priority = params.priority
                // The builder first gets neutral defaults, and then only the fields that a
                // current-location request takes from params are overwritten.
                val builder = LocationRequestBuilder()

                PriorityValidator.validate(priority)
                builder.priority = priority
                builder.intervalMillis = 0L
                builder.maxUpdateDelayMillis = 0L
                // This is replaced below by params.durationMillis, which must be above 0; a value
                // of 0 fails checkArgument with IllegalArgumentException.
                builder.durationMillis = Long.MAX_VALUE
                builder.maxUpdates = Int.MAX_VALUE
                builder.minUpdateDistanceMeters = 0.0f
                builder.waitForAccurateLocation = true
                builder.maxUpdateAgeMillis = -1L
                builder.granularity = 0
                builder.throttleBehavior = 0
                builder.moduleId = null
                builder.bypass = false
                builder.workSource = null
                builder.impersonation = null
                builder.minUpdateIntervalMillis = 0L
                val durationMillis = params.durationMillis
                Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
                builder.durationMillis = durationMillis
                val granularity = params.granularity
                val validGranularity: Boolean
                val shownGranularity: Int
                // Only granularity 0, 1 and 2 pass; for example 3 makes validGranularity false and
                // throws "granularity 3 must be a Granularity.GRANULARITY_* constant".
                if (granularity != 0 && granularity != 1) {
                    if (granularity == 2) {
                        validGranularity = true
                        shownGranularity = 2
                    } else {
                        shownGranularity = granularity
                        validGranularity = false
                    }
                } else {
                    validGranularity = true
                    shownGranularity = granularity
                }
                val formatArgs = arrayOf<Any?>(shownGranularity)
                if (!validGranularity) {
                    val str = String.format("granularity %d must be a Granularity.GRANULARITY_* constant", *formatArgs)
                    throw IllegalArgumentException(str)
                }
                builder.granularity = granularity
                val maxUpdateAge = params.maxUpdateAgeMillis
                // -1 is kept as the implicit max-age marker; any other negative value such as -5
                // fails the check.
                Checks.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", maxUpdateAge == -1L || maxUpdateAge >= 0L)
                builder.maxUpdateAgeMillis = maxUpdateAge
                builder.bypass = params.bypass
                builder.setThrottleBehavior(params.throttleBehavior)
                builder.waitForAccurateLocation = true
                val moduleId = params.moduleId
                // The module id is set only below API 30, so on newer devices the builder's null
                // default stays.
                if (Build.VERSION.SDK_INT < 30) {
                    builder.moduleId = moduleId
                }
                builder.workSource = params.workSource
                val request = builder.build()
                val callbackKey = registration.key as CallbackKey
                val featureSet2 = locationClient.featureSet
                val features2 = featureSet2?.features
                val supportsCallbacks: Boolean
                if (features2 != null) {
                    // Chooses between the callback-capable call and the legacy call that wraps a
                    // LocationRequest.
                    val feature = features2.firstOrNull { "location_updates_with_callback" == it.name }
                    supportsCallbacks = feature != null && feature.version() >= 1L
                } else {
                    supportsCallbacks = false
                }
                // Looking up and replacing the listener under one lock keeps concurrent
                // registrations for the same key from both seeing no previous entry.
                synchronized(locationClient.listenerCallbacks) {
                    // When the key is already registered and the service lacks callback support,
                    // the call throws IllegalStateException instead of replacing the registration.
                    val existing = locationClient.listenerCallbacks.get(callbackKey) as LocationCallbackBinder?
                    if (existing != null && !supportsCallbacks) {
                        Objects.requireNonNull(existing.holder)
                        throw IllegalStateException()
                    }
                    val callbackBinder = LocationCallbackBinder(holderCallback)
                    locationClient.listenerCallbacks.put(callbackKey, callbackBinder)
                    val identityHashCode = System.identityHashCode(callbackKey.listener)
                    val type = callbackKey.type
                    // Presizes the tag buffer, for example "GetCurrentLocation" (18 chars) + "@" +
                    // a 9-digit identity hash gives 28 for "GetCurrentLocation@123456789".
                    val capacity = type.length + 1 + identityHashCode.toString().length
                    val tag = StringBuilder(capacity).append(type).append("@").append(identityHashCode).toString()
                    if (supportsCallbacks) {
                        val service: RemoteProxy = locationClient.getService() as LocationServiceProxy
                        // The previous binder is sent along with the new one so the service can
                        // swap them under the same key.
                        val previous: LocationCallbackBinder? = if (existing == null) null else existing
                        val statusCallback = StatusCallback(null, requestSource)
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        parcel.writeInt(1)
                        val header = ParcelWriter.beginObject(parcel, 20293)
                        ParcelWriter.writeHeader(parcel, 1, 4)
                        parcel.writeInt(2)
                        ParcelWriter.writeBinder(parcel, 2, previous)
                        ParcelWriter.writeBinder(parcel, 3, callbackBinder)
                        ParcelWriter.writeString(parcel, 6, tag)
                        ParcelWriter.finishObject(parcel, header)
                        parcel.writeInt(1)
                        request.writeToParcel(parcel, 0)
                        ParcelCodec.writeInterface(parcel, statusCallback)
                        service.transactWithReply(parcel, 88)
                    } else {
                        val service: RemoteProxy = locationClient.getService() as LocationServiceProxy
                        val requestPriority = request.a
                        val interval = request.b
                        val minInterval = request.c
                        val maxDelay = request.d
                        val requestDuration = request.e
                        val maxUpdates = request.f
                        val minDistance = request.g
                        val waitForAccurate = request.h
                        val requestMaxAge = request.i
                        val requestGranularity = request.j
                        val throttle = request.k
                        val requestModuleId = request.l
                        val requestBypass = request.m
                        val workSource = request.n
                        val impersonation: CallerIdentity? = request.o
                        // The legacy request drops the module id from API 30 on.
                        val effectiveModuleId: String? = if (Build.VERSION.SDK_INT >= 30) null else requestModuleId
                        val minUpdateInterval: Long
                        // Derives the minimum interval: -1 means use the interval, priority 105
                        // keeps minInterval as it is, and any other priority takes the smaller
                        // value, so interval 5000 with minInterval 8000 at priority 100 gives
                        // 5000.
                        if (minInterval == -1L) {
                            minUpdateInterval = interval
                        } else {
                            if (requestPriority != 105) {
                                minUpdateInterval = minOf(minInterval, interval)
                            } else {
                                minUpdateInterval = minInterval
                            }
                        }
                        // The max update delay is never below the interval, so maxDelay 0 with
                        // interval 5000 gives 5000.
                        val maxUpdateDelay = maxOf(maxDelay, interval)
                        val effectiveMaxAge: Long
                        // An implicit max age of -1 resolves to the interval here, because the
                        // legacy request takes a concrete value.
                        if (requestMaxAge == -1L) {
                            effectiveMaxAge = interval
                        } else {
                            effectiveMaxAge = requestMaxAge
                        }
                        // The work source is passed in a new WorkSource copy rather than as the
                        // original object.
                        val copiedWorkSource = WorkSource(workSource)
                        val locationRequest = LocationRequest(
                            requestPriority,
                            interval,
                            minUpdateInterval,
                            maxUpdateDelay,
                            Long.MAX_VALUE,
                            requestDuration,
                            maxUpdates,
                            minDistance,
                            waitForAccurate,
                            effectiveMaxAge,
                            requestGranularity,
                            throttle,
                            effectiveModuleId,
                            requestBypass,
                            copiedWorkSource,
                            impersonation
                        )
                        val wrappedRequest = WrappedLocationRequest(locationRequest, null, false, false, null, false, false, null, Long.MAX_VALUE)
                        val resultBinder: IBinder = LocationResultCallback(requestSource, callbackBinder)
                        // Each binder is turned into its local interface when it lives in this
                        // process and into a stub proxy otherwise, so writing asBinder() sends the
                        // correct binder either way.
                        val localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback")
                        val locationCallback: IInterface = if (localCallback is LocationCallbackApi) localCallback else LocationCallbackStubProxy(callbackBinder, "com.google.android.gms.location.ILocationCallback", 4.toByte())
                        val localResult = resultBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback")
                        val fusedCallback: IInterface = if (localResult is FusedCallbackApi) localResult else FusedCallbackStubProxy(resultBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 4.toByte())
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        parcel.writeInt(1)
                        val header = ParcelWriter.beginObject(parcel, 20293)
                        ParcelWriter.writeHeader(parcel, 1, 4)
                        parcel.writeInt(1)
                        ParcelWriter.writeParcelable(parcel, 2, wrappedRequest, 0)
                        ParcelWriter.writeBinder(parcel, 5, locationCallback.asBinder())
                        ParcelWriter.writeBinder(parcel, 6, fusedCallback.asBinder())
                        ParcelWriter.writeString(parcel, 8, tag)
                        ParcelWriter.finishObject(parcel, header)
                        service.transactWithReply(parcel, 59)
                    }
                }
                // Whichever registration path was used, completion of the internal request task is
                // forwarded to the caller's result source.
                requestSource.task.addOnCompleteListener(CompletionForwarder(resultSource))
                // When the cancel signal's task succeeds, the listener registered under
                // listenerKey is removed from the client on the main thread.
                val removal = ListenerRemoval(locationClient, listenerKey, 29.toByte())
                val removalListener = SuccessListenerAdapter(cancelSignal, removal, 27.toByte())
                (cancelSignal.task as TaskImpl).addSuccessListener(MainExecutors.MAIN_THREAD, removalListener)
                return
            }
            else -> {
                // Requires first to be a ResultListener and second an array of strings; the reply
                // comes back through ResultCallback into the completion source.
                val listener = first as ResultListener
                val resultSource = completion as CompletionSource
                val apiClient: BaseClient = client as ApiClient
                val callback = ResultCallback(listener, resultSource, 1.toByte())
                val service: RemoteProxy = apiClient.getService() as ApiServiceProxy
                val metadata = CallMetadataFactory.create()
                val names = second as Array<String?>
                val parcel = service.obtainParcel()
                ParcelIo.writeInterface(parcel, callback)
                parcel.writeStringArray(names)
                ParcelIo.writeParcelable(parcel, metadata)
                service.transactOneWay(parcel, 6)
                return
            }
        }
    }

    suspend fun clearMapSuspending(): Any? {
        // Requires an instance from the variant-22 constructor, whose first slot is a HashMap and
        // whose second is the lock.
        val lock = second as SuspendLockImpl
        lock.lock()
        // Unlocking in finally keeps the lock from staying held if clearing throws.
        try {
            (first as HashMap<*, *>).clear()
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    /**
     * Carries out KEM encapsulation against the recipient's encoded public point in arr and
     * returns the derived secret together with the encapsulated ephemeral public key.
     */
    @Throws(GeneralSecurityException::class)
    override fun deriveSharedSecret(arr: ByteArray): KemOutput {
        val curve = first as EcCurve
        val parameterSpec: ECParameterSpec = EcKeys.parameterSpec(curve)
        // A fresh ephemeral key pair on the same curve is generated for each call, so two calls
        // with the same arr give different outputs.
        val generator = CryptoEngines.KEY_PAIR_GENERATOR.strategy.getInstance("EC") as KeyPairGenerator
        generator.initialize(parameterSpec)
        val keyPair: KeyPair = generator.generateKeyPair()
        val ecParameterSpec = EcKeys.parameterSpec(curve)
        // Decoding checks arr against the curve, so a point that is malformed or not on the curve
        // raises a GeneralSecurityException before any secret is derived.
        val ecPoint: ECPoint = EcKeys.decodePoint(ecParameterSpec.curve, arr)
        val ecPublicKeySpec = ECPublicKeySpec(ecPoint, ecParameterSpec)
        val keyFactory = CryptoEngines.KEY_FACTORY.strategy.getInstance("EC") as KeyFactory
        val ecPublicKey = keyFactory.generatePublic(ecPublicKeySpec) as ECPublicKey
        val dhSecret = EcKeys.sharedSecret(keyPair.private as ECPrivateKey, ecPublicKey)
        val ephemeralPoint = (keyPair.public as ECPublicKey).w
        // The ephemeral public key is sent in uncompressed point form, and that same encoding goes
        // into the KEM context.
        val encapsulatedKey = EcKeys.encodePoint(EcKeys.parameterSpec(curve).curve, PointFormat.UNCOMPRESSED, ephemeralPoint)
        // The KEM context is the encapsulated key followed by the recipient key, and it binds the
        // secret to both parties' public keys.
        val kemContext = ByteArrays.concat(arrayOf(encapsulatedKey, arr))
        val kemLabel = HpkeValues.KEM_LABEL
        val kemId = getKemId()
        val suiteId = ByteArrays.concat(arrayOf(kemLabel, kemId))
        val kdf = second as KeyDerivation
        // The output length equals the HMAC's tag size, for example 32 bytes for HmacSha256, 48
        // for HmacSha384 and 64 for HmacSha512.
        val mac = Mac.getInstance(kdf.macAlgorithm)
        val macLength = mac.macLength
        val versionLabel = HpkeValues.VERSION_LABEL
        val charset: Charset = TextCharsets.LABEL_CHARSET
        val prkLabel = "eae_prk".toByteArray(charset)
        val extractInput = ByteArrays.concat(arrayOf(versionLabel, suiteId, prkLabel, dhSecret))
        // The extract input is the labeled DH secret: the version label, the suite id, "eae_prk"
        // and the raw shared secret, with no salt.
        val prk = kdf.extract(extractInput, null)
        // A two-byte encoding of the output length heads the expand input; with HmacSha256 it
        // encodes 32.
        val lengthBytes = HpkeValues.toBytes(2, macLength)
        val secretLabel = "shared_secret".toByteArray(charset)
        val expandInput = ByteArrays.concat(arrayOf(lengthBytes, versionLabel, suiteId, secretLabel, kemContext))
        val sharedSecret = kdf.expand(prk, expandInput, macLength)
        return KemOutput(sharedSecret, encapsulatedKey, 27.toByte())
    }

    /**
     * Reports no effective cap, since the largest Int is returned.
     */
    override fun limit(): Int {
        return Integer.MAX_VALUE
    }

    override fun getKemId(): ByteArray? {
        val curve = first as EcCurve
        // Maps curve ordinals 0, 1 and 2 to the P-256, P-384 and P-521 KEM ids; any other curve
        // goes through Failures.fail, and null is returned if that call returns.
        return when (curve.ordinal) {
            0 -> HpkeValues.P256_KEM_ID
            1 -> HpkeValues.P384_KEM_ID
            2 -> HpkeValues.P521_KEM_ID
            else -> {
                val str = "Could not determine HPKE KEM ID"
                Failures.fail(str)
                null
            }
        }
    }

    /**
     * For the variant-23 constructor this is the singleton set holding "*".
     */
    override fun includes(): Set<*> {
        return first as Set<*>
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, ShortBufferException::class)
    override fun compute(i: Int, arr: ByteArray): ByteArray {
        // Inputs of up to 64 bytes go to the short-input function in first; for example, 64 bytes
        // goes there and 65 bytes goes to the long-input function in second.
        if (arr.size <= 64) {
            return (first as ShortInputPrf).compute(i, arr)
        }
        return (second as LongInputPrf).compute(i, arr)
    }

    /**
     * Runs ScopedTask on the IO dispatcher, suspends until it finishes, and returns its result.
     */
    suspend fun launchInScope(str: String, options: QueryOptions): Any {
        val task = ScopedTask(this, str, options, null, 12.toByte())
        return Coroutines.runWithContext(IoDispatcher.INSTANCE, task)
    }

    suspend fun getPrivacyAndTermsText(): Result<String> {
        val repository = first as LegalContentRepository
        val type = LegalContentType.PRIVACY_AND_TERMS
        val result = repository.fetch(type)
        // A failed fetch passes through unchanged; a mapper exception, or a result that is not a
        // String, is caught by mapCatching and becomes a failed Result.
        return result.mapCatching { content -> (second as LegalContentMapper).map(content) as String }
    }

    suspend fun getSuspending(key: String?): Any? {
        // Uses the same lock as the other suspending map calls, so a read never overlaps a put or
        // clear made through this instance.
        val lock = second as SuspendLockImpl
        lock.lock()
        try {
            return (first as HashMap<String?, Any?>).get(key)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * For the variant-23 constructor this is NoPatterns.INSTANCE.
     */
    override fun excludes(): Set<*>? {
        return second as Set<*>
    }

    fun networkType(): String {
        val monitor = second as ConnectivityMonitor
        val capabilities = monitor.networkCapabilities() as Iterable<NetworkCapabilities>
        // Transport 0 is the cellular transport constant of NetworkCapabilities; cellular counts
        // only when Wi-Fi is not connected, so with both up the result is "wifi".
        val mobileConnected = capabilities.any { it.hasTransport(0) } && !monitor.isWifiConnected()
        DebugLog.log("Mobile data is connected: $mobileConnected")
        if (mobileConnected) {
            return "cellular"
        }
        val wifiConnected = monitor.isWifiConnected()
        DebugLog.log("WiFi is connected: $wifiConnected")
        if (wifiConnected) {
            return "wifi"
        }
        return "other"
    }

    override fun map(obj: Any): Any? {
        when (kind) {
            1.toByte() -> {
                val input = obj as MappingInput
                return (first as StyleMapper).mapValue((second as InputConverter).convert(input))
            }
            4.toByte() -> {
                val unspecified: BadgePart = UnspecifiedColor.DEFAULT
                val input = obj as OverlayInput
                val styleMapper = second as StyleMapper
                val placement = input.placement
                val overlay: Overlay = input.overlay
                // A badge is built only when the overlay has text or an image; otherwise control
                // skips to HiddenBadge.
                if (overlay.text.length != 0 || overlay.image !is NoImageSource) {
                    val image = toImageModel(overlay.image)
                    val text = overlay.text
                    val noImage = image is NoImage
                    val hasText = text.length > 0
                    // Picks the content form from what is present, for example an image and
                    // non-empty text give ImageAndText, while neither gives NoContent, which also
                    // leads to HiddenBadge.
                    val content: BadgePart = if (!noImage && hasText) {
                        ImageAndText(image, text)
                    } else if (!noImage) {
                        ImageOnly(image)
                    } else if (hasText) {
                        TextOnly(text)
                    } else {
                        NoContent.INSTANCE
                    }
                    if (content !is NoContent) {
                        val style = overlay.style
                        val s1 = styleMapper.map(style.backgroundColor) as String
                        // A color that maps to an empty string becomes the unspecified default
                        // rather than a HexColor.
                        val backgroundColor = if (s1.length == 0) unspecified else HexColor(s1)
                        val s2 = styleMapper.map(style.fontColor) as String
                        val fontColor = if (s2.length == 0) unspecified else HexColor(s2)
                        val s3 = styleMapper.map(style.borderColor) as String
                        val borderColor = if (s3.length != 0) HexColor(s3) else unspecified
                        val colors = BadgeColors(backgroundColor, fontColor, borderColor)
                        val backgroundImage = toImageModel(overlay.backgroundImage)
                        val borderUnset = borderColor is UnspecifiedColor
                        val hasBorder = !borderUnset
                        // A badge is highlighted only when it has a border color and sits in the
                        // secondary placement.
                        val highlighted = !borderUnset && placement == BadgePlacement.Secondary
                        val accessibilityText = overlay.accessibilityText
                        val borderWithoutImage = !borderUnset && backgroundImage is NoImage
                        val id = overlay.id
                        // Matches the Free badge either by its BadgeId or by the literal id
                        // "Free".
                        val isFree = id == BadgeId.Free.id || id == "Free"
                        // For example, a Free badge with a border in the secondary placement is
                        // FreeHighlight, while the same badge without a border is FreeTile.
                        val badgeKind =
                            if (isFree && highlighted)
                                BadgeKind.FreeHighlight
                            else {
                                if (isFree)
                                    BadgeKind.FreeTile
                                else {
                                    if (highlighted)
                                        BadgeKind.Highlight
                                    else
                                        BadgeKind.Default
                                }
                            }
                        return BadgeModel(colors, accessibilityText, hasBorder, borderWithoutImage, highlighted, badgeKind, backgroundImage, content)
                    }
                }
                return HiddenBadge.INSTANCE
            }
            5.toByte() -> {
                // The list source is called with null; an empty list produces EmptyPages.EMPTY
                // without calling the page mapper.
                val list = (second as ListSource).map(null) as List<*>
                if (list.isNotEmpty()) {
                    val pageMapper = first as ListPageMapper
                    val pageInput = ListPageInput(list, null, null, null, false, false, null, null, null, null, false, false, null, null, null, null, 221408)
                    return pageMapper.map(pageInput)
                } else {
                    return EmptyPages.EMPTY
                }
            }
            7.toByte() -> {
                val input = obj as TileInput
                val state = input.state
                val data = input.data
                // Loading and error states both show the same placeholder tile with a focus state
                // that is not selected.
                if (state is LoadingTileState || state is ErrorTileState) {
                    val factory = first as PlaceholderFactory
                    val action = PlaceholderAction(23.toByte())
                    val focusState = FocusStates.create(false, false)
                    return PlaceholderTile(factory.textSource.get(), TileFormatter.format(data), focusState, false, action, data.label)
                } else if (state is LoadedTileState) {
                    val dependencies = second as TileDependencies
                    val imageUrl = data.imageUrl
                    val initials = data.initials
                    val focusState = FocusStates.create(data.selected, false)
                    // The image prefers the url, then generated initials, and otherwise falls back
                    // to a url image built from an empty string.
                    return LoadedTile(
                        (dependencies.titleSource as TextSource).get(),
                        if (imageUrl.length > 0) UrlImage(imageUrl)
                        else if (initials.length > 0) GeneratedImage(initials, ImageTransform(TransformOption(11.toByte())), "")
                        else UrlImage(""),
                        focusState,
                        TileSize.DEFAULT
                    ) as TileModel
                } else {
                    return EmptyTile.INSTANCE
                }
            }
            else -> {
                // Every kind without its own branch, including the kinds other constructors
                // assign, is handled as a RowRequest.
                return buildRows(obj as RowRequest)
            }
        }
    }

    suspend fun awaitValue(): Result<TermsStatus> {
        // Returns the status source's Result as is, so a failure reaches the caller without being
        // wrapped.
        val statusSource = first as TermsStatusSource
        return statusSource.fetchStatus()
    }

    fun getStringResource(name: String?): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name in the package, and that
        // case returns null instead of throwing.
        if (identifier == 0) {
            return null
        } else {
            return resources.getString(identifier)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val pendingCalls = first as PendingCalls
        val source = second as CompletionSource
        // Removes this completion source from the pending set under the owner's lock once its task
        // finishes, whatever the outcome.
        synchronized(pendingCalls.lock) {
            pendingCalls.sources.remove(source)
        }
    }

    override fun onError(throwable: Throwable) {
        // Recovers from an upstream error by emitting a fallback to the observer in first, taking
        // it from the fallback function if one is set and otherwise from the stored fallback
        // value.
        val observer = first as ValueObserver
        val fallback = second as ErrorFallback
        val function = fallback.fallbackFunction as FallbackFunction?
        val value: Any? = if (function != null) {
            try {
                function.apply(throwable)
            } catch (error: Throwable) {
                // Fatal errors are rethrown; any other error from the fallback function is
                // reported together with the original as a CompositeException.
                FatalErrors.throwIfFatal(error)
                observer.onError(CompositeException(throwable, error))
                return
            }
        } else {
            fallback.fallbackValue
        }
        // A null fallback value is reported as a NullPointerException whose cause is the original
        // error, so onSuccess never receives null.
        if (value == null) {
            val npe = NullPointerException("Value supplied was null")
            npe.initCause(throwable)
            observer.onError(npe)
            return
        } else {
            observer.onSuccess(value)
        }
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
        (first as ValueObserver).onSubscribe(handle)
    }

    override fun onSuccess(obj: Any) {
        (first as ValueObserver).onSuccess(obj)
    }

    /**
     * Returns true only when the profile is not restricted, the status says accepted, and the
     * status carries a non-empty version.
     */
    suspend fun isTermsAccepted(): Boolean {
        val profileSource = second as ProfileSource
        val profileRepository = profileSource as ProfileRepository
        val profileResult = profileRepository.currentProfile()
        // A failed profile fetch yields null here, which counts as not restricted, so the answer
        // then rests on the terms status alone.
        val profile = profileResult.getOrNull() as Profile?
        val restricted = profile?.restricted ?: false
        val statusSource = first as TermsStatusSource
        val statusResult = statusSource.fetchStatus()
        // A failed status fetch yields null, which makes accepted false and the answer false.
        val status = statusResult.getOrNull() as TermsStatus?

        val accepted: Boolean
        val result: Boolean
        if (status != null) {
            accepted = status.accepted
        } else {
            accepted = false
        }

        val version = status?.version
        val hasVersion: Boolean
        if (version != null) {
            hasVersion = version.length > 0
        } else {
            hasVersion = false
        }
        if (restricted || !accepted || !hasVersion) {
            result = false
        } else {
            result = true
        }
        return result
    }

    fun buildRows(input: RowRequest): List<Any?> {
        val itemMapper = second as ItemRowMapper
        val content = input.content as RowContent
        val style = input.style as RowStyle
        val title = input.title as String

        // Remote content is built as one row, a single item as one row keyed by its primary id,
        // and multiple items as one row each keyed by its secondary id, so the result keeps the
        // items' order.
        return when (content) {
            is RemoteRowContent -> {
                val rowBuilder = first as RowBuilder
                val params = RowBuildParams(style as StandardRowStyle, content, title)
                val row = rowBuilder.build(params)
                listOf(row)
            }
            is SingleItemContent -> {
                val item = content.item
                val pair = Pair(item, item.primary.id)
                val row = itemMapper.mapItem(pair)
                listOf(row)
            }
            is MultiItemContent -> {
                val items = content.items as Iterable<ContentItem>
                items.map { item ->
                    val pair = Pair(item, item.secondary.id)
                    itemMapper.mapItem(pair)
                }
            }
        }
    }

    fun toImageModel(source: ImageSource): ImageModel {
        // A missing image becomes NoImage without calling the mapper; a provided image goes
        // through the ImageModelMapper in first.
        return when (source) {
            is NoImageSource -> NoImage()
            is ProvidedImageSource -> {
                val image = source.image as Image
                (first as ImageModelMapper).map(ImageModelRequest(image)) as ImageModel
            }
        }
    }

    suspend fun saveText(key: String?) {
        // Runs a ScopedBlock for the key on the IO dispatcher and suspends until it is done.
        val block = ScopedBlock(this, key, null, 20.toByte())
        Coroutines.runWithContext(IoDispatcher.INSTANCE, block)
    }

    suspend fun putSuspending(key: String?, value: String?): Any {
        val lock = second as SuspendLockImpl
        lock.lock()
        // Holding the lock makes the put atomic with respect to the other suspending get and clear
        // calls on this instance.
        try {
            (first as HashMap<String?, String?>).put(key, value)
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    suspend fun saveConsents(key: String?, value: List<NcisConsentBehaviourNet>): Any? {
        val consentsById = LinkedHashMap<String, List<ConsentChoice>>()
        // Only behaviours flagged autoSave are considered, and within them only those whose option
        // list is not null.
        val autoSaved = value.filter { it.autoSave }

        for (behaviour: NcisConsentBehaviourNet in autoSaved) {
            val options = behaviour.consentOptions
            if (options != null) {
                val id = behaviour.id
                val choices = options.map { option: ConsentOptionNet ->
                    ConsentChoice(option.alias, option.approved ?: true)
                }
                // A later behaviour with the same id replaces the earlier entry, while
                // LinkedHashMap keeps the original insertion position.
                consentsById.put(id, choices)
            }
        }
        // When nothing qualifies, no request is built and the API is not called.
        if (consentsById.isEmpty()) {
            return Unit
        }
        val api = second as ConsentApi
        val net = (first as ConsentPayloadMapper).map(
            ConsentPayloadInput(ConsentActionTypeNet.SAVE,
                key,
                consentsById,
                Objects.requireNonNull(ConsentDefaults.SOURCE)
            )) as ConsentPayloadRequestNet
        api.submit(net)
        return Unit
    }

    suspend fun dispatchAction(action: UiAction) {
        val screenAction = action as ScreenAction
        val block = ScopedBlock(this, screenAction, null, 26.toByte())
        // Unlike saveText, this block runs on the provider's default dispatcher rather than the IO
        // dispatcher.
        Coroutines.runWithContext((first as DispatcherProvider).default, block)
    }


    companion object {

        @JvmStatic fun getDeviceDescription(): String {
            // With the flag off, only the model is returned; with it on, the chipset is appended
            // in brackets, or the hardware and board when no chipset is known, for example
            // hardware "h1" and board "b1" give "<model> [h1][b1]", or "<model> [h1]" when the two
            // are equal.
            if (FeatureFlags.get("player_enable_mux_verbose_model_reporting", false, null) as Boolean) {
                val chipset: String? = DeviceInfo.chipsetName()
                val hardware: String
                hardware = if (chipset == null) {
                    val board = Build.BOARD
                    if (Build.HARDWARE != board) {
                        "[${Build.HARDWARE}][$board]"
                    } else {
                        "[${Build.HARDWARE}]"
                    }
                } else {
                    "[$chipset]"
                }
                return "${Build.MODEL} $hardware"
            }
            return Build.MODEL
        }


        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun forCurve(curve: EcCurve): MultiPurposeHolder {
            // Pairs each supported curve with an HMAC of matching strength for the key derivation;
            // any other curve throws GeneralSecurityException.
            when (curve.ordinal) {
                // Through the parameter-swapping constructor, first holds the curve and second the
                // KeyDerivation, which is what deriveSharedSecret and getKemId read.
                0 -> return MultiPurposeHolder(KeyDerivation("HmacSha256", 2.toByte()), EcCurve.NIST_P256, false, 25.toByte())
                1 -> return MultiPurposeHolder(KeyDerivation("HmacSha384", 2.toByte()), EcCurve.NIST_P384, false, 25.toByte())
                2 -> return MultiPurposeHolder(KeyDerivation("HmacSha512", 2.toByte()), EcCurve.NIST_P521, false, 25.toByte())
                else -> throw GeneralSecurityException("invalid curve type: " + curve.toString())
            }
        }
    }
}

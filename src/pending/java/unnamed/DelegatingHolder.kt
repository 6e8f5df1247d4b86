/*
 * Keeps one untyped delegate and a kind byte, and implements many unrelated interfaces by casting
 * that delegate to the type each method needs. The constructors either build the delegate from the
 * kind or take it ready-made. Later calls work only when the delegate matches the method: listener
 * fan-out over an array, Handler-backed response posting, date formatting, keyframe checks,
 * connectivity checks, observer forwarding and lazy creator loading. The kind also picks the
 * branch in map, toString and awaitResult. The companion holds a lazily created shared instance
 * and several preset holders.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import beam.downloads.downloader.data.infrastructure.api.models.ContentMetaData
import com.android.volley.VolleyError
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.google.android.gms.dynamic.RemoteCreator.RemoteCreatorException
import java.nio.charset.Charset
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer

class DelegatingHolder : zye, po0, uon, iz9, uuo, en4, ve0, uti, le8, aze, x7r, zhl {
    // Selects which behaviour this holder provides; the meaning of delegate depends on it.
    @JvmField
    val kind: Byte

    /**
     * The concrete type of the delegate depends on which constructor built the holder. Each method
     * casts it without checking, so calling a method that does not match the holder's delegate
     * fails with ClassCastException at call time.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            // For kind 20 the delegate comes from o2v.n; for every kind other than 19 and 20 it is
            // a composite factory.
            19 -> delegate = icu.D(Looper.getMainLooper())
            20 -> delegate = o2v.n(zf7.a)
            else -> {
                // The descriptor-based factory is looked up by reflection so the holder still
                // works when that class is absent. Any exception, including
                // ClassNotFoundException, falls back to FALLBACK_FACTORY.
                val factory: f3g = try {
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as f3g
                } catch (e: Exception) {
                    FALLBACK_FACTORY
                }
                // The composite holds x4a.b_3 first and the looked-up or fallback factory second.
                val factories = arrayOf<f3g>(x4a.b_3, factory)
                val composite = qxe()
                composite.a = factories
                val charset: Charset = f4d.a
                delegate = composite
            }
        }
    }

    /**
     * Stores the delegate unchanged, so the caller must pair the kind with a delegate of the type
     * the intended methods cast to.
     */
    constructor(delegate: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The Handler is wrapped in a kt1 executor, and postResponse casts the delegate back to that
     * executor.
     */
    constructor(handler: Handler) {
        this.kind = 23
        this.delegate = kt1(handler, 2.toByte())
    }

    /**
     * The observer becomes the delegate that onSubscribe, onComplete and onError forward to.
     */
    constructor(source: bn4?, observer: en4) {
        this.kind = 14
        this.delegate = observer
    }

    /**
     * The delegate stays null here, and getRemoteCreator treats a null delegate as a creator that
     * has not been made yet.
     */
    constructor(kind: Byte, z: Boolean) {
        this.kind = kind
    }

    /**
     * Returns an empty pmc when entry.c is false and also when parsing throws, so callers cannot
     * tell a missing entry from malformed text. Otherwise entry.a is turned into a string and
     * decoded with the serializer for pmc.
     */
    fun decode(entry: t79): pmc {
        if (entry.c) {
            try {
                val json = ((delegate as f89) as g89).a
                val text = entry.a.toString()
                return json.b(json.b.serializer(xcn.b(pmc::class.java)) as KSerializer, text) as pmc
            } catch (e: Exception) {
                return pmc()
            }
        }
        return pmc()
    }

    /**
     * The request is marked under its own lock on request.e before the response is queued, so
     * other threads holding that lock see the flag. The work is then handed to the kt1 executor
     * held as the delegate.
     */
    fun postResponse(request: dbd, response: kqo, runnable: pju) {
        synchronized(request.e) {
            request.i = true
        }
        request.a("post-response")
        (delegate as kt1).execute(b33(request, response, runnable, 2.toByte()))
    }

    /**
     * Writes the style into the first delegated property of the bd6 and then formats with
     * formatter d. Upper-casing with Locale.ROOT keeps the result the same whatever the device
     * locale is.
     */
    fun formatUpperCase(time: LocalDateTime, style: m6r): String {
        val formats = delegate as bd6
        formats.b.setValue(formats, bd6.f[0], style)
        val text = formats.d.format(time)
        return text.uppercase(Locale.ROOT)
    }

    /**
     * Works like formatUpperCase, but it writes the second delegated property, formats with
     * formatter e and leaves the case unchanged.
     */
    fun format(time: LocalDateTime, style: dc6): String {
        val formats = delegate as bd6
        formats.c.setValue(formats, bd6.f[1], style)
        return formats.e.format(time)
    }

    /**
     * Each listener method expects an Array of x7r and forwards only to indexes 0 and 1. An array
     * with fewer than two entries throws ArrayIndexOutOfBoundsException, and any entry past the
     * second is never called.
     */
    override fun a(event: rel, value: Long) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].a(event, value)
        }
    }

    /**
     * The delegate must be a one-argument function, and its result is returned as it is.
     */
    override fun apply(o: Any?): Any? {
        return (delegate as (Any?) -> Any?).invoke(o)
    }

    override fun b(event: rel) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].b(event)
        }
    }

    override fun c(event: rel, value: Long) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].c(event, value)
        }
    }

    override fun d(event: rel, ys: ys5) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].d(event, ys)
        }
    }

    override fun e(item: aqk) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].e(item)
        }
    }

    /**
     * Looks up the key through ze8.c, with null as the second argument.
     */
    override fun f(key: String): Any? {
        return (delegate as ze8).c(key, null)
    }

    /**
     * The error text is built but not passed on, and the callback's b() runs whatever error
     * arrived.
     */
    override fun g(error: VolleyError) {
        val callback = delegate as k92
        error.toString()
        callback.b()
    }

    override fun h(event: rel, ys: ys5) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].h(event, ys)
        }
    }

    override fun i(event: rel, value: Long) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].i(event, value)
        }
    }

    /**
     * True only when there is exactly one keyframe and that keyframe's c() holds. For example, two
     * keyframes give false before c() is checked.
     */
    override fun isStatic(): Boolean {
        val keyframes = delegate as ArrayList<*>
        return keyframes.size == 1 && (keyframes[0] as lod).c()
    }

    override fun j(event: rel, value: Long) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].j(event, value)
        }
    }

    override fun k(value: Long) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].k(value)
        }
    }

    override fun l(item: poi) {
        val listeners = delegate as Array<x7r>
        for (index in 0 until 2) {
            listeners[index].l(item)
        }
    }

    /**
     * Reads the first keyframe without a size check, so an empty list throws. When its c() holds
     * the list is wrapped in gpa, and otherwise in rri.
     */
    override fun m(): wg2 {
        val keyframes = delegate as ArrayList<*>
        if ((keyframes[0] as lod).c()) {
            return gpa(keyframes, 1.toByte())
        }
        return rri(keyframes)
    }

    override fun map(o: Any?): Any? {
        // Kind 5 turns page items into an optional secondary-title value, and every other kind
        // treats the input as a qq1 download source.
        when (kind.toInt()) {
            5 -> {
                val item = o as PageSectionItem
                // A Video qualifies when the i7d delegate returns true for it or when it is a
                // clip, and only if its secondary title is non-empty. For example, a clip with an
                // empty secondary title still gives ddr.c.
                if (item is Video) {
                    if (((delegate as i7d).map(item) as Boolean || item.videoType is VideoType.Clip)
                        && item.secondaryTitle.length > 0
                    ) {
                        return cdr(kpd(item.secondaryTitle))
                    }
                }
                return ddr.c
            }
            else -> return toDownloadContent(o as qq1)
        }
    }

    /**
     * Passes the bundle to the re0 delegate's a method, together with two fixed string arguments.
     */
    override fun n(bundle: Bundle) {
        ((delegate as qe0) as re0).a("clx", "_ae", bundle)
    }

    /**
     * Falls back to tti(null, 3) both when there is no resolver and when the resolver returns
     * null.
     */
    override suspend fun o(request: qfk, context: x2q): tti {
        val resolver = delegate as eov?
        if (resolver != null) {
            val result = resolver.h(request.b, context.c) as tti?
            if (result != null) {
                return result
            }
        }
        return tti(null, 3)
    }

    override fun onComplete() {
        (delegate as en4).onComplete()
    }

    // Errors are reported downstream as a normal completion.
    override fun onError(e: Throwable) {
        (delegate as en4).onComplete()
    }

    /**
     * Ending and ended sessions both call l(null, true) on the dialog factory's u. Resumed and
     * started sessions call f(). Failures, suspensions and the starting and resuming steps do
     * nothing.
     */
    override fun onSessionEnded(session: xto, error: Int) {
        (delegate as MediaRouteDialogFactoryApi26).u.l(null, true)
    }

    override fun onSessionEnding(session: xto) {
        (delegate as MediaRouteDialogFactoryApi26).u.l(null, true)
    }

    override fun onSessionResumeFailed(session: xto, error: Int) {
    }

    override fun onSessionResumed(session: xto, wasSuspended: Boolean) {
        (delegate as MediaRouteDialogFactoryApi26).f()
    }

    override fun onSessionResuming(session: xto, sessionId: String) {
    }

    override fun onSessionStartFailed(session: xto, error: Int) {
    }

    override fun onSessionStarted(session: xto, sessionId: String) {
        (delegate as MediaRouteDialogFactoryApi26).f()
    }

    override fun onSessionStarting(session: xto) {
    }

    override fun onSessionSuspended(session: xto, reason: Int) {
    }

    override fun onSubscribe(disposable: l97) {
        (delegate as en4).onSubscribe(disposable)
    }

    /**
     * Returns the delegate list itself, so changes the caller makes are seen by isStatic and m.
     */
    override fun p(): List<*> {
        return delegate as ArrayList<*>
    }

    /**
     * A missing or non-String idType becomes an empty string. The map has the single contentIdType
     * entry only when g.z accepts the value, and is empty otherwise.
     */
    fun contentIdTypeAttributes(metadata: ContentMetadata?): Map<*, *> {
        val idType = (metadata?.extras?.get("idType") as? String) ?: ""
        if (g.z(idType)) {
            return qz0.l("contentIdType", idType)
        }
        return emptyMap<Any?, Any?>()
    }

    /**
     * The delegate must be a Class. Class.isInstance returns false for null, so null never passes.
     */
    override fun test(o: Any?): Boolean {
        return (delegate as Class<*>).isInstance(o)
    }

    /**
     * Kind 1 gives a fixed name and kind 4 returns the delegate string, so TINK_PREFIX prints as
     * TINK.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            1 -> "Bradford"
            4 -> delegate as String
            else -> super.toString()
        }
    }

    /**
     * Builds the creator on the first call and caches it in the delegate, so later calls return
     * the same object. When any step throws, the delegate stays null and the next call tries
     * again.
     */
    @Throws(RemoteCreatorException::class)
    fun getRemoteCreator(context: Context): Any? {
        val creator = delegate as hvu?
        if (creator == null) {
            uyg.o(context)
            val versionCode = joa.e
            var remoteContext: Context? = null
            try {
                // A missing package is swallowed here and reported through the null check below as
                // a RemoteCreatorException.
                remoteContext = context.createPackageContext("com.google.android.gms", 3)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            if (remoteContext == null) {
                throw RemoteCreatorException("Could not get remote context.")
            }
            val classLoader = remoteContext.classLoader
            try {
                // The loaded class must implement IBinder; toCreator then uses the local interface
                // or wraps the binder.
                val created = toCreator(
                    classLoader.loadClass("com.google.android.gms.ads.adshield.AdShieldCreatorImpl")
                        .newInstance() as IBinder
                )
                delegate = created
                return created
            } catch (e: ClassNotFoundException) {
                throw RemoteCreatorException("Could not load creator class.", e)
            } catch (e: InstantiationException) {
                throw RemoteCreatorException("Could not instantiate creator.", e)
            } catch (e: IllegalAccessException) {
                throw RemoteCreatorException("Could not access creator.", e)
            }
        }
        return creator
    }

    /**
     * Switches to the context that r87.b() returns from the ig delegate's b and runs a u90 block
     * built from the ig delegate there. It suspends until that block finishes.
     */
    suspend fun runInBackground() {
        val job = delegate as ig
        withContext((job.b as r87).b(), u90(11.toByte(), null, job) as (suspend CoroutineScope.() -> Any?))
    }

    /**
     * Kind 6 awaits through uol and kind 27 through zd5; every other kind casts the delegate to
     * id4.
     */
    suspend fun awaitResult(): Result<Any?> {
        return when (kind.toInt()) {
            6 -> (delegate as uol).b()
            27 -> (delegate as zd5).a()
            else -> (delegate as id4).u()
        }
    }

    /**
     * Always returns one entry. The value is false when the metadata is null, when show_id is
     * missing or not an i9i, or when its d() is not a String. Otherwise it is true only if the gaj
     * delegate's set a contains that id.
     */
    fun castVerificationAttributes(metadata: ContentMetadata?): Map<String, Boolean> {
        var verified = false
        if (metadata != null) {
            val showExtra = metadata.extras?.get("show_id") as? i9i
            val showId = showExtra?.d() as? String
            if (showId != null) {
                verified = (delegate as gaj).a.contains(showId)
            }
        }
        return mapOf("isCurrentCastSessionAlreadyVerified" to verified)
    }

    /**
     * Returns true only when the active network has a capabilities object with both the INTERNET
     * and the VALIDATED capability. With no capabilities object, the list is empty and the result
     * is false.
     */
    fun isConnected(): Boolean {
        val connectivityManager = delegate as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val capabilitiesList: List<NetworkCapabilities> =
            if (networkCapabilities == null) emptyList() else arrayListOf(networkCapabilities)
        for (capabilities in capabilitiesList) {
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the source's fields into an rv7 and runs l() through the cq6 delegate. j() must be a
     * ContentMetaData or the cast throws.
     */
    fun toDownloadContent(source: qq1): rv7 {
        return rv7(source.i(), source.m(), source.k(), (delegate as cq6).e(source.l()), source.j() as ContentMetaData)
    }

    companion object {
        /**
         * Set by getInstance on first use. Because it is a public var, other code can also replace
         * it.
         */
        @JvmField
        var instance: DelegatingHolder? = null

        @JvmField
        val DEFAULT_OPTIONS = `fun`(0, 0, 0, false, false)

        // Bradford chromatic adaptation matrix.
        @JvmField
        val COLOR_MATRIX = DelegatingHolder(
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f),
            1.toByte()
        )

        @JvmField
        val FALLBACK_FACTORY = x4a(1.toByte())

        /**
         * Kind 3 with a null delegate, so toString falls back to the default.
         */
        @JvmField
        val ZERO_PADDING = DelegatingHolder(3.toByte(), false)

        @JvmField
        val TINK_PREFIX = DelegatingHolder("TINK", 4.toByte())

        @JvmField
        val NO_PREFIX = DelegatingHolder("NO_PREFIX", 4.toByte())

        /**
         * The lock on the class object makes concurrent first calls create only one kind-0 holder.
         */
        @JvmStatic
        fun getInstance(): DelegatingHolder {
            synchronized(DelegatingHolder::class.java) {
                var current = instance
                if (current == null) {
                    current = DelegatingHolder(0.toByte(), false)
                    instance = current
                }
                return current
            }
        }

        /**
         * A null binder gives null. A same-process binder that already implements hvu is returned
         * as it is, and any other binder is wrapped in an hvu with the interface descriptor.
         */
        @JvmStatic
        fun toCreator(binder: IBinder?): hvu? {
            if (binder == null) {
                return null
            }
            val localInterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator")
            if (localInterface is hvu) {
                return localInterface
            }
            return hvu(binder, "com.google.android.gms.ads.adshield.internal.IAdShieldCreator", 7.toByte())
        }
    }
}

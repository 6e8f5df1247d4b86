/*
 * Wraps one value and casts it to whatever each implemented interface needs, so a single class can
 * serve as mapper, menu callback, provider, bitmap callback, factory pair, spring table, beacon
 * sender or task listener. The wrapped value is fixed at construction, and each method assumes it
 * has the type that method casts to. The secondary constructors and fromBytes set the kind that
 * goes with what they wrap. A mismatched value fails with a ClassCastException at the first call.
 */
package unnamed

import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MenuItem

import com.veltavo.adtech.sdk.videoview.repository.VideoViewRepositoryImpl.VideoViewApi
import com.veltavo.plus.cms.content.domain.models.AccessDeniedAgeRestrictionException
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.UnknownException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shared implementation of several small callbacks; [kind] selects what the
 * wrapped [value] is and which of the callbacks it serves.
 */
class MultiplexedDelegate(
    @JvmField val value: Any?,
    @JvmField val kind: Byte
) : Mapper, MenuCallback, SignalSink, BitmapCallback, MessageTypeFactory, SuccessListener<Void?>, ValueProvider,
    FloatSpecs, OnCompleteListener<Any?> {

    /**
     * Builds one FloatSpring per threshold, in index order, all sharing factor and scale, so
     * get(i) returns the spring for thresholds.valueAt(i).
     */
    constructor(factor: Float, scale: Float, thresholds: ValueVector) : this(
        Array(thresholds.size()) { index -> FloatSpring(factor, scale, thresholds.valueAt(index)) },
        7
    )

    /**
     * Wraps a Retrofit-created VideoViewApi, which is the value sendBeacon casts to.
     */
    constructor(client: ApiClient) : this(client.retrofit.create(VideoViewApi::class.java), 8)

    constructor(first: Mapper, second: Mapper, kind: Byte) : this(first, kind)

    /**
     * Treats the value as an array of factories and checks only indexes 0 and 1, so the array
     * needs at least two entries. True if either accepts the type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun isSupported(type: Class<*>): Boolean {
        val factories = value as Array<MessageTypeFactory>
        for (i in 0 until 2) {
            if (factories[i].isSupported(type)) {
                return true
            }
        }
        return false
    }

    /**
     * The kind decides what the value is. Kind 14 expects an AppUpdateModule, and every other kind
     * delegates to a wrapped ValueProvider.
     */
    override fun provide(): Any? {
        when (kind.toInt()) {
            14 -> {
                val context = ((value as AppUpdateModule).contextSource as ContextHolder).context
                // Only the service is returned; the other values built here are not kept.
                LogText.format("UID: [", android.os.Process.myUid(), "]  PID: [", "] ", android.os.Process.myPid()) +
                    "AppUpdateListenerRegistry"
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val service = AppUpdateService()
                HashSet<Any>()
                context.applicationContext
                return service
            }
            else -> {
                // The wrapped provider's result is cast to ProvidedClient, and a null result is
                // handed to NullChecks.fail.
                var client = (value as ValueProvider).provide() as ProvidedClient?
                if (client == null) {
                    NullChecks.fail("Cannot return null from a non-@Nullable @Provides method")
                    client = null
                }
                return client
            }
        }
    }

    /**
     * Order matters: when both factories support the type, the info comes from the one at index 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun infoFor(type: Class<*>): MessageTypeInfo? {
        val factories = value as Array<MessageTypeFactory>
        for (i in 0 until 2) {
            val factory = factories[i]
            if (factory.isSupported(type)) {
                return factory.infoFor(type)
            }
        }
        Failures.unsupported("No factory is available for message type: " + type.name)
        return null
    }

    suspend fun load() = (value as ValueLoader).load()

    override fun accept(signal: Signal) {
        (value as SignalHandler).accept(signal)
    }

    /**
     * If the toolbar's overflow is already showing, the panel is reported closed and nothing
     * opens. Otherwise the menu opens only when onPreparePanel agrees.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val host = value as ToolbarHost
        val showing = host.decor.toolbar.isOverflowShowing()
        val callback = host.windowCallback
        if (showing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Always returns false, so the selection is left for other handlers.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Indexes into the springs built by the threshold constructor. An index outside 0 until
     * thresholds.size() throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): FloatSpec = (value as Array<FloatSpring>)[index]

    // Pads or crops the bitmap vertically to a 16:9 frame of the same width.
    override fun onBitmap(bitmap: Bitmap?) {
        var framed: Bitmap? = null
        if (bitmap != null) {
            val width = bitmap.width
            val widthF = width.toFloat()
            val height = bitmap.height
            // The frame height is 9/16 of the width, rounded to nearest. For example, a width of
            // 1920 gives 9*1920/16 + 0.5 = 1080.5, which becomes 1080.
            val frameHeight = (9.0f * widthF / 16.0f + 0.5f).toInt()
            // A negative top crops, and a positive one pads. For 1920x1440, top = (1080-1440)/2 =
            // -180, so 180 rows are cut from each edge. For 1280x540, top = (720-540)/2 = 90,
            // leaving 90 empty rows above and below.
            val top = (frameHeight - height) / 2.0f
            val dest = RectF(0.0f, top, widthF, height + top)
            val config = bitmap.config
            // Keeps the source pixel config when it has one, so the output matches the input
            // format.
            framed = Bitmap.createBitmap(width, frameHeight, config ?: Bitmap.Config.ARGB_8888)
            Canvas(framed).drawBitmap(bitmap, null, dest, null)
        }
        (value as ImageSink).submit(framed, 0)
    }

    /**
     * Splits the request pair into two arguments for the wrapped PairService.
     */
    suspend fun submit(request: PairRequest) = (value as PairService).submit(request.first, request.second)

    suspend fun lookup(query: String) = (value as LookupService).lookup(query)

    /**
     * Never reports a code without a flag: 2xx gives true with its code, any other response gives
     * false with its code, HttpException gives its code, cancellation is rethrown, and any other
     * exception gives -1 and keeps the error.
     */
    suspend fun sendBeacon(request: BeaconRequest): BeaconResult {
        // The CancellationException catch must stay above the generic Exception catch. Otherwise a
        // cancelled coroutine would be reported as a -1 result instead of cancelling.
        try {
            val api = value as VideoViewApi
            val response = api.sendBeacon(request.beacon.url)
            if (response.isSuccessful) {
                return BeaconResult(true, response.code(), null)
            }
            return BeaconResult(false, response.code(), null)
        } catch (error: HttpException) {
            return BeaconResult(false, error.code(), null)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return BeaconResult(false, -1, error)
        }
    }

    /**
     * The kind chooses the input and output types. Kind 0 joins item text, kind 2 applies a filter
     * selection, and kind 3 builds an error screen. Any other kind goes to RuntimeChecks.fail and
     * then throws.
     */
    override fun map(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val item = o as PageSectionItem
                // joinToString uses ", " as its separator. The list ["A", "B"] yields
                // TextValue("A, B"), and an empty list yields "", which maps to NoText.
                val text = ((value as ItemMapper).map(item) as Iterable<*>).joinToString()
                return if (text.length > 0) TextValue(text) else NoText
            }
            2 -> {
                val selection = o as FilterSelection
                val section = selection.section
                val parameter = selection.parameter
                // Rebuilds every filter by copying. An option is selected exactly when its
                // parameter equals the chosen one, so picking p2 among p1 and p2 gives p1=false
                // and p2=true. The original section is left unchanged.
                val filters = section.filters.map { filter ->
                    filter.copy(
                        options = filter.options.map { option ->
                            if (option.parameter == parameter) {
                                option.copy(selected = true)
                            } else {
                                option.copy(selected = false)
                            }
                        }
                    )
                }
                return (value as SectionMapper).map(section.copy(filters = filters)) as PageSection
            }
            3 -> {
                val context = o as ErrorContext
                val mapper = value as ErrorTitleMapper
                val error = context.error
                val showSecondary = context.showSecondary
                val title = mapper.map(error) as ErrorTitle
                val showAlternate = context.showAlternate
                val notFound = error is NotFoundException
                // The message is chosen by error type in a fixed order: not-found, service, age
                // restriction, then a generic fallback. Only the service case has an alternate
                // text, picked by showAlternate.
                val message = if (notFound) {
                    MessageRef(NotFoundText)
                } else if (error is ServiceException) {
                    if (showAlternate) {
                        MessageRef(ServiceAltText)
                    } else {
                        MessageRef(ServiceText)
                    }
                } else if (error is AccessDeniedAgeRestrictionException) {
                    MessageRef(AgeRestrictedText)
                } else {
                    MessageRef(GenericErrorText)
                }
                // The not-found case is checked before all other types. With showBrowse, it
                // replaces both the mapped title and the message with not-found texts and offers
                // two buttons.
                if (notFound) {
                    if (context.showBrowse) {
                        val notFoundMessage = MessageRef(NotFoundAltText)
                        val top = EmptySlot()
                        val primary = ActionButton(MainActionLabel, Emphasis.LOUD, StaticCallback(25), ErrorCallback(context, 5), 12)
                        val secondary = ActionButton(AlternateActionLabel, Emphasis.QUIET, StaticCallback(29), ErrorCallback(context, 6), 12)
                        val bottom = EmptySlot()
                        return ErrorScreenState(NotFoundTitle, notFoundMessage, top, primary, secondary, bottom)
                    }
                    val top = EmptySlot()
                    val bottom = EmptySlot()
                    // Without showBrowse, the not-found screen gets at most a single back button,
                    // shown only when showSecondary is set.
                    val primary: ButtonSlot = if (showSecondary) {
                        ActionButton(BackActionLabel, Emphasis.LOUD, DefaultCallback(0), ErrorCallback(context, 7), 12)
                    } else {
                        NoButton
                    }
                    return ErrorScreenState(title, message, top, primary, NoButton, bottom)
                } else if (error is RetryableException) {
                    val top = EmptySlot()
                    val bottom = EmptySlot()
                    // Retryable errors get buttons with no static callback and flag 28. All other
                    // button screens here pass a callback and flag 12.
                    val primary = ActionButton(MainActionLabel, Emphasis.LOUD, null, ErrorCallback(context, 0), 28)
                    val secondary: ButtonSlot = if (showSecondary) {
                        ActionButton(BackActionLabel, Emphasis.QUIET, null, ErrorCallback(context, 1), 28)
                    } else {
                        NoButton
                    }
                    return ErrorScreenState(title, message, top, primary, secondary, bottom)
                } else if (error is UnknownException) {
                    val top = EmptySlot()
                    val bottom = EmptySlot()
                    return ErrorScreenState(title, message, top, NoButton, NoButton, bottom)
                } else if (error is ServiceException) {
                    val top = EmptySlot()
                    val bottom = EmptySlot()
                    val primary = ActionButton(MainActionLabel, Emphasis.LOUD, StaticCallback(26), ErrorCallback(context, 2), 12)
                    // The service error's second button appears only with showAlternate, matching
                    // the alternate message chosen above.
                    val secondary: ButtonSlot = if (showAlternate) {
                        ActionButton(ServiceActionLabel, Emphasis.QUIET, StaticCallback(27), ErrorCallback(context, 3), 12)
                    } else {
                        NoButton
                    }
                    return ErrorScreenState(title, message, top, primary, secondary, bottom)
                } else if (error is AccessDeniedAgeRestrictionException) {
                    val top = EmptySlot()
                    val bottom = EmptySlot()
                    val primary = ActionButton(AgeActionLabel, Emphasis.LOUD, StaticCallback(28), ErrorCallback(context, 4), 12)
                    return ErrorScreenState(title, message, top, primary, NoButton, bottom)
                } else {
                    val top = EmptySlot()
                    val bottom = EmptySlot()
                    return ErrorScreenState(title, message, top, NoButton, NoButton, bottom)
                }
            }
            else -> {
                RuntimeChecks.fail(o)
                throw NullPointerException()
            }
        }
    }

    /**
     * Forwards the finished task to the launch operation's owner under the "launchApplication"
     * name, whether it succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        ((value as LaunchOperation).owner as LaunchClient).report("launchApplication", task)
    }

    override fun onSuccess(result: Void?) {
        // Turns a void success into a Status with code 0 and no message, intent or connection
        // result.
        val status = Status(0, null, null, null)
        (value as StatusSink).setResult(status)
    }

    companion object {
        /**
         * Wraps the result of ByteDecoder.decode under kind 12.
         */
        @JvmStatic
        fun fromBytes(bytes: ByteArray): MultiplexedDelegate = MultiplexedDelegate(ByteDecoder.decode(bytes), 12)
    }
}

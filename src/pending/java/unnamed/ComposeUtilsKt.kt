/*
 * Holds unrelated top-level helpers: device-class checks that cache their first answer in
 * process-wide nullable vars, small numeric and byte utilities, a compact chained hash index, a
 * line-based record format for cached HTTP responses, file-store and channel factories, and
 * compiled Compose UI functions. The hash helpers work together: newHashTableArray picks the
 * bucket array width, readHashEntry and writeHashEntry access it, and findIndexAndUnlink walks and
 * splices chains with mergeBits. writeHttpHeaders and readHttpResponseHeaders share one layout and
 * must change together. Each composable threads a Composer and a changed bitmask, remembers its
 * lambdas in a fixed order, and re-registers itself through updateBlock.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.LocalContext
import com.veltavo.gi.api.GIKit
import com.veltavo.gi.api.UserInterface
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.CollectionsKt
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer

// Cached device-class checks, computed once per process.
@JvmField
var cachedIsWatch: Boolean? = null

/**
 * A null value means the check has not run yet. isLargeScreen fills this on its first call and
 * never clears it, so a later configuration change, such as a window resize, does not change the
 * answer for the rest of the process.
 */
@JvmField
var cachedIsLargeScreen: Boolean? = null

@JvmField
var cachedIsPhone: Boolean? = null

@JvmField
var cachedIsTablet: Boolean? = null

@JvmField
var cachedIsFoldable: Boolean? = null

@JvmField
var cachedIsAutomotive: Boolean? = null

@JvmField
var cachedIsTelevision: Boolean? = null

const val NO_INDEX = 0

@JvmField
val sentinelLock = SentinelObject()

@JvmField
val intKeyedSerializerA = ComposableLambda(705125430, ComposableLambdaBody(26.toByte()), false)

@JvmField
val intKeyedSerializerB = ComposableLambda(-1569810729, ComposableLambdaBody(27.toByte()), false)

@JvmField
val EMPTY_INT_ARRAY = IntArray(0)

@JvmField
val EMPTY_LONG_ARRAY = LongArray(0)

@JvmField
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

/**
 * Must run during composition, because it reads the animations composition local through the
 * composer. It returns a 100 ms tween with no delay, eased by the theme's standard easing.
 */
fun heroZoomSpec(composer: Composer): TweenSpec {
    val animationsLocal = ThemeLocals.animations
    val composerImpl = composer as ComposerImpl
    val durations = (composerImpl.consume(animationsLocal) as AnimationTheme).durations
    return AnimationSpecs.tween(100, 0, (composerImpl.consume(animationsLocal) as AnimationTheme).easings.standard, 2)
}

/**
 * Below API 26 the answer is false without querying the package manager. Whatever the first call
 * computes is stored in cachedIsAutomotive and returned to every later caller, whichever context
 * they pass.
 */
fun isAutomotive(context: Context): Boolean {
    val pm = context.packageManager
    var value = cachedIsAutomotive
    if (value == null) {
        value = Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
        cachedIsAutomotive = value
    }
    return value
}

/**
 * A null Resources returns false and leaves the cache unset, so a later call with real resources
 * can still compute and store the value.
 */
fun isTablet(resources: Resources?): Boolean {
    if (resources == null) return false
    var value = cachedIsTablet
    if (value == null) {
        val config = resources.configuration
        val screenLayout = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // The size bucket must be at most LARGE (small, normal, large or undefined), and the
        // smallest width must be at least 600 dp. For example, a large-layout device with sw 600
        // dp gives true, while an xlarge device gives false here and is caught by the first test
        // in isLargeScreen.
        value = screenLayout <= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                config.smallestScreenWidthDp >= 600
        cachedIsTablet = value
    }
    return value
}

/**
 * True when the layout size bucket is above LARGE, or when isTablet says so. The isTablet call can
 * also fill cachedIsTablet as a side effect. A context with null resources returns false and
 * caches nothing.
 */
fun isLargeScreen(context: Context): Boolean {
    val resources = context.resources ?: return false
    var value = cachedIsLargeScreen
    if (value == null) {
        value = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >
                Configuration.SCREENLAYOUT_SIZE_LARGE || isTablet(resources)
        cachedIsLargeScreen = value
    }
    return value
}

fun isTelevision(context: Context): Boolean {
    val pm = context.packageManager
    var value = cachedIsTelevision
    if (value == null) {
        // Any one of the three features is enough. The result is cached on first use just like the
        // other device checks.
        value = pm.hasSystemFeature("com.google.android.tv") ||
                pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        cachedIsTelevision = value
    }
    return value
}

/**
 * localToRoot returns a packed offset: the high 32 bits hold the x float's bits and the low 32
 * bits hold the y float's bits. Each coordinate is rounded to the nearest int, so x = 10.6 becomes
 * 11. The view must already be measured, because its measured size sets the right and bottom
 * edges.
 */
fun layoutAtRootPosition(view: ViewHolderLayout, layoutNode: LayoutNode) {
    val position = (layoutNode.nodes.outerCoordinator as NodeCoordinator).localToRoot(0L)
    val x = Math.round(Float.fromBits((position shr 32).toInt()))
    val y = Math.round(Float.fromBits((position and 0xffffffffL).toInt()))
    view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
}

fun lerpColorStep(start: Long, fraction: Float, stop: Long): Long {
    // Interpolate only when both packed float pairs are finite.
    val signBits = Long.MIN_VALUE or 0x80000000L
    // In each 32-bit half, the exponent bits are xored with all ones, so a half becomes zero
    // exactly when its exponent is all ones (infinity or NaN). Subtracting 1 from each half then
    // wraps that zero half, which sets its top bit, and signBits tests for that. A finite half
    // xors to at most 0x7f800000 and stays below the top bit after the subtraction.
    if (((((start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and signBits) == 0L &&
        (((0x7f8000007f800000L xor (stop and 0x7f8000007f800000L)) - 4294967297L) and signBits) == 0L
    ) {
        return LayoutMath.lerp(start, fraction, stop)
    }
    // When either value is non-finite, the result snaps to one endpoint instead of blending:
    // fraction 0.3 yields start, and 0.5 or above yields stop.
    return if (fraction < 0.5f) start else stop
}

fun interactiveCard(
    modifier: UiModifier,
    progress: ProgressState,
    interactionSource: InteractionSource,
    onClick: Function0<*>,
    onLongClick: Function0<*>,
    onPressStart: Function0<*>,
    onPressEnd: Function0<*>,
    longClickLabel: String?,
    composer: Composer,
    changed: Int,
): UiModifier {
    val viewConfigLocal = UiLocals.viewConfiguration
    val longPressTimeout = ((composer as ComposerImpl).consume(viewConfigLocal) as ViewConfig).longPressTimeoutMillis().toInt()
    val composerImpl = composer
    // One AtomicBoolean is remembered for the lifetime of this call site. The same instance goes
    // to the long-click action, the press effect and the click action, so all three see a single
    // flag across recompositions.
    var firedValue = composerImpl.rememberedValue()
    val empty = ComposerConstants.Empty
    if (firedValue === empty) {
        firedValue = AtomicBoolean(false)
        composerImpl.updateRememberedValue(firedValue)
    }
    val fired = firedValue as AtomicBoolean
    val pressStartState = StateFactory.rememberUpdatedState(onPressStart, composerImpl)
    val pressEndState = StateFactory.rememberUpdatedState(onPressEnd, composerImpl)
    val firedChanged = composerImpl.changedInstance(fired)
    // This reads onLongClick's 3-bit slot (bits 13–15) with the usual changed-flag test. If the
    // caller reports Different (0x4000), it counts as changed without asking the composer. If the
    // slot is uncertain (0) or has the high bit set, the composer is asked. Same (0x2000) and
    // Static (0x6000) both count as unchanged.
    val longClickFlags = (changed and 0xe000) xor 0x6000
    val longClickChanged = firedChanged or
            (longClickFlags > 16384 && composerImpl.changed(onLongClick) || (changed and 0x6000) == 16384)
    var longClickBlock = composerImpl.rememberedValue()
    if (longClickChanged || longClickBlock === empty) {
        longClickBlock = GuardedAction(fired, onLongClick, 0.toByte())
        composerImpl.updateRememberedValue(longClickBlock)
    }
    val longClickState = StateFactory.rememberUpdatedState(longClickBlock as Function0<*>, composerImpl)
    // The press effect is rebuilt when any of these change: the interaction source, progress, the
    // long-press timeout, the constant 1000, the three updated-state holders or the flag. The
    // terms are joined with the non-short-circuit or, so every composer.changed call runs on every
    // composition and the slot table sees the same sequence of reads.
    val effectChanged =
        (((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(interactionSource) || (changed and 0x180) == 256) or
                (((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(progress) || (changed and 0x30) == 32) or
                (((changed and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.changed(longPressTimeout) || (changed and 0x6000000) == 67108864) or
                (((changed and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.changed(1000) || (changed and 0x30000000) == 536870912) or
                composerImpl.changed(longClickState) or composerImpl.changed(pressEndState) or
                composerImpl.changed(pressStartState) or composerImpl.changedInstance(fired)
    var pressEffect = composerImpl.rememberedValue()
    if (effectChanged || pressEffect === empty) {
        val effect = LongPressEffect(interactionSource, progress, longPressTimeout, fired, longClickState, pressEndState, pressStartState, null)
        composerImpl.updateRememberedValue(effect)
        pressEffect = effect
    }
    val pressEffectBlock = pressEffect as Function2<*, *, *>
    // This shifts the interactionSource slot (bits 7–9) down into bits 1–3 for the callee. A
    // caller flag of 0x100 (Different) becomes 0x4.
    val clickFlags = (changed shr 6) and 0xe
    // Keyed on the interaction source, the timeout and 1000, so the running press-tracking
    // coroutine is cancelled and restarted only when one of these keys changes.
    Effects.launchedEffect3(interactionSource, longPressTimeout, 1000, pressEffectBlock, composerImpl)
    // The semantics block is rebuilt only when longClickLabel, onLongClick or onPressStart
    // changes. Each is tested with the same slot rule described for onLongClick above.
    val semanticsChanged =
        (((changed and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(longClickLabel) || (changed and 0xc00000) == 8388608) or
                (longClickFlags > 16384 && composerImpl.changed(onLongClick) || (changed and 0x6000) == 16384) or
                (((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(onPressStart) || (changed and 0x30000) == 131072)
    var semanticsBlock = composerImpl.rememberedValue()
    if (semanticsChanged || semanticsBlock === empty) {
        semanticsBlock = LongClickSemantics(longClickLabel, onLongClick, onPressStart, 18.toByte())
        composerImpl.updateRememberedValue(semanticsBlock)
    }
    // The semantics block is merged into the caller's modifier before the clickable is applied on
    // top.
    val semanticsModifier = SemanticsModifiers.semanticsWithMerge(modifier, false, semanticsBlock as Function1<*, *>)
    // The click action also captures the shared fired flag, so it is rebuilt whenever that
    // instance or onClick changes.
    val clickChanged = composerImpl.changedInstance(fired) or
            (((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(onClick) || (changed and 0xc00) == 2048)
    var clickBlock = composerImpl.rememberedValue()
    if (clickChanged || clickBlock === empty) {
        clickBlock = GuardedAction(fired, onClick, 1.toByte())
        composerImpl.updateRememberedValue(clickBlock)
    }
    return ClickModifiers.combinedClickable(
        semanticsModifier, false, null, false, null, false, null, false, interactionSource,
        clickBlock as Function0<*>, composerImpl, clickFlags, 254,
    )
}

fun mergeBits(
    existing: Int,
    incoming: Int,
    mask: Int,
): Int {
    // Bits inside mask come from incoming and the rest come from existing. For example, existing
    // 0b1010_1100, incoming 0b0000_0011 and mask 0b0000_1111 give 0b1010_0011.
    return (existing and mask.inv()) or (incoming and mask)
}

/**
 * This does a linear scan of only the currently visible items. It returns null when the index is
 * not on screen or when the item's key is not a String.
 */
fun visibleItemStringKey(pagerState: FeedPagerState, index: Int): String? {
    val item = (pagerState.layoutInfo().visibleItems as Iterable<*>)
        .firstOrNull { (it as VisibleItem).index == index } as VisibleItem?
    val key = item?.key
    if (key is String) {
        return key
    }
    return null
}

/**
 * Returns 40 when isCompact is true and bit 0 of defaults is clear; otherwise it returns 250. Bit
 * 0 forces the non-compact branch, so heroSpacing(true, c, 0) gives 40 and heroSpacing(true, c, 1)
 * gives 250. Each branch opens its own replace group and closes both it and the outer group before
 * returning, which keeps group starts and ends balanced.
 */
fun heroSpacing(isCompact: Boolean, composer: Composer, defaults: Int): Float {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceGroup(1991825747)
    if (if ((defaults and 1) != 0) false else isCompact) {
        composerImpl.startReplaceGroup(-787251406)
        val tokens = (composerImpl.consume(ThemeLocals.spacing) as SpacingTheme).tokens
        composerImpl.end(false)
        composerImpl.end(false)
        return 40.0f
    }
    composerImpl.startReplaceGroup(-787192785)
    composerImpl.end(false)
    val spacingLocal = ThemeLocals.spacing
    val first = (composerImpl.consume(spacingLocal) as SpacingTheme).tokens
    val second = (composerImpl.consume(spacingLocal) as SpacingTheme).tokens
    val third = (composerImpl.consume(spacingLocal) as SpacingTheme).tokens
    val fourth = (composerImpl.consume(spacingLocal) as SpacingTheme).tokens
    composerImpl.end(false)
    return 250.0f
}

/**
 * The record is a series of lines: status code, sent time, received time, header count, then that
 * many "name:value" lines. This is the layout writeHttpHeaders produces. The numeric lines go
 * through toInt or toLong, so a non-numeric line throws NumberFormatException.
 */
fun readHttpResponseHeaders(source: LineSource): CachedResponse? {
    val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    val sentRequestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    val receivedResponseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    val headers = LinkedHashMap<String, Any>()
    val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    for (index in 0 until headerCount) {
        val line = source.readUtf8LineStrict(Long.MAX_VALUE)
        var colon = line.indexOf(':')
        // A line without a colon goes to IoFailures.raise, and the method then returns null rather
        // than a partial response.
        if (colon == -1) {
            IoFailures.raise("Unexpected header: " + line)
            return null
        }
        // Only the name is trimmed and lowercased with Locale.ROOT. The value keeps everything
        // after the first colon, including any leading space. For example, "Content-Type:
        // text/html" stores " text/html" under "content-type".
        val name = line.substring(0, colon).trim()
        colon++
        val value = line.substring(colon)
        val key = name.lowercase(Locale.ROOT)
        // Repeated names append to one list in arrival order, so both values of a header sent
        // twice are kept.
        var values = headers[key]
        if (values == null) {
            values = ArrayList<String>()
            headers[key] = values
        }
        @Suppress("UNCHECKED_CAST")
        (values as MutableList<String>).add(value)
    }
    // The two trailing null arguments leave those CachedResponse fields unset on this path.
    return CachedResponse(code, sentRequestMillis, receivedResponseMillis, HeaderMap(Maps.toImmutableMap(headers)), null, null)
}

/**
 * Searches a chained hash index. The table maps a bucket to a 1-based entry number, where 0 means
 * empty. Each entries[i] packs the hash bits above mask with the 1-based number of the next entry
 * in its low bits. When a key (and value, if values is non-null) matches, the entry is spliced out
 * of its chain and its 0-based index is returned; otherwise the result is -1. For example, with
 * mask 7 and hash 0x2B the bucket is 3 and the prefix is 0x28. If table[3] is 5 and entries[4] is
 * 0x28 or 2 with a matching key, table[3] becomes 2 and the method returns 4.
 */
fun findIndexAndUnlink(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?,
): Int {
    val hash = HashUtils.smearedHash(key)
    val tableIndex = hash and mask
    var next = readHashEntry(tableIndex, table)
    if (next != 0) {
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var last = -1
        while (true) {
            // Stored links are 1-based so that 0 can mean the chain has ended. The decrement
            // converts to an array index.
            next--
            val entry = entries[next]
            // The cheap hash-prefix comparison runs first, so most collisions are rejected before
            // equals is called. When values is null, matching uses the key alone.
            if ((entry and hashPrefixMask) == hashPrefix && TextContent.equal(key, keys[next]) &&
                (values == null || TextContent.equal(value, values[next]))
            ) {
                val newNext = entry and mask
                // Removing the chain head rewrites the bucket itself. Removing a later entry
                // rewrites only the link bits of the previous entry and keeps its hash prefix.
                if (last == -1) {
                    writeHashEntry(tableIndex, newNext, table)
                    return next
                }
                entries[last] = mergeBits(entries[last], newNext, mask)
                return next
            }
            val newNext = entry and mask
            if (newNext == 0) {
                return -1
            }
            last = next
            next = newNext
        }
    }
    return -1
}

/**
 * Waits delayMillis, calls onStart, then on every frame sets progress to elapsed / durationMillis
 * clamped to [0, 1]. The loop stops once elapsed reaches the duration, so the last value set is 1.
 * For example, with a duration of 300, a frame 150 ms after start sets 0.5. A duration of 0 skips
 * the loop and never sets progress.
 */
suspend fun animateProgress(
    progress: ProgressState,
    delayMillis: Int,
    durationMillis: Int,
    onStart: Function0<*>,
    onCancel: Function0<*>,
) {
    var started = false
    try {
        Delays.delay(delayMillis.toLong())
        started = true
        onStart.invoke()
        // The first frame's time becomes the zero point. Progress is measured from the first frame
        // after onStart, not from the moment the delay ended.
        val startTime = (FrameClocks.withFrameMillis(FrameTimeIdentity(3.toByte())) as Number).toLong()
        var elapsed = 0L
        while (elapsed < durationMillis) {
            elapsed = (FrameClocks.withFrameMillis(FrameTimeIdentity(3.toByte())) as Number).toLong() - startTime
            (progress as ProgressStateImpl).setProgress((elapsed.toFloat() / durationMillis).coerceIn(0.0f, 1.0f))
        }
        return
    } catch (e: Throwable) {
        (progress as ProgressStateImpl).setProgress(0.0f)
        if (started) {
            onCancel.invoke()
        }
        throw e
    }
}

fun readHashEntry(i: Int, a: Any?): Int {
    // Byte and short cells are read unsigned, so a ByteArray cell holds 0–255 and a ShortArray
    // cell holds 0–65535.
    return if (a is ByteArray) a[i].toInt() and 0xff
    else if (a is ShortArray) a[i].toInt() and 0xffff
    else (a as IntArray)[i]
}

/**
 * Values are truncated to the array's element width, so the caller must keep each stored value
 * within the width that newHashTableArray chose for that size.
 */
fun writeHashEntry(i: Int, j: Int, a: Any?) {
    when (a) {
        is ByteArray -> a[i] = j.toByte()
        is ShortArray -> a[i] = j.toShort()
        else -> (a as IntArray)[i] = j
    }
}

/**
 * Resolves attr against the platform Animation_Activity style and returns -1 when that style does
 * not define it. The typed array is recycled before returning.
 */
fun getResourceIdFromAttr(context: Context, attr: Int): Int {
    val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = typedArray.getResourceId(0, -1)
    typedArray.recycle()
    return resourceId
}

/**
 * Zero is special-cased because stripping leading zeros would otherwise leave an empty string.
 */
fun toHexString(i: Int): String {
    if (i == 0) {
        return "0"
    }
    val digits = HexDigits.digits
    // Produces eight nibbles from most to least significant. Masking each nibble with 0xf also
    // handles negative input, so -1 yields eight copies of the last digit.
    val chars = charArrayOf(
        digits[(i shr 28) and 0xf],
        digits[(i shr 24) and 0xf],
        digits[(i shr 20) and 0xf],
        digits[(i shr 16) and 0xf],
        digits[(i shr 12) and 0xf],
        digits[(i shr 8) and 0xf],
        digits[(i shr 4) and 0xf],
        digits[i and 0xf],
    )
    var start = 0
    // Leading zero digits are skipped. For 4096 the chars are "00001000", start stops at 4, and
    // the result is "1000".
    while (start < 8 && chars[start] == '0') {
        start++
    }
    return chars.concatToString(start, 8)
}

fun toggleable(
    modifier: UiModifier,
    value: Boolean,
    interactionSource: InteractionSource?,
    indication: Indication?,
    role: Role?,
    onValueChange: Function1<*, *>,
): UiModifier {
    // Wraps value, interaction source, indication (possibly null) and role into a
    // ToggleableElement and appends it to modifier.
    val toggle: UiModifier
    if (indication != null) {
        toggle = ToggleableElement(value, interactionSource, indication, false, role, onValueChange)
    } else if (indication == null) {
        toggle = ToggleableElement(value, interactionSource, null, false, role, onValueChange)
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        toggle = if (interactionSource != null) {
            IndicationModifiers.indication(emptyModifier, interactionSource, indication)
                .then(ToggleableElement(value, interactionSource, null, false, role, onValueChange))
        } else {
            ComposeFactories.composed(emptyModifier, ComposedToggleable(indication, value, role, onValueChange))
        }
    }
    return modifier.then(toggle)
}

fun toggleableWithoutIndication(modifier: UiModifier, value: Boolean, onValueChange: Function1<*, *>): UiModifier {
    // Differs from toggleable by passing true in the fourth constructor slot and by passing no
    // interaction source, indication or role.
    return modifier.then(ToggleableElement(value, null, null, true, null, onValueChange))
}

/**
 * Unlike toggleable, this returns the element alone rather than chaining it onto a receiver
 * modifier, and it forwards the caller's enabled flag.
 */
fun triStateToggleable(
    state: ToggleState,
    interactionSource: InteractionSource?,
    indication: IndicationNodeFactory?,
    enabled: Boolean,
    role: Role?,
    onClick: Function0<*>,
): UiModifier {
    if (indication != null) {
        return TriStateToggleableElement(state, interactionSource, indication, enabled, role, onClick)
    }
    if (indication == null) {
        return TriStateToggleableElement(state, interactionSource, null, enabled, role, onClick)
    }
    val emptyModifier = EmptyModifier.INSTANCE
    if (interactionSource != null) {
        return IndicationModifiers.indication(emptyModifier, interactionSource, indication)
            .then(TriStateToggleableElement(state, interactionSource, null, enabled, role, onClick))
    }
    return ComposeFactories.composed(emptyModifier, ComposedTriStateToggleable(indication, state, enabled, role, onClick))
}

fun writeHttpHeaders(response: CachedResponse, sink: LineSink) {
    // Each number is written in decimal followed by byte 10 (a newline), matching the
    // line-per-field order that readHttpResponseHeaders expects.
    sink.writeDecimalLong(response.code.toLong())
    sink.writeByte(10)
    sink.writeDecimalLong(response.sentRequestMillis)
    sink.writeByte(10)
    sink.writeDecimalLong(response.receivedResponseMillis)
    sink.writeByte(10)
    val entries = (response.headers.map as Map<*, *>).entries
    // The count is the total number of values, not the number of distinct names, because the
    // reader expects one line per value. For example, {vary: [a, b], etag: [x]} writes 3.
    var count = 0
    for (entry in entries) {
        count += (entry.value as List<*>).size
    }
    sink.writeDecimalLong(count.toLong())
    sink.writeByte(10)
    for (entry in entries) {
        for (value in entry.value as List<*>) {
            // Name and value are joined with a bare colon and no added space. Because the reader
            // keeps a value's leading space, the value round-trips unchanged.
            sink.writeUtf8(entry.key as String)
            sink.writeUtf8(":")
            sink.writeUtf8(value as String)
            sink.writeByte(10)
        }
    }
}

/**
 * Draws the hero image inside a full-size box, zoomed to 1.05 while focused, and then emits
 * protection layers as a sibling of that box. The compact image is used for sizeClass 0–2 and the
 * expanded image for larger classes. The changed word packs one 3-bit slot per parameter starting
 * at bit 1; here the dirty bits set 4 for an argument that changed and 2 for one that did not.
 */
fun HeroImmersiveHoverOverlay(item: HeroImmersiveItem, sizeClass: Int, focused: Boolean, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1631827446)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeClass)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The third slot compares a constant string. A caller can set this slot to Static (0x180),
        // which skips the comparison, as HeroImmersiveBoxLayout does.
        dirty = dirty or (if (composerImpl.changed("HeroImmersive")) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(focused)) 2048 else 1024)
    }
    // The composer may skip the body only when bit 0 (forced recomposition) is clear and each of
    // the four slots has its low bit set, that is, (dirty and 0x493) equals 0x492.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val scale = if (focused) 1.05f else 1.0f
        val animationsLocal = ThemeLocals.animations
        val durations = (composerImpl.consume(animationsLocal) as AnimationTheme).durations
        // Animates between 1.0 and 1.05 over a 300 ms tween with the theme's standard easing. The
        // label names the animation for tooling.
        val scaleState = AnimatedValues.animateFloat(
            scale,
            AnimationSpecs.tween(300, 0, (composerImpl.consume(animationsLocal) as AnimationTheme).easings.standard, 2),
            "HeroImmersiveHoverZoom", composerImpl, 3072, 20,
        )
        val fillMaxSize = Sizes.fillMaxSize
        val layered = ModifierEffects.withLayer(fillMaxSize)
        val measurePolicy = BoxLayout.measurePolicy(Alignments.boxDefault, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeFactories.materialize(composerImpl, layered)
        // Emits the layout node by hand. On the first composition a node is created, and on later
        // ones the existing node is reused. The setters then apply the measure policy, composition
        // locals, key hash and modifier in that order. The node's children follow until end(true)
        // closes it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
        NodeUpdater.set(composerImpl, keyHash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.reconcileKeyHash(composerImpl)
        NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
        // The layer block is rebuilt only when the animated state object itself changes. The same
        // block is reused while the scale value animates.
        val scaleChanged = composerImpl.changed(scaleState)
        var scaleBlock = composerImpl.rememberedValue()
        if (scaleChanged || scaleBlock === ComposerConstants.Empty) {
            scaleBlock = ScaleLayerBlock(scaleState, 2.toByte())
            composerImpl.updateRememberedValue(scaleBlock)
        }
        val imageModifier = SemanticTags.tag(
            LayerModifiers.graphicsLayer(fillMaxSize, scaleBlock as Function1<*, *>),
            "HeroImmersiveImageLoaderRouter",
        )
        // Size classes 0, 1 and 2 use the compact image; every other class uses the expanded one.
        val image = if (sizeClass == 0 || sizeClass == 1 || sizeClass == 2) item.compactImage else item.expandedImage
        val imageAlignment = Alignments.imageAlignment
        ImageComponents.image(
            imageModifier, image, null, null, null, ContentScales.crop, 0L, 0.0f, null, null, imageAlignment, false, null,
            null, null, false, null, false, null, composerImpl, 197056, 6, 523224,
        )
        composerImpl.end(true)
        // (dirty shr 3) and 0xe moves the sizeClass slot (bits 4–6) into bits 1–3, the slot of the
        // callee's first argument. For example, 0x20 (Different) becomes 0x4.
        HeroComponents.protectionLayers(
            sizeClass, (dirty shr 3) and 0xe, 4, composerImpl,
            SemanticTags.tag(fillMaxSize, "HeroImmersiveProtectionLayers"), false,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When the composer returns a restart scope, its update block keeps the original arguments and
    // changed flags so the function can be run again on its own.
    composerImpl.endRestartGroup()?.updateBlock = HeroHoverRestart(item, sizeClass, focused, changed, 1.toByte())
}

fun ImageWithTag(image: ImageSource, contentDescription: String, height: Float, modifier: UiModifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1887726432)
    // All four slots are set from the composer's comparisons and ORed onto the caller's flags.
    val dirty = changed or (if (composerImpl.changedInstance(image)) 4 else 2) or
            (if (composerImpl.changed(contentDescription)) 32 else 16) or
            (if (composerImpl.changed(height)) 256 else 128) or
            (if (composerImpl.changed(modifier)) 2048 else 1024)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The semantics block is rebuilt only when the contentDescription slot reads exactly
        // Different (32).
        val descriptionChanged = (dirty and 0x70) == 32
        var semanticsBlock = composerImpl.rememberedValue()
        if (descriptionChanged || semanticsBlock === ComposerConstants.Empty) {
            semanticsBlock = DescriptionSemantics(contentDescription, 14.toByte())
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        ImageComponents.image(
            Sizes.height(SemanticsModifiers.semantics(modifier, semanticsBlock as Function1<*, *>), height), image,
            null, null, null, ContentScales.fit, 0L, 0.0f, null, null, null, false, null, null, null, false, null,
            false, null, composerImpl, 0x301c0 or ((dirty shl 3) and 0x70), 0, 524248,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = TaggedImageRestart(image, contentDescription, height, modifier, changed)
}

/**
 * Draws the hero gradient scrim in a box shifted by a translation layer. Bit value 2 in defaults
 * makes withGap default to true, and bit value 4 makes compact default to false. A defaulted slot
 * is marked Static in dirty, so no comparison is made for it.
 */
fun HeroTopScrim(modifier: UiModifier, withGap: Boolean, compact: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var gapped = withGap
    var compactLayout = compact
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2055563305)
    var dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
    val gapDefault = defaults and 2
    if (gapDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(gapped)) 32 else 16)
    }
    val compactDefault = defaults and 4
    val dirtyAll: Int
    if (compactDefault != 0) {
        dirtyAll = dirty or 0x180
    } else {
        dirtyAll = dirty or (if (composerImpl.changed(compactLayout)) 256 else 128)
    }
    if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        if (gapDefault != 0) {
            gapped = true
        }
        if (compactDefault != 0) {
            compactLayout = false
        }
        // The scrim height is 40 when compact and 250 otherwise. fullSpacing always comes from the
        // non-compact branch, so it is 250.
        val scrimHeight = heroSpacing(compactLayout, composerImpl, 0)
        val fullSpacing = heroSpacing(false, composerImpl, 1)
        val spacingLocal = ThemeLocals.spacing
        val gutter = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.gutter
        val gap: Float
        if (gapped) {
            composerImpl.startReplaceGroup(-1702382310)
            val tokens = (composerImpl.consume(spacingLocal) as SpacingTheme).tokens
            composerImpl.end(false)
            gap = 8.0f
        } else {
            composerImpl.startReplaceGroup(-1702323317)
            composerImpl.consume(spacingLocal) as SpacingTheme
            composerImpl.end(false)
            gap = 0.0f
        }
        // Offset = 250 − gutter − gap. With a 16 gutter and the gap on, 250 − 16 − 8 = 226; with
        // the gap off it is 234.
        val offset = fullSpacing - gutter - gap
        val offsetChanged = composerImpl.changed(offset)
        var layerBlock = composerImpl.rememberedValue()
        val empty = ComposerConstants.Empty
        // The translation block is rebuilt only when the offset value changes.
        if (offsetChanged || layerBlock === empty) {
            layerBlock = TranslationLayerBlock(offset, 15.toByte())
            composerImpl.updateRememberedValue(layerBlock)
        }
        val layered = LayerModifiers.graphicsLayer(modifier, layerBlock as Function1<*, *>)
        val measurePolicy = BoxLayout.measurePolicy(Alignments.boxDefault, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeFactories.materialize(composerImpl, layered)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
        NodeUpdater.set(composerImpl, keyHash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.reconcileKeyHash(composerImpl)
        NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
        val brush = (composerImpl.consume(ThemeLocals.gradients) as GradientTheme).hero.topScrim
        val scrimModifier = Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), scrimHeight)
        val brushChanged = composerImpl.changed(brush)
        var drawBlock = composerImpl.rememberedValue()
        // The draw block is rebuilt only when the theme's scrim brush changes.
        if (brushChanged || drawBlock === empty) {
            drawBlock = GradientDrawBlock(brush, 24.toByte())
            composerImpl.updateRememberedValue(drawBlock)
        }
        BoxLayout.box(DrawModifiers.drawBehind(scrimModifier, drawBlock as Function1<*, *>), composerImpl, 0)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = TopScrimRestart(modifier, gapped, compactLayout, changed, defaults)
}

/**
 * Mirrors a default-argument call: defaults bit 0 forces capacity 0, and bit 1 forces SUSPEND. The
 * capacity sentinels follow kotlinx.coroutines: -2 is BUFFERED, -1 is CONFLATED, 0 is RENDEZVOUS
 * and Int.MAX_VALUE is UNLIMITED.
 */
fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): BufferedChannel {
    var size = capacity
    var overflow = onBufferOverflow
    if ((defaults and 1) != 0) {
        size = 0
    }
    if ((defaults and 2) != 0) {
        overflow = BufferOverflow.SUSPEND
    }
    if (size != -2) {
        if (size != -1) {
            if (size != 0) {
                if (size != Int.MAX_VALUE) {
                    // For any other capacity, SUSPEND gives a plain buffered channel. A drop
                    // policy gives a ConflatedChannel of that size, so capacity 5 with DROP_OLDEST
                    // becomes ConflatedChannel(5, DROP_OLDEST).
                    if (overflow == BufferOverflow.SUSPEND) {
                        return BufferedChannel(size, null)
                    }
                    return ConflatedChannel(size, overflow, null)
                }
                // An unlimited buffer never overflows, so the overflow policy is not used here.
                return BufferedChannel(Int.MAX_VALUE, null)
            }
            if (overflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(0, null)
            }
            // A rendezvous channel has no buffer to drop from, so a drop policy switches it to a
            // one-slot ConflatedChannel with that policy.
            return ConflatedChannel(1, overflow, null)
        }
        // CONFLATED accepts only SUSPEND, which it turns into a one-slot DROP_OLDEST channel. Any
        // other policy throws.
        if (overflow == BufferOverflow.SUSPEND) {
            return ConflatedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
    }
    // BUFFERED with SUSPEND uses the library default capacity. With a drop policy it becomes a
    // one-slot ConflatedChannel.
    if (overflow == BufferOverflow.SUSPEND) {
        return BufferedChannel(ChannelDefaults.defaultBufferCapacity, null)
    }
    return ConflatedChannel(1, overflow, null)
}

fun ContentFeed(feed: ContentFeedModel, modifier: UiModifier, sizeClass: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(712142557)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(feed)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeClass)) 256 else 128)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped so earlier default values are kept.
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val pages = feed.pages
        val initialPage = feed.initialPage
        val events = feed.events
        val onPageChanged = feed.onPageChanged
        val autoPlay = feed.autoPlay
        // Shifting by 12 moves the modifier slot (bits 4–6) to bits 16–18 and the sizeClass slot
        // (bits 7–9) to bits 19–21, which are the pager's sixth and seventh argument slots. The
        // 0x200 bit tells the pager to compare events by identity, as it does at the events check.
        val shifted = dirty shl 12
        ContentFeedVerticalPager(
            pages, initialPage, events, onPageChanged, autoPlay, modifier, sizeClass, null, composerImpl,
            (0x70000 and shifted) or 0x200 or (shifted and 0x380000),
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = FeedSectionRestart(modifier, feed, sizeClass, changed, 18.toByte())
}

fun ContentFeedPage(
    page: FeedPage,
    sizeClass: Int,
    active: Boolean,
    playingState: MutableValueState,
    focusRequester: FocusRequester,
    secondaryFocusRequester: FocusRequester,
    onPageEvent: Function1<*, *>,
    onPrimaryAction: Function1<*, *>,
    onSecondaryAction: Function1<*, *>,
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1236873407)
    // The final 0x30000000 marks the modifier slot (bits 28–30) as Static, so the modifier is
    // never compared.
    val dirty = changed or (if (composerImpl.changed(page)) 4 else 2) or
            (if (composerImpl.changed(sizeClass)) 32 else 16) or
            (if (composerImpl.changed(active)) 256 else 128) or
            (if (composerImpl.changed(playingState)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onPageEvent)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onPrimaryAction)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onSecondaryAction)) 67108864 else 33554432) or 0x30000000
    val resultModifier: UiModifier
    // The body is skipped only when all ten slots report unchanged, that is, when the masked value
    // equals 0x12492492.
    if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val isVideo = page is VideoFeedPage
        val emptyModifier = EmptyModifier.INSTANCE
        if (isVideo) {
            composerImpl.startReplaceGroup(1070614953)
            val videoPage = page as VideoFeedPage
            val index = videoPage.index
            val shifted = dirty shl 3
            // videoPage takes an extra index argument in fourth position, so the slots from
            // playingState onward move up one slot through the shl 3 masks. 0x1b0000 marks both
            // focus requester slots as Static.
            ScreenParts.videoPage(
                videoPage, sizeClass, active, index, playingState, focusRequester, secondaryFocusRequester,
                onPageEvent, onPrimaryAction, onSecondaryAction, emptyModifier, composerImpl,
                (dirty and 0x3fe) or (0xe000 and shifted) or 0x1b0000 or (0x1c00000 and shifted) or
                        (0xe000000 and shifted) or (shifted and 0x70000000),
                6,
            )
            composerImpl.end(false)
        } else {
            if (page !is PlaceholderFeedPage) {
                // Only VideoFeedPage and PlaceholderFeedPage are handled. Any other page type
                // throws from inside composition.
                throw ComposeErrors.unexpectedBranch(composerImpl, 1070613550, false)
            }
            composerImpl.startReplaceGroup(1070635647)
            // (dirty shr 3) and 0xe passes the sizeClass slot down into bits 1–3.
            FeedPlaceholders.placeholder(emptyModifier, composerImpl, sizeClass, ((dirty shr 3) and 0xe) or 0x30)
            composerImpl.end(false)
        }
        resultModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    composerImpl.endRestartGroup()?.updateBlock = FeedPageRestart(
        page, sizeClass, active, playingState, focusRequester, secondaryFocusRequester,
        onPageEvent, onPrimaryAction, onSecondaryAction, resultModifier, changed,
    )
}

fun RenderFeedEntry(section: FeedSection, modifier: UiModifier, sizeClass: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1633898796)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(section)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeClass)) 256 else 128)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // Only ContentFeedModel sections render anything. Other sections open and close an empty
        // group so the group structure stays stable across branches.
        if (section is ContentFeedModel) {
            composerImpl.startReplaceGroup(-1781279617)
            // dirty and 0x3fe passes the first three slots unchanged, because ContentFeed takes
            // section, modifier and sizeClass in the same order.
            ContentFeed(section, modifier, sizeClass, composerImpl, dirty and 0x3fe)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1781274480)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = FeedSectionRestart(modifier, section, sizeClass, changed, 19.toByte())
}

fun ContentFeedVerticalPager(
    pages: FeedItems,
    initialPage: Int,
    events: PagerEventSink,
    onPageChanged: Function1<*, *>,
    autoPlay: Boolean,
    modifier: UiModifier,
    sizeClass: Int,
    defaults: FeedPagerDefaults?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(990901450)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(pages)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(initialPage)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 selects the comparison: when set, events is compared by identity; otherwise it
        // is compared with equals. ContentFeed always sets it.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(events) else composerImpl.changedInstance(events)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPageChanged)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(autoPlay)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeClass)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        // Here 0x400000 marks the defaults slot (bits 22–24) as unchanged, so that argument never
        // triggers recomposition by itself.
        dirty = dirty or 0x400000
    }
    val pagerDefaults: FeedPagerDefaults?
    if (composerImpl.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composerImpl.startDefaults()
        val resolved: Int
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            // The defaults slot bits are cleared after resolution, so later flag arithmetic sees
            // that slot as uncertain.
            resolved = dirty and 0x1c00000.inv()
            pagerDefaults = defaults
        } else {
            pagerDefaults = FeedPagerDefaults(2.toByte())
            resolved = dirty and 0x1c00000.inv()
        }
        composerImpl.endDefaults()
        val pagesFlag = resolved and 0xe
        val empty = ComposerConstants.Empty
        var pageCountBlock = composerImpl.rememberedValue()
        // The page-count provider is rebuilt only when the pages slot reads exactly 4 (Different).
        if (pagesFlag == 4 || pageCountBlock === empty) {
            pageCountBlock = PageCountProvider(pages, 1.toByte())
            composerImpl.updateRememberedValue(pageCountBlock)
        }
        val pagerState = PagerStates.rememberPagerState(pageCountBlock as Function0<*>, composerImpl)
        // The pager is sized to the window height minus the top inset. For example, 2400 − 100
        // gives a pager height of 2300 in the same units.
        val viewportHeight = (composerImpl.consume(ThemeLocals.window) as WindowMetrics).height -
                (composerImpl.consume(ThemeLocals.insets) as InsetValues).top()
        val applicationContext = (composerImpl.consume(LocalContext) as Context).applicationContext
        val playbackEnvironment = composerImpl.consume(PlaybackLocals.environment) as PlaybackEnvironment
        var scopeValue = composerImpl.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.createCompositionScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as ScopeHandle
        val lifecycle = composerImpl.consume(LifecycleLocals.owner) as LifecycleHandle
        // Sizes 0–2 get FILL and a corner of 28; larger sizes get FIT and a corner of 7. Each
        // value sits in an updated state wrapped by a derivedStateOf that is remembered once, so
        // the controller started below can read the latest value without being rebuilt.
        val scaleModeState = StateFactory.rememberUpdatedState(
            if (sizeClass == 0 || sizeClass == 1 || sizeClass == 2) VideoScaleMode.FILL else VideoScaleMode.FIT,
            composerImpl,
        )
        var scaleModeValue = composerImpl.rememberedValue()
        if (scaleModeValue === empty) {
            scaleModeValue = DerivedStates.derivedStateOf(StateReader(scaleModeState, 10.toByte()))
            composerImpl.updateRememberedValue(scaleModeValue)
        }
        val scaleMode = scaleModeValue as DerivedValue
        val cornerState = StateFactory.rememberUpdatedState(
            if (sizeClass == 0 || sizeClass == 1 || sizeClass == 2) 28.0f else 7.0f,
            composerImpl,
        )
        var cornerValue = composerImpl.rememberedValue()
        if (cornerValue === empty) {
            cornerValue = DerivedStates.derivedStateOf(StateReader(cornerState, 11.toByte()))
            composerImpl.updateRememberedValue(cornerValue)
        }
        val corner = cornerValue as DerivedValue
        // The playback controller is built once per call site from entry-point dependencies. The
        // preloader's listener is wired to the controller before the start block is launched on
        // the main dispatcher, and that block receives the lifecycle, the scope and the derived
        // corner and scale-mode states.
        var controllerValue = composerImpl.rememberedValue()
        if (controllerValue === empty) {
            val component = EntryPoints.get(applicationContext, FeedEntryPoint::class.java) as AppComponent
            val dispatchers = component.dispatchersProvider.get() as AppDispatchers
            val prefetchPolicy = component.prefetchPolicy()
            val tracker = TrackerState()
            val analytics = component.analyticsProvider.get() as Analytics
            val preloader = PlayerPreloader(dispatchers, prefetchPolicy, tracker, analytics)
            val controllerDispatchers = component.dispatchersProvider.get() as AppDispatchers
            val playerFactory = component.playerFactoryProvider.get() as PlayerFactory
            val audioFocus = component.audioFocusProvider.get() as AudioFocus
            val repository = component.feedRepositoryProvider.get() as FeedRepository
            val controllerAnalytics = component.analyticsProvider.get() as Analytics
            val controller = FeedPlaybackController(
                applicationContext, preloader, controllerDispatchers, playerFactory, audioFocus, repository, controllerAnalytics,
            )
            preloader.listener = controller.listener
            SharedHelpers.launch(
                coroutineScope, controllerDispatchers.main(),
                ControllerStartBlock(controller, playbackEnvironment, lifecycle, coroutineScope, corner, scaleMode, null, 5.toByte()),
                2,
            )
            composerImpl.updateRememberedValue(controller)
            controllerValue = controller
        }
        val controller = controllerValue as FeedPlaybackController
        var itemStatesValue = composerImpl.rememberedValue()
        if (itemStatesValue === empty) {
            itemStatesValue = PlayerItemStates()
            composerImpl.updateRememberedValue(itemStatesValue)
        }
        val itemStates = itemStatesValue as PlayerItemStates
        val scrollEvents = pagerState.scrollEvents
        var settledValue = composerImpl.rememberedValue()
        // The settled flag starts false and is written by the scroll collector launched just
        // below, keyed on the pager's scroll-event source.
        if (settledValue === empty) {
            settledValue = StateFactory.mutableStateOf(false)
            composerImpl.updateRememberedValue(settledValue)
        }
        val settled = settledValue as MutableValueState
        val eventsChanged = composerImpl.changed(scrollEvents)
        var collectBlock = composerImpl.rememberedValue()
        if (eventsChanged || collectBlock === empty) {
            collectBlock = ScrollCollector(scrollEvents, settled, null, 1.toByte())
            composerImpl.updateRememberedValue(collectBlock)
        }
        Effects.launchedEffect(composerImpl, scrollEvents, collectBlock as Function2<*, *, *>)
        val currentPage: Identifiable? = CollectionsKt.R(pagerState.currentPageKey(), pages) as FeedPage?
        val currentId = currentPage?.getId()
        val stateChanged = composerImpl.changed(pagerState)
        var settleFlowBlock = composerImpl.rememberedValue()
        if (stateChanged || settleFlowBlock === empty) {
            settleFlowBlock = SettledPageFlow(15.toByte(), null, pagerState)
            composerImpl.updateRememberedValue(settleFlowBlock)
        }
        val settleFlow = settleFlowBlock as Function2<*, *, *>
        var currentIdValue = composerImpl.rememberedValue()
        // Seeded once with the id of the page current at first composition. Afterwards only the
        // tracker effect, keyed on the pager state, updates it.
        if (currentIdValue === empty) {
            currentIdValue = StateFactory.mutableStateOf(currentId)
            composerImpl.updateRememberedValue(currentIdValue)
        }
        val currentIdState = currentIdValue as MutableValueState
        val settleFlowChanged = composerImpl.changedInstance(settleFlow)
        var trackerBlock = composerImpl.rememberedValue()
        val settledState: ValueState = settled
        if (settleFlowChanged || trackerBlock === empty) {
            trackerBlock = CurrentIdTracker(settleFlow, currentIdState, null, 1.toByte())
            composerImpl.updateRememberedValue(trackerBlock)
        }
        Effects.launchedEffect(composerImpl, pagerState, trackerBlock as Function2<*, *, *>)
        val pagesState = StateFactory.rememberUpdatedState(pages, composerImpl)
        val initialPageState = StateFactory.rememberUpdatedState(initialPage, composerImpl)
        var visitedValue = composerImpl.rememberedValue()
        if (visitedValue === empty) {
            visitedValue = LinkedHashMap<Any?, Any?>()
            composerImpl.updateRememberedValue(visitedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val visited = visitedValue as MutableMap<Any?, Any?>
        val focusValue = composerImpl.rememberedValue()
        val focusRequester = (if (focusValue === empty) ComposeHelpers.rememberFocusRequester(composerImpl) else focusValue) as FocusRequester
        val cardStyle = LayoutMath.cardStyleFor(sizeClass, (resolved shr 18) and 0xe)
        FeedFocus.sync(focusRequester, currentIdState.getValue() as String?, itemStates, composerImpl, 390)
        val controllerChanged = composerImpl.changedInstance(controller)
        var disposeBlock = composerImpl.rememberedValue()
        // The disposable effect keyed on the controller runs the disposer when the controller
        // changes or this call leaves composition.
        if (controllerChanged || disposeBlock === empty) {
            disposeBlock = ControllerDisposer(controller, 1.toByte())
            composerImpl.updateRememberedValue(disposeBlock)
        }
        Effects.disposableEffect(controller, disposeBlock as Function1<*, *>, composerImpl)
        val stopEvent = LifecycleEvent.ON_STOP
        val controllerChangedForStop = composerImpl.changedInstance(controller)
        var stopBlock = composerImpl.rememberedValue()
        if (controllerChangedForStop || stopBlock === empty) {
            stopBlock = ControllerStopper(controller, 19.toByte())
            composerImpl.updateRememberedValue(stopBlock)
        }
        // A separate hook runs the stopper whenever the lifecycle reaches ON_STOP, independently
        // of disposal.
        EventHooks.lifecycleEvent(stopEvent, null, stopBlock as Function0<*>, composerImpl, 6)
        val shiftedDirty = resolved shr 6
        // resolved shr 6 moves the events slot (bits 7–9) into bits 1–3, the binder's first
        // argument slot.
        PagerEventBinder.bind(events, pagerState, composerImpl, (shiftedDirty and 0xe) or 8)
        val taggedModifier = LayerModifiers.named(modifier, "ContentFeedVerticalPager")
        val pagerFlags = (shiftedDirty and 0x380) or (((resolved shl 3) and 0x70) or 0x30c00) or 0x1000000
        val tvMode = TvMode.isActive(composerImpl)
        var keyHandledValue = composerImpl.rememberedValue()
        if (keyHandledValue === empty) {
            keyHandledValue = StateFactory.mutableStateOf(false)
            composerImpl.updateRememberedValue(keyHandledValue)
        }
        val keyHandled = keyHandledValue as MutableValueState
        val focusModifier = FocusRequesters.focusRequester(EmptyModifier.INSTANCE, focusRequester)
        val tvChanged = composerImpl.changed(tvMode)
        val pagesFlags = (pagerFlags and 0x70) xor 0x30
        // The focus handler is rebuilt when the TV mode, the pages or the pager state changes. The
        // pages term reuses the slot test from pagerFlags.
        val focusChanged = tvChanged or
                (pagesFlags > 32 && composerImpl.changedInstance(pages) || (pagerFlags and 0x30) == 32) or
                composerImpl.changed(pagerState)
        var focusBlock = composerImpl.rememberedValue()
        if (focusChanged || focusBlock === empty) {
            focusBlock = FocusChangeHandler(tvMode, pages, pagerState, keyHandled, itemStates, 0.toByte())
            composerImpl.updateRememberedValue(focusBlock)
        }
        val focusHandled = FocusEvents.onFocusChanged(focusModifier, focusBlock as Function1<*, *>)
        // The key handler captures pager state, pages, scope, autoPlay, the visited map, item
        // states, card style and the key-handled flag, and it is rebuilt when any of these change.
        val keyChanged = composerImpl.changed(pagerState) or
                (pagesFlags > 32 && composerImpl.changedInstance(pages) || (pagerFlags and 0x30) == 32) or
                composerImpl.changedInstance(coroutineScope) or
                (((pagerFlags and 0x380) xor 0x180) > 256 && composerImpl.changed(autoPlay) || (pagerFlags and 0x180) == 256) or
                composerImpl.changedInstance(visited) or composerImpl.changedInstance(cardStyle)
        var keyBlock = composerImpl.rememberedValue()
        if (keyChanged || keyBlock === empty) {
            keyBlock = PagerKeyHandler(pagerState, pages, coroutineScope, autoPlay, visited, itemStates, cardStyle, keyHandled)
            composerImpl.updateRememberedValue(keyBlock)
        }
        // Stacking order: tag, focusable with key handling on top of the focus-change listener,
        // then full width, then the height computed from the viewport.
        val pagerModifier = Sizes.height(
            Sizes.fillMaxWidth(
                taggedModifier.then(
                    ClickModifiers.focusable(5, composerImpl, EventHooks.onKeyEvent(focusHandled, keyBlock as Function1<*, *>), false),
                ),
                1.0f,
            ),
            viewportHeight,
        )
        var pageKeyBlock = composerImpl.rememberedValue()
        if (pagesFlag == 4 || pageKeyBlock === empty) {
            pageKeyBlock = PageKeyProvider(pages, 2.toByte())
            composerImpl.updateRememberedValue(pageKeyBlock)
        }
        VerticalPagers.pager(
            pagerState, pagerModifier, null, null, 1, null, null, false, pageKeyBlock as Function1<*, *>, null, null, null,
            ComposableLambdas.remember(
                -2003539013,
                FeedPageContent(pages, visited, sizeClass, autoPlay, initialPageState, focusRequester, pagerState, pagesState, coroutineScope, controller, itemStates),
                composerImpl,
            ),
            composerImpl, 24576,
        )
        // (resolved and 0x1c00) == 2048 means the onPageChanged slot reads Different, which
        // rebuilds the notifier with the new callback.
        val pageChangeChanged = composerImpl.changed(pagerState) or composerImpl.changed(pagesState) or ((resolved and 0x1c00) == 2048)
        var pageChangeBlock = composerImpl.rememberedValue()
        if (pageChangeChanged || pageChangeBlock === empty) {
            pageChangeBlock = PageChangeNotifier(pagerState, pagesState, onPageChanged, null, 29.toByte())
            composerImpl.updateRememberedValue(pageChangeBlock)
        }
        Effects.launchedEffect2(pagerState, controller, pageChangeBlock as Function2<*, *, *>, composerImpl)
        val isSettled = settledState.getValue() as Boolean
        val settledChanged = composerImpl.changed(settledState) or composerImpl.changedInstance(controller) or composerImpl.changed(pagerState)
        var settledBlock = composerImpl.rememberedValue()
        if (settledChanged || settledBlock === empty) {
            settledBlock = SettledPlayback(controller, settledState, pagerState, null, 0.toByte())
            composerImpl.updateRememberedValue(settledBlock)
        }
        // Keyed on the current settled value, so the playback block restarts each time scrolling
        // settles or resumes.
        Effects.launchedEffect2(isSettled, controller, settledBlock as Function2<*, *, *>, composerImpl)
        val selectedId = currentIdState.getValue() as String?
        val itemState: PlayerItemState?
        if (selectedId != null) {
            // The item state is looked up by the selected page id and is null when no page has an
            // id yet.
            itemState = itemStates.get(selectedId) as PlayerItemState?
        } else {
            itemState = null
        }
        val syncKey = currentIdState.getValue() as String?
        val itemChanged = (pagesFlag == 4) or composerImpl.changed(currentIdState) or
                composerImpl.changedInstance(controller) or composerImpl.changedInstance(itemState)
        var itemBlock = composerImpl.rememberedValue()
        if (itemChanged || itemBlock === empty) {
            val block = ItemPlaybackSync(pages, controller, itemState, currentIdState, null, 1.toByte())
            composerImpl.updateRememberedValue(block)
            itemBlock = block
        }
        Effects.launchedEffect2(syncKey, itemState, itemBlock as Function2<*, *, *>, composerImpl)
        val prefetchKey = currentIdState.getValue() as String?
        val prefetchChanged = composerImpl.changed(currentIdState) or composerImpl.changed(pagesState) or
                composerImpl.changed(pagerState) or composerImpl.changedInstance(controller)
        var prefetchBlock = composerImpl.rememberedValue()
        if (prefetchChanged || prefetchBlock === empty) {
            prefetchBlock = PrefetchBlock(currentIdState, pagesState, pagerState, controller, null, 9.toByte())
            composerImpl.updateRememberedValue(prefetchBlock)
        }
        // Prefetching restarts whenever the selected id changes. The block reads pages and the
        // pager state through state holders, so it sees their latest values.
        Effects.launchedEffect2(prefetchKey, controller, prefetchBlock as Function2<*, *, *>, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
        // On the skip path, the caller's defaults are kept for the restart lambda.
        pagerDefaults = defaults
    }
    composerImpl.endRestartGroup()?.updateBlock = FeedPagerRestart(
        pages, initialPage, events, onPageChanged, autoPlay, modifier, sizeClass, pagerDefaults, changed,
    )
}

fun HeroImmersiveBoxLayout(item: HeroImmersiveItem, sizeClass: Int, modifier: UiModifier, composer: Composer, changed: Int) {
    var boxModifier = modifier
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1058200500)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeClass)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val sourceValue = composerImpl.rememberedValue()
        val empty = ComposerConstants.Empty
        // The interaction source is remembered once. Its focus state drives the zoom in the hover
        // overlay below.
        val interactionSource = (if (sourceValue === empty) ComposeHelpers.rememberInteractionSource(composerImpl) else sourceValue) as InteractionSource
        val focused = InteractionStates.collectFocusState(interactionSource, composerImpl, 6).active
        val itemFlags = dirty and 0xe
        // This rearranges slots for inner calls: item stays in bits 1–3, sizeClass moves from bits
        // 4–6 to 7–9, modifier moves from bits 7–9 to 4–6, and 0xc00 marks the fourth slot Static.
        val innerFlags = ((dirty shl 3) and 0x380) or (itemFlags or 0xc00 or ((dirty shr 3) and 0x70))
        val cardStyle = LayoutMath.cardStyleFor(sizeClass, (innerFlags shr 6) and 0xe)
        // An item with NoTitle gets no semantics, focus or click handling, so boxModifier stays as
        // the caller's modifier.
        if (item.titleContent is NoTitle) {
            composerImpl.startReplaceGroup(-1968087061)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1968081684)
            var semanticsBlock = composerImpl.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = HeroCardSemantics(8.toByte())
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val focusableModifier = Focusables.focusable(
                SemanticsModifiers.semanticsWithMerge(modifier, false, semanticsBlock as Function1<*, *>),
                interactionSource, true,
            )
            // The click action is rebuilt when the item slot reads Different, when it is uncertain
            // and the composer reports a change, or when the card style changes.
            val clickChanged = (((innerFlags and 0xe) xor 6) > 4 && composerImpl.changed(item) || (innerFlags and 6) == 4) or
                    composerImpl.changedInstance(cardStyle)
            var clickBlock = composerImpl.rememberedValue()
            if (clickChanged || clickBlock === empty) {
                clickBlock = HeroCardClick(item, cardStyle, 15.toByte())
                composerImpl.updateRememberedValue(clickBlock)
            }
            boxModifier = InteractionStates.clickableCard(
                focusableModifier, false, false, null, null, false, false, null, interactionSource,
                clickBlock as Function0<*>, composerImpl, 806879280, 384, 1758,
            )
            composerImpl.end(false)
        }
        val taggedBox = SemanticTags.tag(boxModifier.then(Sizes.fillMaxSize), "HeroImmersiveBox")
        val boxDefault = Alignments.boxDefault
        val measurePolicy = BoxLayout.measurePolicy(boxDefault, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeFactories.materialize(composerImpl, taggedBox)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = LayoutNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        NodeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        NodeUpdater.set(composerImpl, keyHash, setKeyHash)
        NodeUpdater.reconcileKeyHash(composerImpl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composerImpl, materialized, setModifier)
        val emptyModifier = EmptyModifier.INSTANCE
        // The image box is nested inside the outer box. Its modifier is composed from the item and
        // sizeClass, and the hover overlay is emitted as its only child, closed by the end(true)
        // that follows.
        val imageBox = ComposeFactories.composed(Sizes.fillMaxWidth(emptyModifier, 1.0f), HeroImageLayer(item, sizeClass, 1.toByte()))
        val imageMeasurePolicy = BoxLayout.measurePolicy(boxDefault, false)
        val imageKeyHash = composerImpl.compoundKeyHash.hashCode()
        val imageLocalMap = composerImpl.currentCompositionLocalMap()
        val imageMaterialized = ComposeFactories.materialize(composerImpl, imageBox)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, imageMeasurePolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, imageLocalMap, setLocalMap)
        ComposeHelpers.setCompositeKeyHash(imageKeyHash, composerImpl, setKeyHash, composerImpl)
        NodeUpdater.set(composerImpl, imageMaterialized, setModifier)
        val sizeFlags = dirty and 0x70
        // The overlay gets the item and sizeClass slots as they are, plus 0x180 to mark its
        // constant-string slot Static. Its focused slot is left uncertain, so it is compared.
        HeroImmersiveHoverOverlay(item, sizeClass, focused, composerImpl, itemFlags or 0x180 or sizeFlags)
        composerImpl.end(true)
        val titleAlignment = if (sizeClass == 0 || sizeClass == 1 || sizeClass == 2) Alignments.titleCompact else Alignments.titleExpanded
        val aligned = BoxScopeImpl.INSTANCE.align(emptyModifier, titleAlignment)
        val spacingLocal = ThemeLocals.spacing
        val tokens = (composerImpl.consume(spacingLocal) as SpacingTheme).tokens
        // The title box is aligned by size class and padded with the theme gutter and 32 before
        // the title is laid out in it.
        val padded = SharedHelpers.padding(aligned, (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.gutter, 32.0f)
        val titleMeasurePolicy = BoxLayout.measurePolicy(boxDefault, false)
        val titleKeyHash = composerImpl.compoundKeyHash.hashCode()
        val titleLocalMap = composerImpl.currentCompositionLocalMap()
        val titleMaterialized = ComposeFactories.materialize(composerImpl, padded)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, titleMeasurePolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, titleLocalMap, setLocalMap)
        ComposeHelpers.setCompositeKeyHash(titleKeyHash, composerImpl, setKeyHash, composerImpl)
        NodeUpdater.set(composerImpl, titleMaterialized, setModifier)
        // Title width in grid columns shrinks as the size class grows: class 0 uses 12, class 1
        // uses 10, class 2 uses 8, classes 3–4 use 5, and anything larger uses 4.
        val titleColumns = if (sizeClass == 0) TitleColumns.C12
        else if (sizeClass == 1) TitleColumns.C10
        else if (sizeClass == 2) TitleColumns.C08
        else if (sizeClass == 3 || sizeClass == 4) TitleColumns.C05
        else TitleColumns.C04
        val titleModifier = Sizes.width(emptyModifier, GridSizes.INSTANCE.columnWidth(titleColumns, null, composerImpl, 384, 2))
        HeroTitles.title(
            item.titleContent, sizeClass, titleModifier,
            if (sizeClass == 0 || sizeClass == 1 || sizeClass == 2) Alignments.textStartCompact else Alignments.textStartExpanded,
            sizeClass.compareTo(3) >= 0, false, false, false, null, null, false, false, false, false, null,
            if (composerImpl.consume(ThemeLocals.tvMode) as Boolean) 4 else null,
            0.0f, 0.0f, 0.0f, null, false, composerImpl, sizeFlags, 0, 0, 2064352,
        )
        // The first end(true) closes the title box and the second closes the outer box opened at
        // the start of the body.
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = HeroRestart(item, sizeClass, modifier, changed, 7.toByte())
}

fun HeroImmersiveEntry(entry: HeroEntry, sizeClass: Int, modifier: UiModifier, composer: Composer, changed: Int) {
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setCompositeKeyHash
    val setLocalMap = NodeSetters.setLocalMap
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val overlayAlignment = Alignments.overlay
    val boxDefault = Alignments.boxDefault
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-404328032)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(entry)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(sizeClass)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val isVideo = entry is HeroVideoEntry
        val emptyModifier = EmptyModifier.INSTANCE
        val boxScope = BoxScopeImpl.INSTANCE
        val nodeFactory = LayoutNode.Constructor
        if (isVideo) {
            composerImpl.startReplaceGroup(-2012175394)
            val measurePolicy = BoxLayout.measurePolicy(boxDefault, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposeFactories.materialize(composerImpl, emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, setLocalMap)
            NodeUpdater.set(composerImpl, keyHash, setKeyHash)
            NodeUpdater.reconcileKeyHash(composerImpl)
            NodeUpdater.set(composerImpl, materialized, setModifier)
            // defaults 6 sets both default bits, so inside HeroTopScrim withGap becomes true and
            // compact becomes false, whatever values are passed here.
            HeroTopScrim(boxScope.align(emptyModifier, overlayAlignment), false, false, composerImpl, 0, 6)
            val video = entry as HeroVideoEntry
            val videoPages = video.pages
            val startPosition = video.startPosition
            val onEvent = video.onEvent
            val muted = video.muted
            // (dirty shr 6) and 0xe moves the modifier slot into bits 1–3. (dirty shl 24) and
            // 0x70000000 moves sizeClass into bits 28–30, the slot of the player's tenth argument.
            // 0x180 marks the overlay lambda's slot Static.
            VideoPlayers.feed(
                modifier, startPosition, ComposableLambdas.remember(1551711927, VideoOverlay(sizeClass, 0.toByte()), composerImpl),
                videoPages, onEvent, null, false, false, 0.0f, sizeClass, null, null, false, null, false, muted, false,
                null, null, composerImpl,
                ((dirty shr 6) and 0xe) or 0x180 or ((dirty shl 24) and 0x70000000), 0, 490976,
            )
            composerImpl.end(true)
            composerImpl.end(false)
        } else if (entry is HeroImmersiveItem) {
            composerImpl.startReplaceGroup(-2012151659)
            val measurePolicy = BoxLayout.measurePolicy(boxDefault, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposeFactories.materialize(composerImpl, emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, setLocalMap)
            NodeUpdater.set(composerImpl, keyHash, setKeyHash)
            NodeUpdater.reconcileKeyHash(composerImpl)
            NodeUpdater.set(composerImpl, materialized, setModifier)
            val scrimModifier = boxScope.align(emptyModifier, overlayAlignment)
            // Here changed 48 marks the withGap slot Static and defaults is 0, so the scrim uses
            // no gap and is compact exactly when the item has no title.
            HeroTopScrim(scrimModifier, false, entry.titleContent is NoTitle, composerImpl, 48, 0)
            HeroImmersiveBoxLayout(entry, sizeClass, modifier, composerImpl, dirty and 0x3fe)
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            // Entries that are neither video nor immersive items render nothing but still open a
            // distinct empty group.
            composerImpl.startReplaceGroup(-2012141500)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = HeroRestart(entry, sizeClass, modifier, changed, 6.toByte())
}

fun KebabIconButton(changed: Int, composer: Composer, modifier: UiModifier, label: String?, onClick: Function0<*>) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1223965241)
    var dirty: Int
    // The slots follow the changed-word order (modifier, onClick, label), not the parameter order
    // in the signature.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(label)) 256 else 128)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val sourceValue = composerImpl.rememberedValue()
        val interactionSource = (if (sourceValue === ComposerConstants.Empty) ComposeHelpers.rememberInteractionSource(composerImpl) else sourceValue) as InteractionSource
        val focusState = InteractionStates.collectFocusState(interactionSource, composerImpl, 6)
        // (dirty shr 3) and 0xe moves the onClick slot into bits 1–3. 0xc30 marks the callee's
        // second and fourth slots Static.
        IconButtons.iconButton(
            onClick, interactionSource,
            ModifierShapes.rounded(SemanticTags.tag(modifier, "KebabIconIconButton"), 0.0f),
            ComposableLambdas.remember(1089089066, KebabIcon(focusState, label, 1.toByte()), composerImpl),
            composerImpl, ((dirty shr 3) and 0xe) or 0xc30,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = KebabRestart(changed, modifier, label, onClick)
}

fun LinkDeviceFlowLauncher(onResult: Function1<*, *>, linkState: QrSignInLinkReady, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(679494631)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onResult)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(linkState)) 32 else 16)
    }
    // There are only two slots here, so the skip test is (dirty and 0x13) equal to 0x12.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val ui: UserInterface = GIKit.a.getUi()
        // The result handler is rebuilt only when the onResult slot reads exactly Different (4).
        val resultChanged = (dirty and 0xe) == 4
        var resultBlock = composerImpl.rememberedValue()
        val empty = ComposerConstants.Empty
        if (resultChanged || resultBlock === empty) {
            resultBlock = LinkResultHandler(onResult, 2.toByte())
            composerImpl.updateRememberedValue(resultBlock)
        }
        val launcher = ui.rememberLauncherForLinkDeviceFlowResult(resultBlock as Function1<*, *>, composerImpl, 0)
        val code = linkState.code
        val launchChanged = composerImpl.changedInstance(launcher) or ((dirty and 0x70) == 32)
        var launchBlock = composerImpl.rememberedValue()
        if (launchChanged || launchBlock === empty) {
            launchBlock = LinkFlowStarter(launcher, linkState, null, 9.toByte())
            composerImpl.updateRememberedValue(launchBlock)
        }
        // Keyed on the link code, so a new code cancels the running start block and launches
        // again. The block is rebuilt when the launcher instance changes or the linkState slot
        // reads Different.
        Effects.launchedEffect(composerImpl, code, launchBlock as Function2<*, *, *>)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = LinkLauncherRestart(onResult, linkState, changed, 18.toByte())
}

fun ErrorStateContent(onDismiss: Function0<*>, modifier: UiModifier, message: ErrorMessage, actions: ErrorActions, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1055276397)
    val dirty = (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed or
            (if (composerImpl.changed(modifier)) 32 else 16) or
            (if (composerImpl.changed(message)) 256 else 128) or
            (if (composerImpl.changed(actions)) 2048 else 1024)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The dialog content reads onDismiss through an updated state, so a new callback takes
        // effect without recreating the content lambda.
        val dismissState = StateFactory.rememberUpdatedState(onDismiss, composerImpl)
        Dialogs.dialog(
            ComposableLambdas.remember(-933153643, ErrorDialogContent(message, modifier, actions, dismissState, 0.toByte()), composerImpl),
            composerImpl, 6,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = ErrorStateRestart(onDismiss, modifier, message, actions, changed)
}

fun ActionChip(
    label: String,
    semanticsLabel: String?,
    style: LabelStyle,
    onClick: Function0<*>,
    selected: Boolean,
    bordered: Boolean,
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2093260891)
    val dirty = changed or (if (composerImpl.changed(label)) 4 else 2) or
            (if (composerImpl.changed(semanticsLabel)) 32 else 16) or
            (if (composerImpl.changed(style)) 256 else 128) or
            (if (composerImpl.changedInstance(onClick)) 2048 else 1024) or
            (if (composerImpl.changed(selected)) 16384 else 8192) or
            (if (composerImpl.changed(bordered)) 131072 else 65536) or 0x180000
    val resultModifier: UiModifier
    if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val sourceValue = composerImpl.rememberedValue()
        val empty = ComposerConstants.Empty
        val interactionSource = (if (sourceValue === empty) ComposeHelpers.rememberInteractionSource(composerImpl) else sourceValue) as InteractionSource
        val hoverState = HoverInteractions.collectHovered(interactionSource, composerImpl, 6)
        val pressState = PressInteractions.collectPressed(interactionSource, composerImpl, 6)
        val focusState = FocusInteractions.collectFocused(interactionSource, composerImpl, 6)
        val cornerRadius = DimenResources.dimen(composerImpl, 2131166528)
        val colorRes: Int
        // The container color follows a fixed precedence: pressed, then focused, then hovered,
        // then selected, then the default resource.
        if (pressState.getValue() as Boolean) {
            colorRes = 2131100744
        } else if (focusState.getValue() as Boolean) {
            colorRes = 2131100742
        } else if (hoverState.getValue() as Boolean) {
            colorRes = 2131100743
        } else if (selected) {
            colorRes = 2131100717
        } else {
            colorRes = 2131100716
        }
        val icon = ResourcePainters.painter(2131231726, composerImpl, 0)
        val iconSize = DimenResources.dimen(composerImpl, 2131166529)
        val iconSpacing = DimenResources.dimen(composerImpl, 2131166530)
        val shape = CornerShapes.rounded(cornerRadius)
        val containerColor = ColorResources.color(composerImpl, colorRes)
        // Only the default container resource gets its own content color. Every other state shares
        // a second content color.
        val contentColor = ColorResources.color(composerImpl, if (colorRes == 2131100716) 2131100718 else 2131100719)
        val horizontalPadding = DimenResources.dimen(composerImpl, 2131166531)
        val verticalPadding = DimenResources.dimen(composerImpl, 2131166532)
        val padding = Paddings(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // A focus border is drawn while focused or whenever bordered is true.
        val showBorder = focusState.getValue() as Boolean || bordered
        val emptyModifier = EmptyModifier.INSTANCE
        val borderModifier = ImageComponents.focusBorder(emptyModifier, showBorder, cornerRadius, composerImpl)
        // The semantics block is rebuilt when the semanticsLabel or onClick slot reads Different.
        val semanticsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
        var semanticsBlock = composerImpl.rememberedValue()
        if (semanticsChanged || semanticsBlock === empty) {
            semanticsBlock = ChipSemantics(semanticsLabel, onClick, 0.toByte())
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        HeroComponents.pillButton(
            label, icon, iconSize, iconSpacing, style, shape, containerColor, contentColor, padding, onClick,
            SemanticsModifiers.semantics(borderModifier, semanticsBlock as Function1<*, *>), interactionSource, false,
            composerImpl,
            (dirty and 0xe) or 0x40 or ((dirty shl 6) and 0xe000) or ((dirty shl 18) and 0x70000000), 432, 0,
        )
        resultModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    composerImpl.endRestartGroup()?.updateBlock = ChipRestart(label, semanticsLabel, style, onClick, selected, bordered, resultModifier, changed)
}

fun NanoMetadataBox(modifier: UiModifier, text: TextContent, padding: Paddings, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(56744135)
    // ORing in 6 marks the modifier slot Static, so only text and padding can make the body run
    // again.
    val dirty = changed or 6 or (if (composerImpl.changedInstance(text)) 32 else 16) or
            (if (composerImpl.changed(padding)) 256 else 128)
    val resultModifier: UiModifier
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val emptyModifier = EmptyModifier.INSTANCE
        val boxModifier = SharedHelpers.paddingValues(
            SemanticTags.tag(emptyModifier, "NanoMetadataBox").then(Sizes.fillMaxSize), padding,
        )
        val measurePolicy = BoxLayout.measurePolicy(Alignments.metadataAlignment, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposeFactories.materialize(composerImpl, boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
        NodeUpdater.set(composerImpl, keyHash, NodeSetters.setCompositeKeyHash)
        NodeUpdater.reconcileKeyHash(composerImpl)
        NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
        val style = (composerImpl.consume(ThemeLocals.typography) as Typography).text.caption
        val color = (composerImpl.consume(ThemeLocals.colors) as ColorTheme).content.secondary.value
        Texts.text(text, 0, style, ColorValue(color), 2, composerImpl, 0x6008 or ((dirty shr 3) and 0xe), 2)
        composerImpl.end(true)
        resultModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    composerImpl.endRestartGroup()?.updateBlock = ComposableRestart3(14.toByte(), changed, resultModifier, text, padding)
}

fun QrCodeSignInScreen(viewModel: QrSignInViewModel?, composer: Composer, changed: Int) {
    var model = viewModel
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1762377342)
    // ORing in 2 marks the view-model slot as unchanged, so the body is skipped whenever bit 0 is
    // clear and the composer allows it.
    val dirty = changed or 2
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composerImpl.startDefaults()
        // When the defaults group is not skipped, the model is obtained from the current
        // ViewModelStoreOwner through a factory and that owner's default creation extras.
        // Composition fails with an error when no owner is provided.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceableGroup(1890788296)
            val owner = StoreOwners.current(composerImpl)
            if (owner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = ScreenParts.viewModelFactory(owner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultExtras) owner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
            val created = ViewModels.get(QrSignInViewModelImpl::class.java, owner, factory, extras, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            model = created as QrSignInViewModel
        }
        composerImpl.endDefaults()
        // The state starts as QrSignInIdle until the model's state flow emits.
        val uiState = ComposeFactories.collectAsState(model!!.state(), QrSignInIdle.INSTANCE, composerImpl, 48)
        // While the state is Idle nothing is emitted: no background, no tracking and no start
        // effect.
        if ((uiState.getValue() as QrSignInUiState) !is QrSignInIdle) {
            composerImpl.startReplaceGroup(1303417809)
            val backgroundModifier = Backgrounds.background(Sizes.fillMaxSize, BackgroundStyle.Basic, composerImpl)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.boxDefault, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposeFactories.materialize(composerImpl, backgroundModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.Constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setLocalMap)
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setCompositeKeyHash)
            NodeUpdater.reconcileKeyHash(composerImpl)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
            val applicationContext = (composerImpl.consume(LocalContext) as Context).applicationContext
            ScreenTracking.trackScreen(
                6, composerImpl,
                if (applicationContext is Application) applicationContext else null,
                "qr_code_signin",
            )
            val value = uiState.getValue() as QrSignInUiState
            val modelChanged = composerImpl.changedInstance(model)
            var retryBlock = composerImpl.rememberedValue()
            val empty = ComposerConstants.Empty
            if (modelChanged || retryBlock === empty) {
                retryBlock = RetryAction(model, 21.toByte())
                composerImpl.updateRememberedValue(retryBlock)
            }
            // The remembered RetryAction is what QrCodeSignInState receives as onSignedIn. Both it
            // and the link-result forwarder are rebuilt only when the model instance changes.
            val onSignedIn = retryBlock as Function0<*>
            val modelChangedForResult = composerImpl.changedInstance(model)
            var resultBlock = composerImpl.rememberedValue()
            if (modelChangedForResult || resultBlock === empty) {
                resultBlock = LinkResultForwarder(model, 25.toByte())
                composerImpl.updateRememberedValue(resultBlock)
            }
            QrCodeSignInState(value, onSignedIn, resultBlock as Function1<*, *>, composerImpl, 0)
            val effectKey = Unit
            val modelChangedForStart = composerImpl.changedInstance(model)
            var startBlock = composerImpl.rememberedValue()
            if (modelChangedForStart || startBlock === empty) {
                startBlock = SignInStarter(29.toByte(), null, model)
                composerImpl.updateRememberedValue(startBlock)
            }
            // Keyed on Unit, so the start block runs once each time this branch enters composition
            // and is cancelled when the branch leaves.
            Effects.launchedEffect(composerImpl, effectKey, startBlock as Function2<*, *, *>)
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1304081860)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = QrScreenRestart(model, changed, 23.toByte())
}

fun QrCodeSignInState(state: QrSignInUiState, onSignedIn: Function0<*>, onLinkResult: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(175770891)
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onSignedIn)) 32 else 16) or
            (if (composerImpl.changedInstance(onLinkResult)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (state is QrSignInSuccess) {
            composerImpl.startReplaceGroup(1412108276)
            val effectKey = Unit
            // The success callback block is rebuilt only when the onSignedIn slot reads Different.
            // Its Unit key means it runs once per entry into the success state.
            val callbackChanged = (dirty and 0x70) == 32
            var callbackBlock = composerImpl.rememberedValue()
            if (callbackChanged || callbackBlock === ComposerConstants.Empty) {
                callbackBlock = SignedInCallback(0.toByte(), null, onSignedIn)
                composerImpl.updateRememberedValue(callbackBlock)
            }
            Effects.launchedEffect(composerImpl, effectKey, callbackBlock as Function2<*, *, *>)
            composerImpl.end(false)
        } else if (state is QrSignInLinkReady) {
            composerImpl.startReplaceGroup(1412110618)
            // The slots are swapped for the launcher: state moves from bits 1–3 to 4–6, and
            // onLinkResult moves from bits 7–9 to 1–3, matching the launcher's (onResult,
            // linkState) order.
            LinkDeviceFlowLauncher(onLinkResult, state, composerImpl, ((dirty shl 3) and 0x70) or ((dirty shr 6) and 0xe))
            composerImpl.end(false)
        } else if (state is QrSignInError) {
            composerImpl.startReplaceGroup(1412113180)
            ScreenParts.errorContent(state.error, composerImpl, 0)
            composerImpl.end(false)
        } else {
            if (state !is QrSignInIdle) {
                // Any state type not handled above throws from inside composition.
                throw ComposeErrors.unexpectedBranch(composerImpl, 1412107196, false)
            }
            composerImpl.startReplaceGroup(1412116335)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateBlock = ComposableRestart3(28.toByte(), changed, state, onSignedIn, onLinkResult)
}

/**
 * Compares byteCount bytes from each offset. A count of 0 returns true, and a range past either
 * array's end throws ArrayIndexOutOfBoundsException from the indexing.
 */
fun regionMatches(left: ByteArray, leftOffset: Int, rightOffset: Int, right: ByteArray, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (left[i + leftOffset] != right[i + rightOffset]) {
            return false
        }
    }
    return true
}

/**
 * Searches the first size elements, which must be sorted ascending. It returns a matching index,
 * or the inverse of the insertion point. For example, with [1, 3, 5] and value 4: mid 1 (3 < 4)
 * gives min 2, mid 2 (5 > 4) gives max 1, and the result is inv(2) = -3. With duplicates, any
 * matching index may be returned.
 */
fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var min = 0
    var max = size - 1
    while (min <= max) {
        // The unsigned shift halves the sum correctly even if min + max overflows into the sign
        // bit.
        val mid = (min + max) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            min = mid + 1
            continue
        }
        if (midValue <= value) {
            return mid
        }
        max = mid - 1
    }
    return min.inv()
}

/**
 * Same search over longs, with the array passed first. For example, searching 7 in [2, 7, 9]
 * returns 1, and searching 10 returns inv(3) = -4.
 */
fun binarySearchLongs(
    longArray: LongArray,
    size: Int,
    value: Long,
): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val midIndex = (low + high) ushr 1
        val element = longArray[midIndex]
        if (element < value) {
            low = midIndex + 1
            continue
        }
        if (element <= value) {
            return midIndex
        }
        high = midIndex - 1
    }
    return low.inv()
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // ORing offset with byteCount catches a negative value in either. Comparing size − offset with
    // byteCount avoids overflow in offset + byteCount. For example, size 10, offset 8 and count 3
    // gives 2 < 3, which throws.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount)
    }
}

/**
 * Creates an empty file by opening a non-appending sink and closing it at once. An existing path
 * is left untouched. Failures from exists or sink propagate; from close, only a RuntimeException
 * propagates.
 */
fun createFileIfAbsent(fileStore: FileStore, path: StorePath) {
    if (!fileStore.exists(path)) {
        val sink: Closeable = fileStore.sink(path, false)
        try {
            sink.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
        return
    }
}

fun newHashTableArray(size: Int): Any {
    // Only powers of two from 2 to 2^30 are accepted. Sizes up to 256 get a ByteArray, up to 65536
    // a ShortArray, and larger sizes an IntArray. For example, 512 gives a ShortArray, and 300
    // throws because it is not a power of two.
    if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
        if (size <= 256) {
            return ByteArray(size)
        }
        if (size <= 65536) {
            return ShortArray(size)
        }
        return IntArray(size)
    }
    throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size)
}

/**
 * Deletes everything under directory depth-first, but not directory itself. A missing directory
 * returns quietly.
 */
fun deleteRecursively(fileStore: FileStore, directory: StorePath) {
    val children: List<StorePath>
    try {
        children = fileStore.list(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstFailure: IOException? = null
    for (child in children) {
        // If recursing into a subdirectory fails, that child's own delete is skipped, but its
        // siblings are still tried. Only the first IOException is thrown, after the loop finishes.
        try {
            if (fileStore.metadata(child).isDirectory) {
                deleteRecursively(fileStore, child)
            }
            fileStore.delete(child)
        } catch (e: IOException) {
            if (firstFailure == null) {
                firstFailure = e
            }
        }
    }
    if (firstFailure != null) {
        throw firstFailure
    }
}

fun getGridSpan(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Portrait means width strictly less than height, so a square display counts as landscape and
    // reads the tablet dimension.
    val portrait = metrics.widthPixels < metrics.heightPixels
    val tv = TypedValue()
    context.resources.getValue(if (portrait) R.dimen.phone_grid_span else R.dimen.tablet_grid_span, tv, true)
    val count: Float
    // A dimension value converts to pixels. A fraction value is taken against the width as both
    // base and parent base, so 50% of 1080 gives 540. Any other type returns -2. The float result
    // is truncated toward zero.
    if (tv.type == TypedValue.TYPE_DIMENSION) {
        count = tv.getDimension(metrics)
    } else {
        if (tv.type != TypedValue.TYPE_FRACTION) {
            return -2
        }
        val widthPixels = metrics.widthPixels
        count = tv.getFraction(widthPixels.toFloat(), widthPixels.toFloat())
    }
    return count.toInt()
}

fun hideKeyboard(view: View) {
    // Hides the soft keyboard for the window the view is attached to, passing no flags.
    val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
    (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

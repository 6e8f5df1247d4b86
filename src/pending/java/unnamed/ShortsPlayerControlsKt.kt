@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.common.ParserException

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackContext

import java.io.IOException
import java.io.StringReader
import java.util.AbstractCollection
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.runtime.MutableState

@JvmField
val defaultContent: qp4 = qp4(1686791690, yp4(14.toByte()), false)

@JvmField
val defaultEntry: s7d = s7d(x3d(2.toByte()), 1.toByte())

/**
 * A single zero-length array instance; it has no elements, so every reader sees the same empty
 * contents.
 */
@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * parseXmpMetadata walks these four keys in order and stops at the first one g7h.e finds on an
 * rdf:Description, so reordering them changes which flag wins when several are present.
 */
@JvmField
val MOTION_PHOTO_KEYS: Array<String> = arrayOf(
    "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo",
)

/**
 * These are searched in order only after a motion-photo flag equal to 1 is found; only the first
 * key present is parsed, and a stored -1 becomes the Long.MIN_VALUE + 1 sentinel.
 */
@JvmField
val MOTION_PHOTO_TIMESTAMP_KEYS: Array<String> = arrayOf(
    "Camera:MotionPhotoPresentationTimestampUs",
    "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs",
    "GCamera:MicroVideoPresentationTimestampUs",
)

/**
 * When either key is present, parseXmpMetadata builds a two-item list from it: an image/jpeg item
 * with zeros, then a video/mp4 item whose length is this offset; a later Container or GContainer
 * directory replaces that list.
 */
@JvmField
val MICRO_VIDEO_OFFSET_KEYS: Array<String> = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

/**
 * Shows the position as mm:ss, a speed label and an icon in one row that q2p shifts along a bar of
 * barWidth pixels. SeekBar composes it only while speed advance is enabled, no scrub is in
 * progress and durationMs > 0, so that caller never divides by zero below.
 */
fun SpeedAdvanceIndicator(positionMs: Long, durationMs: Long, barWidth: Int, modifier: deg, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(1806419133)
    // Each parameter gets a three-bit slot in dirty: positionMs in 0x6, durationMs in 0x30,
    // barWidth in 0x180, modifier in 0xc00. A slot the caller left at zero gets the high value (4,
    // 32, 256, 2048) when the impl check returns true and the low value (2, 16, 128, 1024)
    // otherwise.
    var dirty = if ((changed and 6) == 0) (if (impl.e(positionMs)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(durationMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.d(barWidth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
    }
    // The mask 0x493 keeps bit 0 and the lowest bit of each slot (2, 16, 128, 1024). The result
    // equals 1170 only when all four of those bits are set and bit 0 is clear, so one slot holding
    // just the high value makes impl.O get true; a false result leads to the else branch with
    // impl.R().
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val density = impl.j(et4.h) as pw6
        impl.X(802005667)
        // thumbSize is added to the second dimension before density.S converts the sum, so
        // offsetPx carries both; it is one of the inputs that force q2p to be rebuilt below.
        val thumbSize = quh.g(impl, 2131166519)
        val offsetPx = density.S(quh.g(impl, 2131166521) + thumbSize)
        impl.p(false)
        val spacing = quh.g(impl, 2131166527)
        val iconSize = quh.g(impl, 2131166526)
        // The width holder is taken from the slot, or from s9g.c(0, impl) on the sentinel, and the
        // same object is handed both to re3 and to q2p, which ties the row's size to its offset.
        val remembered = impl.L()
        val empty = or4.a
        val width = (if (remembered === empty) s9g.c(0, impl) else remembered) as klg
        // Worked example: positionMs 30000 and durationMs 60000 give a ratio of 0.5, inside the 0
        // and 1 bounds passed to x2n.c; with a barWidth of 400 the offset is 200. The position is
        // converted to Float before the division, so the fraction is kept.
        val progressOffset = x2n.c(positionMs.toFloat() / durationMs, 0.0f, 1.0f) * barWidth
        val verticalAlignment = fxk.l
        var sizeCallback = impl.L()
        // The size callback captures only the width holder, so it is built once on the sentinel
        // and never rebuilt.
        if (sizeCallback === empty) {
            sizeCallback = re3(width, 11.toByte())
            impl.h0(sizeCallback)
        }
        val sizedModifier = ffc.F(modifier, sizeCallback as Function1<Any?, Unit>)
        // q2p is rebuilt when the barWidth slot reads 256 or when impl.c or impl.d report that
        // progressOffset or offsetPx differ; all three values are captured by the callback, so
        // skipping the rebuild would leave it with old values.
        val invalid = ((dirty and 0x380) == 256) or impl.c(progressOffset) or impl.d(offsetPx)
        var offsetCallback = impl.L()
        if (invalid || offsetCallback === empty) {
            val callback = q2p(progressOffset, barWidth, offsetPx, width, 0.toByte())
            impl.h0(callback)
            offsetCallback = callback
        }
        // The test tag is applied last, so it wraps both the size and the offset callbacks.
        val rowModifier = sz.r0(
            rea.H(sizedModifier, offsetCallback as Function1<Any?, Unit>),
            "shorts_player_controls_speed_advance_indicator"
        )
        val measurePolicy = nvn.a(agd.a, verticalAlignment, impl, 48)
        // The key hash, local map and materialized modifier are taken before impl.b0(); impl.S
        // picks impl.k(mud.s0) or impl.k0(), and the s8i calls then pass policy, locals, hash and
        // modifier with the matching wbb member. This sequence recurs for every layout node in
        // this file.
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, rowModifier)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        // The timestamp uses the same color resource and the same ShortsPrimaryButton style as
        // SeekBarTimestamp, so the two views show the position the same way.
        eyq.b(formatTimestamp(positionMs), null, yc3.D(impl, 2131100713), null, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 1, 0, null, ShortsPrimaryButton(impl), impl, 0, 24576, 114682)
        val base = aeg.a
        // The same spacing value separates the timestamp from the label and, again at the second
        // call below, the label from the icon.
        foh.f(impl, zhp.q(base, spacing))
        val speedLabel = h7h.s(impl, 2132018619)
        val labelColor = yc3.D(impl, 2131100715)
        val weight = tq9.i
        // The label style is built inline from a different font resource than ShortsPrimaryButton
        // but reads the same size and line-height dimensions through dimensionToDp.
        val fontFamily = inv.j(fm4.b(2131296272, weight, 0, 12))
        val fontSize = dimensionToDp(impl, 2131166522)
        val lineHeight = dimensionToDp(impl, 2131166520)
        val letterSpacing = s5i.q(0)
        eyq.b(speedLabel, null, labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            nzq(0L, fontSize, weight, pq9(0), fontFamily, null, letterSpacing, null, 0, 0, lineHeight, null, 16645969), impl, 0,
            24576, 114682)
        foh.f(impl, zhp.q(base, spacing))
        ypu.k(klh.v(2131231725, impl, 0), h7h.s(impl, 2132018618), zhp.l(base, iconSize), null, null, 0.0f, null, impl, 8, 120)
        impl.p(true)
    } else {
        impl.R()
    }
    // When impl.s() returns a scope, its d receives an r2p capturing the raw arguments and the
    // original changed, not dirty; the trailing 0 byte sets it apart from SeekBarTimestamp, which
    // stores the same r2p type with 1.
    val scope = impl.s()
    if (scope != null) {
        scope.d = r2p(positionMs, durationMs, barWidth, modifier, changed, 0.toByte())
    }
}

/**
 * Draws a strip of the given thickness across the full width with a vc2 draw block; the block
 * captures thickness and color and is rebuilt only when one of them changes.
 */
fun SpeedAdvanceBackground(modifier: deg, thickness: Float, color: Long, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(-1534852205)
    var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.c(thickness)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.e(color)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the lowest bit of each of the three slots; 146 means all three are set
    // and bit 0 is clear, and only then does impl.O get false.
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.T()
        // When bit 0 of changed is set and impl.y() is false, impl.R() runs between impl.T() and
        // impl.q(); every composable here that calls impl.T() has the same guard.
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
        }
        impl.q()
        // zhp.c with 1.0f and then zhp.q with thickness are applied, in that order, to the
        // caller's modifier.
        val sized = zhp.q(zhp.c(modifier, 1.0f), thickness)
        // A thickness slot of 32 counts as changed. For color, a slot reading 256 counts as
        // changed with no further call, 128 or 0x180 count as unchanged, and impl.e(color) is
        // asked again only when the slot's top bit 0x200 is set; for example 0x300 and 0x280 both
        // lead to a fresh comparison.
        val invalid = ((dirty and 0x70) == 32) or
                ((((dirty and 0x380) xor 0x180) > 256 && impl.e(color)) || (dirty and 0x180) == 256)
        var drawBlock = impl.L()
        if (invalid || drawBlock === or4.a) {
            drawBlock = vc2(thickness, color, 2.toByte())
            impl.h0(drawBlock)
        }
        // rea.b receives the sized modifier and the cached draw block and is the only child
        // emitted here.
        rea.b(sized, drawBlock as Function1<Any?, Unit>, impl, 0)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        // fa7 captures the original changed, so the stored call starts again from the caller's
        // bits rather than from dirty.
        scope.d = fa7(modifier, thickness, color, changed)
    }
}

/**
 * An alpha of exactly 1.0f returns the receiver itself and adds nothing to the chain; any other
 * value, including ones below 0 or above 1, goes unchecked as the third argument of u13.B together
 * with fixed defaults.
 */
fun deg.applyAlpha(alpha: Float): deg {
    if (alpha == 1.0f) {
        return this
    }
    return u13.B(this, 0.0f, 0.0f, alpha, 0.0f, 0L, null, true, 0L, 0L, 0, 1044475)
}

fun vs0.appendInlineContent(inlineContentId: String, alternateText: String) {
    if (alternateText.length <= 0) {
        // An empty alternateText is passed to cgc.a before anything is appended.
        cgc.a("alternateText can't be an empty string.")
    }
    // The tag string is the same one TextContainer and TextWithInlineContent search for when
    // deciding whether a text has inline content, so all three must keep it identical.
    g("androidx.compose.foundation.text.inlineContent", inlineContentId)
    d(alternateText)
    e()
}

/**
 * U+FFFD, the Unicode replacement character, serves as the alternate text; it is one character
 * long and so passes the length check in appendInlineContent.
 */
fun vs0.appendPlaceholder(inlineContentId: String) {
    appendInlineContent(inlineContentId, "\ufffd")
}

/**
 * Both background helpers append a cb2 through t: this one with a zero color, the brush and the
 * fixed yp8.g shape, withBackgroundColor with the color, no brush and the caller's shape; the last
 * cb2 argument is 1 here and 2 there.
 */
fun deg.withBackgroundBrush(brush: x93): deg {
    val shape = yp8.g
    return t(cb2(0L, brush, shape, 1))
}

fun deg.withBackgroundColor(color: Long, shape: uyo): deg {
    return t(cb2(color, null, shape, 2))
}

/**
 * Builds 31 text styles in six groups, all with the given font family, zero letter spacing, the
 * same line-height and platform styles and the same string argument; only size, weight (400 or
 * 700) and line height differ. Line height is 1.3 times the size for paragraph, heading and micro
 * styles and captionMedium, and 1.5 times for reading, label and the small caption styles.
 */
fun createTypography(fontFamily: sp9): ni1 {
    val lineHeightStyle = zsq.b
    val platformStyle = sc1.a
    // Example of the 1.3 ratio: size 17 with line height 22.1, and for the small paragraph styles
    // below size 11.24 with 14.612.
    val paragraphLargeBold = nzq(0L, s5i.q(17), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(22.1), platformStyle, 16117521)
    val paragraphLarge = nzq(0L, s5i.q(17), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(22.1), platformStyle, 16117521)
    val paragraphMediumBold = nzq(0L, s5i.p(13.8), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(17.94), platformStyle, 16117521)
    val paragraphMedium = nzq(0L, s5i.p(13.8), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(17.94), platformStyle, 16117521)
    val paragraphSmallBold = nzq(0L, s5i.p(11.24), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(14.612), platformStyle, 16117521)
    val paragraphSmall = nzq(0L, s5i.p(11.24), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(14.612), platformStyle, 16117521)
    val paragraphStyles = rv0(paragraphLargeBold, paragraphLarge, paragraphMediumBold, paragraphMedium, paragraphSmallBold, paragraphSmall)
    // Reading styles use 1.5 times the size: 21 gives 31.5, 17 gives 25.5, 13.8 gives 20.7 and
    // 11.24 gives 16.86.
    val readingXLarge = nzq(0L, s5i.q(21), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(31.5), platformStyle, 16117521)
    val readingXLargeBold = nzq(0L, s5i.q(21), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(31.5), platformStyle, 16117521)
    val readingLarge = nzq(0L, s5i.q(17), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(25.5), platformStyle, 16117521)
    val readingLargeBold = nzq(0L, s5i.q(17), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(25.5), platformStyle, 16117521)
    val readingMedium = nzq(0L, s5i.p(13.8), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(20.7), platformStyle, 16117521)
    val readingMediumBold = nzq(0L, s5i.p(13.8), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(20.7), platformStyle, 16117521)
    val readingSmall = nzq(0L, s5i.p(11.24), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(16.86), platformStyle, 16117521)
    val readingSmallBold = nzq(0L, s5i.p(11.24), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(16.86), platformStyle, 16117521)
    val readingStyles = lw0(readingXLarge, readingXLargeBold, readingLarge, readingLargeBold, readingMedium, readingMediumBold, readingSmall, readingSmallBold)
    // headingDisplay, the largest style at 31.25 with 40.625 line height, is passed fourth to t81
    // after headingSmall, so argument order in these groups is not by size.
    val headingLarge = nzq(0L, s5i.q(25), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(32.5), platformStyle, 16117521)
    val headingMedium = nzq(0L, s5i.q(21), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(27.3), platformStyle, 16117521)
    val headingSmall = nzq(0L, s5i.q(17), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(22.1), platformStyle, 16117521)
    val headingDisplay = nzq(0L, s5i.p(31.25), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(40.625), platformStyle, 16117521)
    val headingTiny = nzq(0L, s5i.p(13.8), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(17.94), platformStyle, 16117521)
    val headingStyles = t81(headingLarge, headingMedium, headingSmall, headingDisplay, headingTiny)
    val captionMedium = nzq(0L, s5i.p(13.8), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(17.94), platformStyle, 16117521)
    val captionSmallBold = nzq(0L, s5i.p(11.24), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(16.86), platformStyle, 16117521)
    val captionSmall = nzq(0L, s5i.p(11.24), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(16.86), platformStyle, 16117521)
    // captionSmallEmphasis has exactly the same arguments as captionSmallBold, and labelLargeAlt
    // and labelLargeBoldAlt repeat labelLarge and labelLargeBold; they are separate instances, so
    // editing one line does not change its twin.
    val captionSmallEmphasis = nzq(0L, s5i.p(11.24), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(16.86), platformStyle, 16117521)
    val captionStyles = ta1(captionMedium, captionSmallBold, captionSmall, captionSmallEmphasis)
    val labelLarge = nzq(0L, s5i.q(17), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(25.5), platformStyle, 16117521)
    val labelMedium = nzq(0L, s5i.p(13.8), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(20.7), platformStyle, 16117521)
    val labelLargeAlt = nzq(0L, s5i.q(17), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(25.5), platformStyle, 16117521)
    val labelLargeBold = nzq(0L, s5i.q(17), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(25.5), platformStyle, 16117521)
    val labelXLargeBold = nzq(0L, s5i.q(21), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(31.5), platformStyle, 16117521)
    val labelLargeBoldAlt = nzq(0L, s5i.q(17), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(25.5), platformStyle, 16117521)
    val labelStyles = bc1(labelLarge, labelMedium, labelLargeAlt, labelLargeBold, labelXLargeBold, labelLargeBoldAlt)
    val microRegular = nzq(0L, s5i.p(11.24), tq9(400), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(14.612), platformStyle, 16117521)
    val microBold = nzq(0L, s5i.p(11.24), tq9(700), pq9(0), fontFamily, "pwid", s5i.q(0), lineHeightStyle, 0, 0, s5i.p(14.612), platformStyle, 16117521)
    val microStyles = fc1(microRegular, microBold)
    return ni1(paragraphStyles, readingStyles, headingStyles, captionStyles, labelStyles, microStyles)
}

/**
 * Negative positions are treated as zero, the value is truncated to whole seconds and minutes are
 * never folded into hours. Examples: 125999 ms gives 125 seconds, printed 02:05; 3725000 ms prints
 * 62:05; -500 prints 00:00. %02d is only a minimum width, so 6000000 ms prints 100:00, and
 * Locale.US keeps ASCII digits on any device locale.
 */
fun formatTimestamp(positionMs: Long): String {
    val clamped = if (positionMs < 0L) 0L else positionMs
    val totalSeconds = clamped / 1000L
    val minutes = totalSeconds / 60L
    val seconds = totalSeconds % 60L
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/**
 * Lazily creates one v7e per lifecycle holder and publishes it through the AtomicReference in
 * holder.b, so concurrent callers get a single instance. A caller whose compareAndSet loses leaves
 * the inner loop once the reference is non-null, and the outer loop then returns the stored scope;
 * its own freshly built scope is dropped before coi.J ever sees it.
 */
fun p8e.getOrCreateLifecycleScope(): v7e {
    val ownerLifecycle: u7e = lifecycle
    val holder = ownerLifecycle.a
    while (true) {
        val existing = (holder.b as AtomicReference<v7e?>).get()
        if (existing != null) {
            return existing
        }
        // The context and scope are rebuilt on every pass of the outer loop, and only the scope
        // that wins the compareAndSet is kept.
        val context: CoroutineContext = evh.e() + qwe.a.e
        val scope = v7e(ownerLifecycle, context)
        val reference = holder.b as AtomicReference<v7e?>
        do {
            // Only the thread whose compareAndSet moves the reference from null to its own scope
            // calls coi.J, so coi.J runs once for each stored scope.
            if (reference.compareAndSet(null, scope)) {
                coi.J(scope, qwe.a.e, ehd(4.toByte(), null, scope), 2)
                return scope
            }
        } while (reference.get() == null)
    }
}

/**
 * Converts an rv8 event into a jdk record. Any display-mode ordinal or track-kind index not listed
 * in the when blocks makes the function call yit.a() and return null, so callers get either a
 * complete record or null, never a partial one.
 */
fun serializablePlaybackStateChangeV2(action: adk, event: rv8, sessionId: String): jdk? {
    val experience = ddk(event.a, event.h, event.f)
    val contextParams = ldk(sessionId)
    // Display mode is chosen by ordinal, so the order of the source enum matters: 0 embedded, 1
    // fullscreen, 2 PIP, 3 listening, 4 listening backgrounded; a sixth constant would hit the
    // else branch and drop the event.
    val displayMode = when (event.g.ordinal) {
        0 -> gdk.EMBEDDED
        1 -> gdk.FULLSCREEN
        2 -> gdk.PIP
        3 -> gdk.LISTENING
        4 -> gdk.LISTENING_BACKGROUNDED
        else -> {
            yit.a()
            return null
        }
    }
    val displayModeParams = ndk(displayMode)
    val geo = pdk(event.b, event.c)
    val actionParams = fdk(action)
    val audioTrack = event.d
    val audioTrackId = audioTrack?.a
    val audioKind = audioTrack?.c
    // A missing audio track or kind gives -1 and a null role; otherwise the kind is mapped through
    // the index array in dgb. Example: an index of 3 becomes PROGRAM, while 0 or any value above 4
    // ends in yit.a() and null.
    val audioIndex = if (audioKind == null) -1 else dgb.`$EnumSwitchMapping$1`[audioKind.ordinal]
    val audioRole = when (audioIndex) {
        -1 -> null
        1 -> bdk.DESCRIPTIVE
        2, 3, 4 -> bdk.PROGRAM
        else -> {
            yit.a()
            return null
        }
    }
    val textTrack = event.e
    val textTrackId = textTrack?.a
    val textKind = textTrack?.c
    // Text roles: 1 closed caption, 2 and 3 both subtitles, 4 forced narrative, 5 SDH; -1 leaves
    // the role null and any other value drops the whole event.
    val textIndex = if (textKind == null) -1 else dgb.`$EnumSwitchMapping$2`[textKind.ordinal]
    val textRole = when (textIndex) {
        -1 -> null
        1 -> qdk.CLOSED_CAPTION
        2, 3 -> qdk.SUBTITLES
        4 -> qdk.FORCED_NARRATIVE
        5 -> qdk.SDH
        else -> {
            yit.a()
            return null
        }
    }
    // Track ids come straight from the tracks and roles from their kinds, so a track with a null
    // kind is still reported with its id and a null role.
    val tracks = sdk(audioTrackId, audioRole, textTrackId, textRole)
    return jdk(experience, contextParams, displayModeParams, geo, actionParams, tracks)
}

/**
 * Returns null without reading the list when condition() is false; otherwise returns one pair per
 * element, in list order, of the fm4.s-based measurement result and the placement's function. The
 * list is read by index.
 */
fun buildPairedItems(list: List<egf>, condition: () -> Boolean): ArrayList<Pair<tbj, Function0<*>>>? {
    if (condition()) {
        val result = ArrayList<Pair<tbj, Function0<*>>>(list.size)
        val size = list.size
        for (index in 0 until size) {
            val measurable = list[index]
            // Each element's j() result must be a zyq whose a holds a pyq in b and a ws0 in c; any
            // other shape fails these casts with ClassCastException.
            val state = (measurable.j() as zyq).a
            val controller = state.b as pyq
            val range = state.c as ws0
            val layout = controller.a.value as kyq?
            val placement: i23
            // With no value in controller.a the placement has zero size and kqq(8); when pyq.c
            // finds nothing for the range it has zero size and kqq(9); only when bounds are found
            // do width and height come from the box built by i9u.z.
            if (layout == null) {
                placement = i23(7.toByte(), 0, 0, kqq(8.toByte()))
            } else {
                val bounds = pyq.c(range, layout)
                if (bounds == null) {
                    placement = i23(7.toByte(), 0, 0, kqq(9.toByte()))
                } else {
                    val box = i9u.z(layout.j(bounds.b, bounds.c).d())
                    placement = i23(7.toByte(), box.c(), box.a(), b9p(box, 21.toByte()))
                }
            }
            val width = placement.b
            val height = placement.c
            // fm4.s receives the placement's width twice and its height twice; for both fallback
            // placements all four values are 0.
            val placeable = measurable.M(fm4.s(width, width, height, height))
            result.add(Pair(placeable, placement.d as Function0<*>))
        }
        return result
    }
    return null
}

/**
 * Reads an XMP packet with a pull parser and returns a g84 holding a presentation timestamp and
 * the container item list, or null when the packet is not a motion photo or lists no items. A
 * missing x:xmpmeta root raises ParserException, and IOException or XmlPullParserException from
 * the parser reach the caller.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseXmpMetadata(xmp: String): g84? {
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    parser.setInput(StringReader(xmp))
    // The first next() moves onto the first event, so the x:xmpmeta check looks at the root
    // element.
    parser.next()
    if (!g7h.g(parser, "x:xmpmeta")) {
        throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null)
    }
    // containerItems starts empty and presentationTimestampUs starts at Long.MIN_VALUE + 1, the
    // same value used for an unset timestamp; later elements overwrite them, so the last match
    // before the closing x:xmpmeta wins.
    var containerItems: AbstractCollection<*> = jgn.e
    var presentationTimestampUs = -9223372036854775807L
    do {
        parser.next()
        if (g7h.g(parser, "rdf:Description")) {
            var isMotionPhoto = false
            for (key in MOTION_PHOTO_KEYS) {
                // Keys absent on this element are skipped; the first present key decides, and any
                // value other than 1 returns null at once, ending the whole parse.
                val flag = g7h.e(parser, key) ?: continue
                if (flag.toInt() != 1) {
                    return null
                }
                // -1 in the metadata means the timestamp is unset.
                presentationTimestampUs = -9223372036854775807L
                // Only the first timestamp key present is read; if none is present the timestamp
                // stays at the sentinel set just above, discarding any value an earlier
                // rdf:Description produced.
                for (timestampKey in MOTION_PHOTO_TIMESTAMP_KEYS) {
                    val timestamp = g7h.e(parser, timestampKey) ?: continue
                    presentationTimestampUs = timestamp.toLong()
                    if (presentationTimestampUs == -1L) {
                        presentationTimestampUs = -9223372036854775807L
                    }
                    break
                }
                // The list is cleared before the offset keys are tried, so a flagged
                // rdf:Description without an offset leaves it empty unless a later directory fills
                // it. Example: an offset of 1048576 yields an image/jpeg item with 0 and 0 and a
                // video/mp4 item with length 1048576 and padding 0.
                containerItems = jgn.e
                for (offsetKey in MICRO_VIDEO_OFFSET_KEYS) {
                    val offset = g7h.e(parser, offsetKey) ?: continue
                    val videoLength = offset.toLong()
                    containerItems = k6c.B(ofg("image/jpeg", 0L, 0L), ofg("video/mp4", videoLength, 0L))
                    break
                }
                isMotionPhoto = true
                break
            }
            // An rdf:Description with none of the four flag keys also returns null, even if
            // earlier elements already produced items.
            if (!isMotionPhoto) {
                return null
            }
        } else if (g7h.g(parser, "Container:Directory")) {
            // Container:Directory items use the plain Item prefix for their attribute keys, while
            // GContainer:Directory items use GContainerItem; parseContainerDirectory builds the
            // tag names from these two prefixes.
            containerItems = parseContainerDirectory(parser, "Container", "Item")
        } else if (g7h.g(parser, "GContainer:Directory")) {
            containerItems = parseContainerDirectory(parser, "GContainer", "GContainerItem")
        }
    } while (!g7h.f(parser, "x:xmpmeta"))
    // An empty item list gives null even when a valid flag and timestamp were found.
    if (!containerItems.isEmpty()) {
        return g84(presentationTimestampUs, containerItems, 3.toByte())
    }
    return null
}

@Throws(IOException::class, XmlPullParserException::class)
fun parseContainerDirectory(parser: XmlPullParser, containerPrefix: String, itemPrefix: String): jgn {
    val builder = k6c.t()
    val itemTag = containerPrefix + ":Item"
    val directoryTag = containerPrefix + ":Directory"
    do {
        parser.next()
        if (g7h.g(parser, itemTag)) {
            val mimeKey = itemPrefix + ":Mime"
            val semanticKey = itemPrefix + ":Semantic"
            val lengthKey = itemPrefix + ":Length"
            val paddingKey = itemPrefix + ":Padding"
            val mime = g7h.e(parser, mimeKey)
            val semantic = g7h.e(parser, semanticKey)
            val length = g7h.e(parser, lengthKey)
            val padding = g7h.e(parser, paddingKey)
            // An item lacking Mime or Semantic makes the whole directory return jgn.e, discarding
            // items already built, and leaves the parser on that item; parseXmpMetadata then keeps
            // advancing from there.
            if (mime == null || semantic == null) {
                return jgn.e
            }
            // A missing Length or Padding becomes 0; Semantic is required above but is not stored
            // in the item.
            builder.c(ofg(mime, length?.toLong() ?: 0L, padding?.toLong() ?: 0L))
        }
    } while (!g7h.f(parser, directoryTag))
    return builder.g()
}

/**
 * Returns an nzq text style rather than emitting anything: the tq9.g weight, a family from one
 * font resource, zero letter spacing, and size and line height read through dimensionToDp.
 * SpeedAdvanceIndicator and SeekBarTimestamp both use it for the timestamp.
 */
fun ShortsPrimaryButton(composer: pr4): nzq {
    val weight = tq9.g
    val fontFamily = inv.j(fm4.b(2131296273, weight, 0, 12))
    val fontSize = dimensionToDp(composer, 2131166522)
    val lineHeight = dimensionToDp(composer, 2131166520)
    val letterSpacing = s5i.q(0)
    return nzq(0L, fontSize, weight, pq9(0), fontFamily, null, letterSpacing, null, 0, 0, lineHeight, null, 16645969)
}

/**
 * Resources.getDimension returns the resource value in pixels as a Float, already scaled for the
 * display; that value is then passed to pw6.C, so the result depends both on the Context and on
 * the pw6 read from et4.h.
 */
fun dimensionToDp(composer: pr4, dimenId: Int): Long {
    val localContext = AndroidCompositionLocals_androidKt.b
    val impl = composer as h2a
    val dimension = (impl.j(localContext) as Context).resources.getDimension(dimenId)
    return (impl.j(et4.h) as pw6).C(dimension)
}

/**
 * Packs every text argument into one pqq and appends it after aeg.a, so the receiver's own chain
 * comes first. Only TextWithInlineContent passes placeholders, onPlaceholderLayout and
 * onShowTranslation; TextContainer and StyledText pass null for these.
 */
fun deg.applyTextModifiers(
    text: xs0, style: nzq, onTextLayout: Function1<Any?, Unit>?, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, fontFamilyResolver: np9, placeholders: List<*>?, onPlaceholderLayout: Function1<Any?, Unit>?,
    onShowTranslation: Function1<Any?, Unit>?, color: i22?,
): deg {
    val textModifier = pqq(
        text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders,
        onPlaceholderLayout, color, onShowTranslation
    )
    return t(aeg.a).t(textModifier)
}

/**
 * Copies fields of the receiver into an rv8 and resolves the playback context by name: each hdk
 * constant's name is compared with the name of metadata's playbackContext. A null metadata, a null
 * context or a name with no hdk counterpart leaves the context null.
 */
fun ofk.serializablePlayEvent(): rv8 {
    val id = emh.i(this)
    val currentTime = g
    val duration = h
    val audioTrack = e
    val textTrack = d
    val streamType = emh.h(this)
    val session = c()
    val metadata: ContentMetadata? = b
    var playbackContext: hdk? = null
    // The search is linear over hdk.values() and stops at the first name match.
    for (candidate in hdk.values()) {
        val context: PlaybackContext? = metadata?.playbackContext
        if (candidate.name == context?.name) {
            playbackContext = candidate
            break
        }
    }
    return rv8(id, currentTime, duration, audioTrack, textTrack, streamType, session, playbackContext)
}

/**
 * Emits n76.b with a fixed properties block, a modifier sized from a dimension with a fixed test
 * tag, and a qo5 semantics block holding the play, pause, rewind and forward labels, a state label
 * chosen by isEnabled, and both click callbacks.
 */
fun PlayPauseButton(
    isPlaying: Boolean, isEnabled: Boolean, onClick: Function0<Unit>, onLongClick: Function0<Unit>, modifier: deg,
    composer: pr4, changed: Int
) {
    val impl = composer as h2a
    impl.Z(-190687501)
    var dirty = if ((changed and 6) == 0) (if (impl.g(isPlaying)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // The second slot always compares the constant true rather than a parameter.
        dirty = dirty or (if (impl.g(true)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(isEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onLongClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the lowest bit of six slots; 74898 means all six are set and bit 0
    // is clear.
    if (impl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        val playLabel = h7h.s(impl, 2132018612)
        val pauseLabel = h7h.s(impl, 2132018613)
        val rewindLabel = h7h.s(impl, 2132018615)
        val forwardLabel = h7h.s(impl, 2132018614)
        // isEnabled selects one of two string resources for the state label, so a change of
        // isEnabled reaches the semantics block only through this string.
        val stateLabel = h7h.s(impl, if (isEnabled) 2132018616 else 2132018617)
        var properties = impl.L()
        val empty = or4.a
        // The properties block takes no inputs, so it is created once on the sentinel and reused.
        if (properties === empty) {
            properties = qoo(18.toByte())
            impl.h0(properties)
        }
        val semanticsProperties = properties as Function1<Any?, Unit>
        val sized = sz.r0(zhp.l(modifier, quh.g(impl, 2131166509)), "shorts_player_controls_accessibility_play_pause")
        // qo5 is rebuilt when onClick's slot reads 2048, isPlaying's reads 4, the constant second
        // slot reads 32, onLongClick's reads 16384, or impl.f reports a change in any of the five
        // labels.
        val invalid = ((dirty and 0x1c00) == 2048) or
                (((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or impl.f(playLabel) or impl.f(pauseLabel)
                        or impl.f(rewindLabel) or impl.f(forwardLabel) or impl.f(stateLabel)) or
                ((dirty and 0xe000) == 16384)
        var actions = impl.L()
        if (invalid || actions === empty) {
            val semantics = qo5(isPlaying, playLabel, pauseLabel, rewindLabel, forwardLabel, stateLabel, onClick, onLongClick)
            impl.h0(semantics)
            actions = semantics
        }
        n76.b(semanticsProperties, sized, actions as Function1<Any?, Unit>, impl, 6, 0)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = nsl(isPlaying, isEnabled, onClick, onLongClick, modifier, changed)
    }
}

/**
 * Passes the modifier, section.e and a j0 lambda over the section to fpm.s; (dirty shr 3) and 0xe
 * moves the modifier's slot from bits 4-6 to bits 1-3, the first slot of that call, and 0x6000 is
 * added as a fixed flag.
 */
fun SectionContent(section: mld, modifier: deg, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(923083616)
    var dirty = if ((changed and 6) == 0) (if (impl.f(section)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 32 else 16)
    }
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        fpm.s(modifier, false, null, section.e, o13.I(828276927, j0(section, 4.toByte()), impl), impl,
            ((dirty shr 3) and 0xe) or 0x6000, 6)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = m4(5.toByte(), changed, modifier, section)
    }
}

/**
 * Loads url into hpt.d using an image loader cached per Context and a request rebuilt only when
 * url or params change. A null or empty url emits nothing: the function stores the cp1 capture
 * tagged 0 and returns before reading the Context, so no loader or request is created.
 */
fun AsyncImage(
    url: String?, params: kp1, contentScale: br5, modifier: deg, testTag: String?, onState: Function1<Any?, Unit>,
    composer: pr4, changed: Int
) {
    val imageLoaderFactory = gwa.g
    val impl = composer as h2a
    impl.Z(498261429)
    var dirty = if ((changed and 6) == 0) (if (impl.f(url)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // params is compared with impl.f, or with impl.h when bit 0x40 of changed is set; the same
        // bit later decides whether the request check asks impl.f(params) again.
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(params) else impl.h(params)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(contentScale)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.f(testTag)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onState)) 131072 else 65536)
    }
    if (impl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (url == null || url.length == 0) {
            val scope = impl.s()
            if (scope != null) {
                scope.d = cp1(url, params, contentScale, modifier, testTag, onState, changed, 0.toByte())
                return
            }
            return
        }
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val contextChanged = impl.f(context)
        var loader = impl.L()
        val empty = or4.a
        if (contextChanged || loader === empty) {
            // A new Context rebuilds the loader through gwa.g.j; otherwise the cached loader is
            // reused.
            loader = imageLoaderFactory.j(context)
            impl.h0(loader)
        }
        val imageLoader = loader as n9n
        // The request is rebuilt when the url slot reads 4, the params slot reads 32, or bit 0x40
        // is set and impl.f(params) reports a change; contentScale, modifier and testTag do not
        // affect it.
        val invalid = ((dirty and 0xe) == 4) or
                (((dirty and 0x70) == 32) || ((dirty and 0x40) != 0 && impl.f(params)))
        var request = impl.L()
        if (invalid || request === empty) {
            val width = params.a
            val height = params.b
            val crossfade = params.d
            val transformations = params.c
            // params width and height are converted by gwa.p with the Context before reaching lhp,
            // and the same n2c.n policy is stored in both builder.l and builder.m.
            val cachePolicy = n2c.n
            val widthSize = gwa.p(context, width)
            val heightSize = gwa.p(context, height)
            val builder = l4c(context)
            builder.c = url
            builder.c(lhp(widthSize, heightSize))
            builder.o = afv.W(y2o.f)
            builder.l = afv.V(cachePolicy)
            builder.m = afv.V(cachePolicy)
            s4c.a(builder, crossfade)
            // Transformations are added only when the list is non-empty; each element is treated
            // as a z4c and converted with afv.X.
            if (!transformations.isEmpty()) {
                r4c.a(builder, (transformations as List<z4c>).map { afv.X(it) })
            }
            request = builder.a()
            impl.h0(request)
        }
        val imageRequest = request as p4c
        val base: deg = aeg.a
        // A null testTag puts aeg.a where the tag would be, so the chain is built the same way in
        // both cases.
        val tagged = modifier.t(if (testTag != null) sz.r0(base, testTag) else base)
        var semantics = impl.L()
        if (semantics === empty) {
            semantics = ar0(6.toByte())
            impl.h0(semantics)
        }
        val semanticModifier = ymo.b(tagged, false, semantics as Function1<Any?, Unit>)
        // onState's slot is 0x70000; a value of 131072 there rebuilds the e40 wrapper around the
        // new callback.
        val stateChanged = (0x70000 and dirty) == 131072
        var stateCallback = impl.L()
        if (stateChanged || stateCallback === empty) {
            stateCallback = e40(onState, 4.toByte())
            impl.h0(stateCallback)
        }
        // (dirty shr 3) and 0x70 moves contentScale's slot from bits 7-9 to bits 4-6 for hpt.d.
        hpt.d(imageRequest, null, imageLoader, semanticModifier, null, null, null, null, stateCallback as Function1<Any?, Unit>,
            null, contentScale, 0.0f, null, impl, 48, (dirty shr 3) and 0x70, 62960)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope == null) {
        return
    }
    // The normal path stores cp1 tagged 1, while the early return for an empty url stores it
    // tagged 0.
    scope.d = cp1(url, params, contentScale, modifier, testTag, onState, changed, 1.toByte())
}

/**
 * Chooses between a plain text node and TextWithInlineContent. It scans the annotations for an
 * inline-content range and calls kug.p for links; only when neither is found does it emit the
 * plain node, otherwise it keeps the text in a MutableState and delegates.
 */
fun TextContainer(
    text: xs0, modifier: deg, style: nzq, onTextLayout: Function1<Any?, Unit>?, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, inlineContent: Map<Any?, Any?>?, composer: pr4, changed: Int, changed1: Int,
    defaults: Int
) {
    val impl = composer as h2a
    impl.Z(-1343466571)
    var dirty = if ((changed and 6) == 0) (if (impl.f(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onTextLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.d(overflow)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.g(softWrap)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.d(maxLines)) 1048576 else 524288)
    }
    // defaults marks omitted arguments: 0x80 for minLines (resolved to 1), 0x100 for inlineContent
    // (resolved to gc8.a) and 0x400 for the first slot of changed1. An omitted argument's slot is
    // filled with both bits (0xc00000, 0x6000000) instead of being compared.
    val minLinesDefault = defaults and 0x80
    if (minLinesDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.d(minLines)) 8388608 else 4194304)
    }
    val inlineDefault = defaults and 0x100
    if (inlineDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.h(inlineContent)) 67108864 else 33554432)
    }
    // 0x30000000 fills the last slot of dirty unconditionally, and dirty1's single slot is
    // computed from null rather than from a parameter.
    val dirtyAll = dirty or 0x30000000
    val dirty1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (if ((changed1 and 8) == 0) impl.f(null) else impl.h(null)) 4 else 2)
    } else {
        changed1
    }
    var resolvedMinLines = minLines
    val resolvedInline: Map<Any?, Any?>?
    if (impl.O(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        if (minLinesDefault != 0) {
            resolvedMinLines = 1
        }
        resolvedInline = if (inlineDefault != 0) gc8.a as Map<Any?, Any?> else inlineContent
        // rd1.b0 receives the resolved minLines and maxLines before anything is emitted.
        rd1.b0(resolvedMinLines, maxLines)
        // A non-null value read from flo.a makes the function call yit.m() and return at once,
        // without emitting a node or storing a capture in scope.d.
        if (impl.j(flo.a) != null) {
            yit.m()
            return
        }
        impl.X(1588900273)
        impl.p(false)
        val length = text.b.length
        val annotations = text.a
        var hasInlineContent = false
        // An annotation counts only when its item is a j5q, its tag is the inline-content tag
        // appendInlineContent writes, and ys0.c accepts its start and end against 0 and the text
        // length; the scan stops at the first match.
        if (annotations != null) {
            val size = annotations.size
            for (index in 0 until size) {
                val range = annotations[index] as ws0
                if (range.a is j5q && "androidx.compose.foundation.text.inlineContent" == range.d
                    && ys0.c(0, length, range.b, range.c)
                ) {
                    hasInlineContent = true
                    break
                }
            }
        }
        val hasLinks = kug.p(text)
        val fontFamilyResolver = impl.j(et4.k) as np9
        if (!hasInlineContent && !hasLinks) {
            impl.X(1589148149)
            // cl2.a gets null placeholders on this path, while TextWithInlineContent passes its
            // placeholder list to the same call.
            cl2.a(text, style, fontFamilyResolver, null, softWrap, impl)
            val textModifier = modifier.applyTextModifiers(
                text, style, onTextLayout, overflow, softWrap, maxLines, resolvedMinLines, fontFamilyResolver, null,
                null, null, null
            )
            // aj0.g is the measure policy for this plain path and for StyledText.
            val measurePolicy = aj0.g
            val compositeKeyHash = impl.T.hashCode()
            val materialized = ffc.E(impl, textModifier)
            val localMap = impl.l()
            impl.b0()
            if (impl.S) {
                impl.k(mud.s0)
            } else {
                impl.k0()
            }
            // Here the local map and modifier are set before the hash, an order StyledText
            // repeats; the other layout nodes in this file set the hash before the modifier.
            s8i.v(impl, measurePolicy, wbb.h)
            s8i.v(impl, localMap, wbb.g)
            s8i.r(impl)
            s8i.v(impl, materialized, wbb.f)
            s8i.v(impl, compositeKeyHash, wbb.i)
            impl.p(true)
            impl.p(false)
        } else {
            impl.X(1590195670)
            // The state is recreated around text when the text slot reads 4; the value held in the
            // state, not text itself, is what TextWithInlineContent receives, and pm0 is built
            // around the same state.
            val textChanged = (dirtyAll and 0xe) == 4
            var remembered = impl.L()
            val empty = or4.a
            if (textChanged || remembered === empty) {
                remembered = jlh.z(text)
                impl.h0(remembered)
            }
            val textState = remembered as MutableState<Any?>
            val currentText = textState.value as xs0
            val stateChanged = impl.f(textState)
            var translationCallback = impl.L()
            if (stateChanged || translationCallback === empty) {
                translationCallback = pm0(textState, 4.toByte())
                impl.h0(translationCallback)
            }
            val onShowTranslation = translationCallback as Function1<Any?, Unit>
            // The flag word moves slots to TextWithInlineContent's positions: modifier from bits
            // 4-6 to 1-3, onTextLayout from 10-12 to 7-9, style from 7-9 to 16-18, inlineContent
            // from 25-27 to 13-15, and overflow, softWrap, maxLines and minLines each up six bits.
            // Text's slot is left at zero, so the callee compares currentText itself; the second
            // word moves dirty1's slot to 13-15 and the forced last slot to 7-9.
            val shifted = dirtyAll shl 6
            TextWithInlineContent(
                modifier, currentText, onTextLayout, hasInlineContent, resolvedInline, style, overflow, softWrap,
                maxLines, resolvedMinLines, fontFamilyResolver, onShowTranslation, null, impl,
                ((dirtyAll shr 3) and 0x38e) or ((dirtyAll shr 12) and 0xe000) or ((dirtyAll shl 9) and 0x70000) or
                        (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                        (shifted and 0x70000000),
                ((dirty1 shl 12) and 0xe000) or ((dirtyAll shr 21) and 0x380)
            )
            impl.p(false)
        }
    } else {
        impl.R()
        // On a skipped pass the inline map and minLines stay as passed, so the capture repeats the
        // caller's arguments.
        resolvedInline = inlineContent
    }
    val scope = impl.s()
    if (scope != null) {
        // xk2 receives the resolved minLines and inline map but the original changed, changed1 and
        // defaults.
        scope.d = xk2(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, resolvedMinLines, resolvedInline,
            changed, changed1, defaults)
    }
}

/**
 * Emits a text node for a plain String. Omitted arguments resolve to no layout callback, overflow
 * 1, softWrap true, minLines 1 and no color. When cl2.a provides an executor and cl2.b accepts the
 * length, an al2 task is submitted first; the node then uses a jzq modifier, or applyTextModifiers
 * when a callback or color is set.
 */
fun StyledText(
    text: String, modifier: deg, style: nzq, onTextLayout: Function1<Any?, Unit>?, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, color: i22?, composer: pr4, changed: Int, defaults: Int
) {
    val impl = composer as h2a
    impl.Z(-1040751001)
    var dirty = if ((changed and 6) == 0) (if (impl.f(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(style)) 256 else 128)
    }
    // defaults bits: 0x8 onTextLayout, 0x10 overflow, 0x20 softWrap, 0x80 minLines, 0x200 color;
    // maxLines has no default bit and is always compared.
    val layoutDefault = defaults and 8
    var resolvedOnTextLayout = onTextLayout
    if (layoutDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onTextLayout)) 2048 else 1024)
    }
    val overflowDefault = defaults and 0x10
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.d(overflow)) 16384 else 8192)
    }
    val softWrapDefault = defaults and 0x20
    if (softWrapDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.g(softWrap)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.d(maxLines)) 1048576 else 524288)
    }
    val minLinesDefault = defaults and 0x80
    if (minLinesDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.d(minLines)) 8388608 else 4194304)
    }
    // 0x6000000 fills the slot between minLines and color with both bits; with the color default,
    // 0x36000000 fills the color slot as well.
    var dirtyAll = dirty or 0x6000000
    val colorDefault = defaults and 0x200
    if (colorDefault != 0) {
        dirtyAll = dirty or 0x36000000
    } else if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or
                (if (if ((0x40000000 and changed) == 0) impl.f(color) else impl.h(color)) 536870912 else 268435456)
    }
    var resolvedSoftWrap = softWrap
    val resolvedMinLines: Int
    val resolvedColor: i22?
    val resolvedOverflow: Int
    // The ten-slot mask equals 306783378 only when every slot's lowest bit is set and bit 0 is
    // clear; the forced slots always pass that test.
    if (impl.O(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
        if (layoutDefault != 0) {
            resolvedOnTextLayout = null
        }
        var overflowValue = overflow
        if (overflowDefault != 0) {
            overflowValue = 1
        }
        if (softWrapDefault != 0) {
            resolvedSoftWrap = true
        }
        var minLinesValue = minLines
        if (minLinesDefault != 0) {
            minLinesValue = 1
        }
        val colorValue = if (colorDefault != 0) null else color
        rd1.b0(minLinesValue, maxLines)
        // A non-null value from flo.a makes the function call yit.m() and return without emitting
        // a node or storing a capture.
        if (impl.j(flo.a) != null) {
            yit.m()
            return
        }
        impl.X(357055103)
        impl.p(false)
        val fontFamilyResolver = impl.j(et4.k) as np9
        val executor = impl.j(cl2.a) as Executor?
        if (executor != null && cl2.b(text.length)) {
            impl.X(-1250263182)
            val layoutDirection = impl.j(et4.n) as rtd
            val density = impl.j(et4.h) as pw6
            try {
                executor.execute(al2(style, layoutDirection, text, density, fontFamilyResolver, resolvedSoftWrap))
            } catch (ignored: RejectedExecutionException) {
                // Background pre-measurement is best effort.
            }
            impl.p(false)
        } else {
            impl.X(-1248455541)
            impl.p(false)
        }
        val textModifier: deg
        // With neither a layout callback nor a color the raw String goes into jzq; otherwise the
        // String is wrapped in xs0 because applyTextModifiers takes that type.
        if (resolvedOnTextLayout == null && colorValue == null) {
            impl.X(358076243)
            impl.p(false)
            resolvedOverflow = overflowValue
            resolvedMinLines = minLinesValue
            textModifier = modifier.t(
                jzq(text, style, fontFamilyResolver, resolvedOverflow, resolvedSoftWrap, maxLines, resolvedMinLines)
            )
        } else {
            resolvedMinLines = minLinesValue
            resolvedOverflow = overflowValue
            impl.X(357432497)
            textModifier = modifier.applyTextModifiers(
                xs0(text), style, resolvedOnTextLayout, resolvedOverflow, resolvedSoftWrap, maxLines, resolvedMinLines,
                impl.j(et4.k) as np9, null, null, null, colorValue
            )
            impl.p(false)
        }
        resolvedColor = colorValue
        val measurePolicy = aj0.g
        val compositeKeyHash = impl.T.hashCode()
        val materialized = ffc.E(impl, textModifier)
        val localMap = impl.l()
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        s8i.v(impl, compositeKeyHash, wbb.i)
        impl.p(true)
    } else {
        // On a skipped pass the capture keeps the caller's overflow, minLines and color, while
        // resolvedSoftWrap and resolvedOnTextLayout still hold the arguments because no default
        // was applied.
        impl.R()
        resolvedMinLines = minLines
        resolvedColor = color
        resolvedOverflow = overflow
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = vk2(text, modifier, style, resolvedOnTextLayout, resolvedOverflow, resolvedSoftWrap, maxLines,
            resolvedMinLines, resolvedColor, changed, defaults)
    }
}

/**
 * Builds a clickable box holding a surface from rbq.a. The box gets the caller's modifier plus the
 * click wrappers and optional test-tag semantics; the surface gets a modifier built from aeg.a,
 * the shape, the container color, a border for one size only, and content wrapped with buttonType
 * and icon.
 */
fun ButtonRowItem(
    modifier: deg, buttonType: ue3, interactionSource: llg, size: jd3, emphasis: wd3, icon: pdi, shape: uyo,
    enabled: Boolean, decoration: hy5, color: Long, testTag: String?, containerColor: lz9, onClick: Function0<Unit>,
    content: qp4, composer: pr4, changed: Int, changed1: Int
) {
    val impl = composer as h2a
    impl.Z(-1292647553)
    var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // buttonType, size and emphasis are compared through their ordinal ints with impl.d.
        dirty = dirty or (if (impl.d(buttonType.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(interactionSource)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.d(size.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.d(emphasis.ordinal)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.f(icon)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.f(shape)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.g(enabled)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        // decoration is compared with impl.f, or with impl.h when bit 0x8000000 of changed is set.
        dirty = dirty or
                (if (if ((0x8000000 and changed) == 0) impl.f(decoration) else impl.h(decoration)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (impl.e(color)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) (if (impl.f(testTag)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.h(containerColor)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        // The negated test still gives 256 when impl.h(onClick) is true and 128 otherwise,
        // matching the other slots.
        dirty1 = dirty1 or (if (!impl.h(onClick)) 128 else 256)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.h(content)) 2048 else 1024)
    }
    // The body runs when any of dirty's ten slots or dirty1's four slots lacks its lowest bit, or
    // when bit 0 is set.
    if (impl.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
        impl.T()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
        }
        impl.q()
        val base = aeg.a
        // acu.H, yp8.E and hns.I all receive the same interactionSource, as does jbc.a in the
        // surface modifier below.
        val clickable = hns.I(
            yp8.E(acu.H(base, interactionSource, impl, ((dirty shr 3) and 0x70) or 6), interactionSource, enabled),
            interactionSource, null, enabled, dtn(0), onClick, 8
        )
        val empty = or4.a
        val semantics: deg
        // A test tag adds a semantics modifier around f7, rebuilt when the tag's slot reads 4;
        // without a tag, aeg.a stands in.
        if (testTag != null) {
            impl.X(-585246366)
            val tagChanged = (dirty1 and 0xe) == 4
            var block = impl.L()
            if (tagChanged || block === empty) {
                block = f7(testTag, 18.toByte())
                impl.h0(block)
            }
            semantics = ymo.b(base, false, block as Function1<Any?, Unit>)
            impl.p(false)
        } else {
            impl.X(-585115205)
            impl.p(false)
            semantics = base
        }
        val clickableWithSemantics = clickable.t(semantics)
        // The surface modifier starts from aeg.a, not from the caller's modifier, and always
        // carries the fixed ButtonRowLayoutButton tag; color and decoration go into md3, and
        // decoration again into an9.
        val surfaceModifier = sz.r0(
            f3v.G(jbc.a(m7n.r(base, md3(color, decoration, 0.toByte())), interactionSource, an9(false, decoration, 1)), shape),
            "ButtonRowLayoutButton"
        )
        val boxModifier = modifier.t(clickableWithSemantics)
        var policy = impl.L()
        if (policy === empty) {
            policy = aj0.f
            impl.h0(policy)
        }
        val measurePolicy = policy as kgf
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, boxModifier)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        // containerColor is invoked with size and emphasis on every pass through the body, and the
        // a of its lg4 result is the surface color.
        val containerColorValue = (containerColor.invoke(size, emphasis, impl, 0) as lg4).a
        // Only size ordinal 3 gets a border; ordinals 0, 1, 2, 4 and 5 get none, and any other
        // ordinal reaches dqf.v and throws. For size 3, emphasis 0 gives width 1.0 with the first
        // theme color, 1 gives 1.5 with the second, 2 gives 1.0 with the third, and any other
        // emphasis throws.
        val border: x03? = when (size.ordinal) {
            0, 1, 2 -> {
                impl.X(-2118367619)
                impl.p(false)
                null
            }
            3 -> {
                impl.X(-761075888)
                val stroke = when (emphasis.ordinal) {
                    0 -> {
                        impl.X(-2058128983)
                        (impl.j(xh1.d) as nw0).b
                        val value = db2.c(1.0f, (impl.j(xh1.f) as fx0).d.b.c.a.a)
                        impl.p(false)
                        value
                    }
                    1 -> {
                        impl.X(-2058123158)
                        (impl.j(xh1.d) as nw0).b
                        val value = db2.c(1.5f, (impl.j(xh1.f) as fx0).d.b.c.a.b)
                        impl.p(false)
                        value
                    }
                    2 -> {
                        impl.X(-2058117302)
                        (impl.j(xh1.d) as nw0).b
                        val value = db2.c(1.0f, (impl.j(xh1.f) as fx0).d.b.c.a.c)
                        impl.p(false)
                        value
                    }
                    else -> throw dqf.v(impl, -2058130223, false)
                }
                impl.p(false)
                stroke
            }
            4, 5 -> {
                impl.X(-2118367619)
                impl.p(false)
                null
            }
            else -> throw dqf.v(impl, -761077170, false)
        }
        rbq.a(surfaceModifier, shape, containerColorValue, 0L, 0.0f, 0.0f, border,
            o13.I(1270317784, jr3(buttonType, icon, content, 14.toByte()), impl), impl, 12582912, 56)
        impl.p(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ld3(modifier, buttonType, interactionSource, size, emphasis, icon, shape, enabled, decoration, color,
            testTag, containerColor, onClick, content, changed, changed1)
    }
}

/**
 * Fills the width with a box and places button in it at an alignment from xcr.A(sizeIndex), with a
 * width picked by size: 0 uses C12, 1 C08, 2 C06, 3 C04, and every other value, negatives
 * included, C03.
 */
fun MigrationConfirmation(button: ypl, sizeIndex: Int, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(1384523568)
    var dirty = if ((changed and 6) == 0) (if (impl.f("MigrationConfirmationScreen")) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(button)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.d(sizeIndex)) 256 else 128)
    }
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val base = aeg.a
        val fillModifier = zhp.d(base, 1.0f)
        val measurePolicy = a23.c(fxk.b, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, fillModifier)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        val aligned = n23.a.a(base, xcr.A(sizeIndex))
        val buttonWidth: Float
        if (sizeIndex == 0) {
            impl.X(-1607536171)
            buttonWidth = v9t.a.e(r9t.C12, null, impl, 390, 2)
            impl.p(false)
        } else if (sizeIndex == 1) {
            impl.X(-1607533227)
            buttonWidth = v9t.a.e(r9t.C08, null, impl, 390, 2)
            impl.p(false)
        } else if (sizeIndex == 2) {
            impl.X(-1607530283)
            buttonWidth = v9t.a.e(r9t.C06, null, impl, 390, 2)
            impl.p(false)
        } else if (sizeIndex == 3) {
            impl.X(-1607527339)
            buttonWidth = v9t.a.e(r9t.C04, null, impl, 390, 2)
            impl.p(false)
        } else {
            impl.X(-1607525099)
            buttonWidth = v9t.a.e(r9t.C03, null, impl, 390, 2)
            impl.p(false)
        }
        // (dirty shr 3) and 0xe moves button's slot from bits 4-6 to bits 1-3 for xsl.k's first
        // parameter.
        xsl.k(button, sz.r0(zhp.q(aligned, buttonWidth), "MigrationConfirmationScreenButton"), false, impl,
            (dirty shr 3) and 0xe, 4)
        impl.p(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = j85(0.toByte(), sizeIndex, changed, button)
    }
}

/**
 * Shows the image at imageUrl with a height read from the state ro0.a returns for 243.75 when
 * compact or 330 otherwise; fyk.l derives the other side with ratio 0.6666667 (2/3), and the
 * theme's corners go to mun.b.
 */
fun CastHeroArt(changed: Int, composer: pr4, modifier: deg, imageUrl: String, isCompact: Boolean) {
    val impl = composer as h2a
    impl.Z(-141459418)
    // The second slot is preset to 0x30 with no comparison.
    var dirty = (if ((changed and 6) == 0) (if (impl.f(imageUrl)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(isCompact)) 256 else 128)
    }
    var resolvedModifier = modifier
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val height = ro0.a(if (isCompact) 243.75f else 330.0f, null, "CastHeroArtHeight", impl, 384, 10)
        val corners = (impl.j(xh1.d) as nw0).a.b.j.b
        impl.V(1496465540, imageUrl)
        val image = v59(imageUrl)
        val heightValue = (height.value as k08).a
        val base = aeg.a
        val sized = fyk.l(zhp.e(base, heightValue), 0.6666667f, false)
        // The corners are passed to mun.b in the order a, b, d, c.
        kug.a(image, f3v.G(sized, mun.b(corners.a, corners.b, corners.d, corners.c)), impl, 1572912)
        impl.p(false)
        resolvedModifier = base
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = gt3(imageUrl, resolvedModifier, isCompact, changed)
    }
}

/**
 * Draws an icon from the dk6 theme value at size 24 with a fixed test tag; an omitted modifier
 * becomes aeg.a and an omitted description (defaults bit 2) is read from a string resource.
 */
fun ChevronRightIcon(modifier: deg, contentDescription: String?, tint: Long, composer: pr4, changed: Int, defaults: Int) {
    val impl = composer as h2a
    impl.Z(1356783650)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (impl.f(modifier)) 4 else 2)
    } else {
        changed
    }
    // The tint slot is always computed from impl.e(tint), whatever changed already held for it.
    dirty = (if ((changed and 0x30) == 0) {
        dirty or (if ((defaults and 2) == 0 && impl.f(contentDescription)) 32 else 16)
    } else {
        dirty
    }) or (if (impl.e(tint)) 256 else 128)
    val resolvedModifier: deg
    val resolvedDescription: String?
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.T()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
            if ((defaults and 2) != 0) {
                // When the description is defaulted, its slot bits 0x70 are cleared before the
                // slot is forwarded to chb.b.
                dirty = dirty and 0x70.inv()
            }
            resolvedModifier = modifier
            resolvedDescription = contentDescription
        } else {
            resolvedModifier = if (modifierDefault != 0) aeg.a else modifier
            if ((defaults and 2) != 0) {
                resolvedDescription = h7h.s(impl, 2132017216)
                dirty = dirty and 0x70.inv()
            } else {
                resolvedDescription = contentDescription
            }
        }
        impl.q()
        (impl.j(xh1.m) as hg1).b
        val iconModifier = sz.r0(zhp.l(resolvedModifier, 24.0f), "ChevronRightIconIcon")
        // (dirty and 0x70) passes the description slot through in place, and (dirty shl 3) and
        // 0x1c00 moves the tint slot from bits 7-9 to 10-12.
        chb.b((impl.j(xh1.q) as dk6).f(), resolvedDescription, iconModifier, tint, impl,
            (dirty and 0x70) or ((dirty shl 3) and 0x1c00), 0)
    } else {
        impl.R()
        resolvedModifier = modifier
        resolvedDescription = contentDescription
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = c84(resolvedModifier, resolvedDescription, tint, changed, defaults, 0.toByte())
    }
}

/**
 * Reads the current View and the mn9 from et4.i and hands both, with a yvl built from them, to
 * q1s.o; the yvl is rebuilt whenever either reference differs.
 */
fun KeepScreenOn(composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(1307333097)
    // Any non-zero changed lets the body run; only changed equal to 0 gives impl.O false.
    if (impl.O(changed and 1, changed != 0)) {
        val view = impl.j(AndroidCompositionLocals_androidKt.f) as View
        val focusManager = impl.j(et4.i) as mn9
        val invalid = impl.h(view) or impl.h(focusManager)
        var effect = impl.L()
        if (invalid || effect === or4.a) {
            effect = yvl(view, focusManager, 25.toByte())
            impl.h0(effect)
        }
        q1s.o(view, focusManager, effect as Function1<Any?, Any?>, impl)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = gno(changed, 24.toByte())
    }
}

/**
 * Sizes 0 and 1 go to vmn.b with a sixteen-by-nine size from v9t (C05 for 0, C04 for 1) and TWENTY
 * or TWELVE chosen by the Boolean in xh1.t; every other size goes to u7o.f with sizes from u7o.R
 * and u7o.Q plus a second pair using a fixed 92.0f.
 */
fun ThumbnailSection(item: pu5, sizeIndex: Int, modifier: deg, callbacks: u3r, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(875770852)
    var dirty = if ((changed and 6) == 0) (if (impl.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.d(sizeIndex)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // callbacks is compared with impl.f, or with impl.h when bit 0x1000 of changed is set.
        dirty = dirty or (if (if ((changed and 0x1000) == 0) impl.f(callbacks) else impl.h(callbacks)) 2048 else 1024)
    }
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.T()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
        }
        impl.q()
        if (sizeIndex == 0 || sizeIndex == 1) {
            impl.X(-1836537086)
            vmn.b(
                item, sizeIndex, modifier,
                tea.i(
                    n08.c(
                        v9t.a.g(
                            Pair(if (sizeIndex == 0) r9t.C05 else r9t.C04, u9t.SixteenByNine),
                            if (impl.j(xh1.t) as Boolean) s9t.TWENTY else s9t.TWELVE, impl, 0
                        )
                    ),
                    vmn.x(sizeIndex, impl, (dirty shr 3) and 0xe)
                ),
                callbacks, impl, ((dirty shl 6) and 0x70000) or (dirty and 0x3fe)
            )
            impl.p(false)
        } else {
            impl.X(-1835928463)
            val variant = item.i
            u7o.f(item, sizeIndex, modifier, tea.i(u7o.R(variant, impl, sizeIndex), u7o.Q(variant, impl, sizeIndex)),
                tea.i(u7o.R(variant, impl, sizeIndex), 92.0f), callbacks, impl,
                (dirty and 0x3fe) or ((dirty shl 6) and 0x70000))
            impl.p(false)
        }
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = j7(13.toByte(), sizeIndex, changed, modifier, item, callbacks)
    }
}

/**
 * Fills the width at a height equal to thickness and paints it with color in the yp8.g shape
 * through withBackgroundColor; an omitted modifier and thickness resolve to aeg.a and ca7.a.
 */
fun VerticalSpacer(modifier: deg, thickness: Float, color: Long, composer: pr4, changed: Int, defaults: Int) {
    val impl = composer as h2a
    impl.Z(1562471785)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (impl.f(modifier)) 4 else 2)
    } else {
        changed
    }
    val thicknessDefault = defaults and 2
    if (thicknessDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.c(thickness)) 32 else 16)
    }
    // color is always compared with impl.e, whatever changed holds for it.
    dirty = dirty or (if (impl.e(color)) 256 else 128)
    val resolvedModifier: deg
    var resolvedThickness = thickness
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.T()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) aeg.a else modifier
            if (thicknessDefault != 0) {
                resolvedThickness = ca7.a
            }
        }
        impl.q()
        val height: Float
        // A zero thickness draws a single physical pixel.
        if (k08.b(resolvedThickness, 0.0f)) {
            impl.X(-1258250053)
            // The height is the reciprocal of pw6.b(); for example, a b() of 2.0 gives 0.5.
            height = 1.0f / (impl.j(et4.h) as pw6).b()
            impl.p(false)
        } else {
            impl.X(-1258183496)
            impl.p(false)
            height = resolvedThickness
        }
        a23.a(zhp.e(zhp.d(resolvedModifier, 1.0f), height).withBackgroundColor(color, yp8.g), impl, 0)
    } else {
        impl.R()
        resolvedModifier = modifier
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ha7(resolvedModifier, resolvedThickness, color, changed, defaults)
    }
}

/**
 * Resolves a p78 from the view-model store owner, passes its j with the initial k78.a to ffc.s,
 * and renders the resulting l78 through StateContent with zhp.c added to the modifier. On a full
 * pass the created view model and aeg.a replace the arguments.
 */
fun ViewModelScreen(modifier: deg, viewModel: p78, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(-2141162533)
    // 0x16 sets bits 1, 2 and 4, so the first slot holds 6 and the second 16; with mask 0x13 the
    // result is always 18 unless bit 0 of changed is set, so only that bit decides whether the
    // body runs.
    val dirty = changed or 0x16
    var resolvedModifier = modifier
    var resolvedViewModel = viewModel
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        impl.T()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
        } else {
            impl.Y(1890788296)
            val owner = ime.a(impl)
            // Without an owner the function reports through yit.l and returns, leaving scope.d
            // unset.
            if (owner == null) {
                yit.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = n76.O(owner, impl)
            impl.Y(1729797275)
            // Creation extras come from the owner only when it is a HasDefaultViewModelProviderFactory; otherwise k36.b is used.
            val extras: m36 = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else k36.b
            val created = ytg.w(p78::class.java, owner, factory, extras, impl)
            impl.p(false)
            impl.p(false)
            resolvedViewModel = created as p78
            resolvedModifier = aeg.a
        }
        impl.q()
        // ffc.s starts from k78.a, which StateContent renders as nothing.
        val state = ffc.s(resolvedViewModel.j, k78.a, impl, 48)
        StateContent(resolvedModifier.t(zhp.c), state.value as l78, impl, 0)
        val viewModelChanged = impl.h(resolvedViewModel)
        var handler = impl.L()
        if (viewModelChanged || handler === or4.a) {
            handler = ru3(resolvedViewModel, 2.toByte())
            impl.h0(handler)
        }
        handler as i8e
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = lo5(22.toByte(), changed, resolvedModifier, resolvedViewModel)
    }
}

/**
 * Only content of type hs4 is rendered, by agd.f with the DynamicMigrationConfirmation tag; any
 * other type emits nothing.
 */
fun DynamicContent(state: h78, modifier: deg, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(-765869725)
    var dirty = if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 32 else 16)
    }
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        val content: izp = state.a
        if (content is hs4) {
            impl.X(-1561391680)
            agd.f(content, modifier, false, "DynamicMigrationConfirmation", true, null, impl, (dirty and 0x70) or 0x6d80, 32)
            impl.p(false)
        } else {
            impl.X(-1158252737)
            impl.p(false)
        }
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = n74(state, modifier, changed, 24.toByte())
    }
}

/**
 * Dispatches on the l78 subtype: h78 renders DynamicContent on a theme background color, i78
 * passes its a to rd1.s, k78.a and j78.a render nothing, and any other value throws through dqf.v.
 */
fun StateContent(modifier: deg, state: l78, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(920644311)
    val dirty = (if (impl.f(modifier)) 4 else 2) or changed or (if (impl.f(state)) 32 else 16)
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        if (state is h78) {
            impl.X(-24073337)
            // (dirty shr 3) and 0xe moves the state slot from bits 4-6 to DynamicContent's first
            // slot; its modifier is new here, so that slot is left zero.
            DynamicContent(state, modifier.withBackgroundColor((impl.j(xh1.e) as ex0).f.n, yp8.g), impl, (dirty shr 3) and 0xe)
            impl.p(false)
        } else if (state is i78) {
            impl.X(-746019586)
            // (dirty shl 3) and 0x70 moves the modifier slot from bits 1-3 to bits 4-6, rd1.s's
            // second parameter.
            rd1.s(state.a, modifier, null, agd.e, null, impl, ((dirty shl 3) and 0x70) or 0xc00, 52)
            impl.p(false)
        } else {
            if (state != k78.a && state != j78.a) {
                throw dqf.v(impl, -24075534, false)
            }
            impl.X(-24056165)
            impl.p(false)
        }
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = lo5(23.toByte(), changed, modifier, state)
    }
}

/**
 * Resolves defaults and forwards to ColumnContent with jk9.a as overflow: aeg.a for modifier,
 * agd.a and agd.c for the arrangements, fxk.k for alignment, and Int.MAX_VALUE for
 * maxItemsInEachRow and maxLines.
 */
fun AnimatedContainer(
    modifier: deg, horizontalArrangement: tn1, verticalArrangement: wn1, itemAlignment: dr2, maxItemsInEachRow: Int,
    maxLines: Int, content: qp4, composer: pr4, changed: Int, defaults: Int
) {
    val impl = composer as h2a
    impl.Z(-1303174015)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val horizontalDefault = defaults and 2
    var resolvedHorizontal = horizontalArrangement
    if (horizontalDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(horizontalArrangement)) 32 else 16)
    }
    val verticalDefault = defaults and 4
    var resolvedVertical = verticalArrangement
    if (verticalDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(verticalArrangement)) 256 else 128)
    }
    val alignmentDefault = defaults and 8
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(itemAlignment)) 2048 else 1024)
    }
    val maxItemsDefault = defaults and 0x10
    if (maxItemsDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.d(maxItemsInEachRow)) 16384 else 8192)
    }
    val maxLinesDefault = defaults and 0x20
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.d(maxLines)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(content)) 1048576 else 524288)
    }
    val resolvedModifier: deg
    val resolvedAlignment: dr2
    var resolvedMaxItems = maxItemsInEachRow
    var resolvedMaxLines = maxLines
    // The seven-slot mask 0x92493 gives 599186 only when every slot's lowest bit is set and bit 0
    // is clear.
    if (impl.O(dirty and 1, (dirty and 0x92493) != 599186)) {
        resolvedModifier = if (modifierDefault != 0) aeg.a else modifier
        if (horizontalDefault != 0) {
            resolvedHorizontal = agd.a
        }
        if (verticalDefault != 0) {
            resolvedVertical = agd.c
        }
        resolvedAlignment = if (alignmentDefault != 0) fxk.k else itemAlignment
        if (maxItemsDefault != 0) {
            resolvedMaxItems = Int.MAX_VALUE
        }
        if (maxLinesDefault != 0) {
            resolvedMaxLines = Int.MAX_VALUE
        }
        // Slots 1-6 pass through in place, the overflow slot is filled with both bits (0x180000)
        // because jk9.a is fixed, and (dirty shl 3) and 0x1c00000 moves content from bits 19-21 to
        // 22-24.
        ColumnContent(
            resolvedModifier, resolvedHorizontal, resolvedVertical, resolvedAlignment, resolvedMaxItems,
            resolvedMaxLines, jk9.a, content, impl,
            (dirty and 0xe) or 0x180000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    (0xe000 and dirty) or (0x70000 and dirty) or ((dirty shl 3) and 0x1c00000)
        )
    } else {
        impl.R()
        resolvedModifier = modifier
        resolvedAlignment = itemAlignment
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = xj9(resolvedModifier, resolvedHorizontal, resolvedVertical, resolvedAlignment, resolvedMaxItems,
            resolvedMaxLines, content, changed, defaults)
    }
}

/**
 * Builds a dk9 from the arrangements' c() values, a k46 of itemAlignment, the two limits and a bk9
 * overflow state, wraps it in dhg, and emits a node whose children come from a one-element list
 * around content. The bk9, the dk9, the list and the dhg are each cached and rebuilt only when
 * their inputs change.
 */
fun ColumnContent(
    modifier: deg, horizontalArrangement: tn1, verticalArrangement: wn1, itemAlignment: dr2, maxItemsInEachRow: Int,
    maxLines: Int, overflow: jk9, content: qp4, composer: pr4, changed: Int
) {
    val impl = composer as h2a
    impl.Z(-1956591841)
    var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(horizontalArrangement)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(verticalArrangement)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(itemAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.d(maxItemsInEachRow)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.d(maxLines)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.f(overflow)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(content)) 8388608 else 4194304)
    }
    if (impl.O(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // The overflow slot is 0x380000; 1048576 there recreates bk9 and the content list, and the
        // new bk9 then also invalidates the policy through impl.f(overflowState).
        val overflowBits = dirty and 0x380000
        val overflowChanged = overflowBits == 1048576
        var remembered = impl.L()
        val empty = or4.a
        if (overflowChanged || remembered === empty) {
            remembered = bk9()
            impl.h0(remembered)
        }
        val overflowState = remembered as bk9
        // The policy checks read dirty shr 3, so 0xe is horizontalArrangement's slot, 0x70
        // verticalArrangement's, 0x380 itemAlignment's, 0x1c00 maxItemsInEachRow's and 0xe000
        // maxLines'. A slot counts as changed when it reads its high value, and is compared again
        // only when its top bit is set or it is zero.
        val shifted = dirty shr 3
        val horizontalChanged = (((shifted and 0xe) xor 6) > 4 && impl.f(horizontalArrangement)) || (shifted and 6) == 4
        val invalid = ((((shifted and 0x70) xor 0x30) > 32 && impl.f(verticalArrangement)) || (shifted and 0x30) == 32) or
                horizontalChanged or
                ((((shifted and 0x380) xor 0x180) > 256 && impl.f(itemAlignment)) || (shifted and 0x180) == 256) or
                ((((shifted and 0x1c00) xor 0xc00) > 2048 && impl.d(maxItemsInEachRow)) || (shifted and 0xc00) == 2048) or
                ((((0xe000 and shifted) xor 0x6000) > 16384 && impl.d(maxLines)) || (shifted and 0x6000) == 16384) or
                impl.f(overflowState)
        var policy = impl.L()
        if (invalid || policy === empty) {
            val horizontalSpacing = horizontalArrangement.c()
            val crossAxisAlignment = k46(itemAlignment)
            val verticalSpacing = verticalArrangement.c()
            val measurePolicy = dk9(horizontalArrangement, verticalArrangement, horizontalSpacing, crossAxisAlignment,
                verticalSpacing, maxItemsInEachRow, maxLines, overflowState)
            impl.h0(measurePolicy)
            policy = measurePolicy
        }
        val flowPolicy = policy as dk9
        // The content list is rebuilt when content's slot reads 8388608, the overflow slot reads
        // 1048576, or maxLines' slot reads 131072.
        val contentInvalid = ((dirty and 0x1c00000) == 8388608) or (overflowBits == 1048576) or
                ((dirty and 0x70000) == 131072)
        var contents = impl.L()
        if (contentInvalid || contents === empty) {
            val list = ArrayList<Any?>()
            contents = list
            // The list holds one qp4 around content; combined wraps the list and is invoked after
            // the node's fields are set, so the children are composed inside this node.
            list.add(qp4(-1192950673, vc0(content, 3.toByte()), true))
            impl.h0(contents)
        }
        val items = contents as List<*>
        val combined = qp4(1271844412, ce3(items, 5.toByte()), true)
        val policyChanged = impl.f(flowPolicy)
        var layoutPolicy = impl.L()
        if (policyChanged || layoutPolicy === empty) {
            layoutPolicy = dhg(flowPolicy)
            impl.h0(layoutPolicy)
        }
        val measurePolicy = layoutPolicy as kgf
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, modifier)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        combined.invoke(impl, 0)
        impl.p(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = wj9(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
            overflow, content, changed)
    }
}

/**
 * Draws the same kind of full-width strip as SpeedAdvanceBackground, through different zhp
 * helpers, with defaults: aeg.a for modifier, ca7.a for thickness and fh4.e(ja7.a, impl) for
 * color; its vc2 carries 3 instead of 2.
 */
fun FloatingAnimation(modifier: deg, thickness: Float, color: Long, composer: pr4, changed: Int, defaults: Int) {
    val impl = composer as h2a
    impl.Z(75144485)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val thicknessDefault = defaults and 2
    if (thicknessDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.c(thickness)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // With defaults bit 4 the color slot gets the low value without a comparison, and once the
        // default color is applied its bits 0x380 are cleared.
        dirty = dirty or (if ((defaults and 4) == 0 && impl.e(color)) 256 else 128)
    }
    var resolvedModifier = modifier
    var resolvedThickness = thickness
    var resolvedColor = color
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.T()
        if ((changed and 1) != 0 && !impl.y()) {
            impl.R()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = aeg.a
            }
            if (thicknessDefault != 0) {
                resolvedThickness = ca7.a
            }
            if ((defaults and 4) != 0) {
                resolvedColor = fh4.e(ja7.a, impl)
                dirty = dirty and 0x380.inv()
            }
        }
        impl.q()
        val sized = zhp.e(zhp.d(resolvedModifier, 1.0f), resolvedThickness)
        val invalid = ((dirty and 0x70) == 32) or
                ((((dirty and 0x380) xor 0x180) > 256 && impl.e(resolvedColor)) || (dirty and 0x180) == 256)
        var drawBlock = impl.L()
        if (invalid || drawBlock === or4.a) {
            drawBlock = vc2(resolvedThickness, resolvedColor, 3.toByte())
            impl.h0(drawBlock)
        }
        rea.b(sized, drawBlock as Function1<Any?, Unit>, impl, 0)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ga7(resolvedModifier, resolvedThickness, resolvedColor, changed, defaults)
    }
}

/**
 * Emits the node TextContainer uses when inline content or links are present. It keeps a pyq when
 * kug.p(text) holds, turns the inline map into placeholder and inline-content ranges, shares one
 * MutableState between pm0 and cd0, and after the node's fields composes the controller's own part
 * and zs0.a with the inline ranges.
 */
fun TextWithInlineContent(
    modifier: deg, text: xs0, onTextLayout: Function1<Any?, Unit>?, hasInlineContent: Boolean,
    inlineContent: Map<Any?, Any?>?, style: nzq, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    fontFamilyResolver: np9, onShowTranslation: Function1<Any?, Unit>?, color: i22?, composer: pr4, changed: Int,
    changed1: Int
) {
    val impl = composer as h2a
    impl.Z(-2118572703)
    var dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onTextLayout)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(hasInlineContent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(inlineContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.f(style)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.d(overflow)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(softWrap)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.d(maxLines)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.d(minLines)) 536870912 else 268435456)
    }
    // In changed1, fontFamilyResolver takes bits 1-3, two null positions bits 4-9,
    // onShowTranslation bits 10-12 and color bits 13-15, with impl.f or impl.h for color chosen by
    // bit 0x8000.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.h(fontFamilyResolver)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.h(null)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.h(null)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (impl.h(onShowTranslation)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (if ((0x8000 and changed1) == 0) impl.f(color) else impl.h(color)) 16384 else 8192)
    }
    if (impl.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
        val hasLinks = kug.p(text)
        val empty = or4.a
        val linksController: pyq?
        if (hasLinks) {
            impl.X(145641571)
            val textChanged = (dirty and 0x70) == 32
            var remembered = impl.L()
            if (textChanged || remembered === empty) {
                remembered = pyq(text)
                impl.h0(remembered)
            }
            linksController = remembered as pyq
            impl.p(false)
        } else {
            impl.X(145707228)
            impl.p(false)
            linksController = null
        }
        val textProvider: Function0<*>
        // kug.p is asked again with the same text; a true result caches h09 over the controller
        // and text, a false one wl7 over the text alone.
        if (kug.p(text)) {
            impl.X(145905443)
            val invalid = ((dirty and 0x70) == 32) or impl.f(linksController)
            var remembered = impl.L()
            if (invalid || remembered === empty) {
                remembered = h09(linksController, text, 20.toByte())
                impl.h0(remembered)
            }
            textProvider = remembered as Function0<*>
            impl.p(false)
        } else {
            impl.X(146002721)
            val textChanged = (dirty and 0x70) == 32
            var remembered = impl.L()
            if (textChanged || remembered === empty) {
                remembered = wl7(text, 22.toByte())
                impl.h0(remembered)
            }
            textProvider = remembered as Function0<*>
            impl.p(false)
        }
        val placeholders: Pair<*, *>
        var onPlaceholderLayout: Function1<Any?, Unit>?
        if (hasInlineContent) {
            if (inlineContent != null) {
                if (!inlineContent.isEmpty()) {
                    val ranges = text.c(0, text.b.length, "androidx.compose.foundation.text.inlineContent")
                    val placeholderRanges = ArrayList<Any?>()
                    val contentRanges = ArrayList<Any?>()
                    val size = ranges.size
                    for (index in 0 until size) {
                        val range = ranges[index] as ws0
                        val key = range.a
                        val end = range.c
                        val start = range.b
                        val inline = inlineContent[key] as jgc?
                        if (inline != null) {
                            placeholderRanges.add(ws0(start, end, inline.a))
                            contentRanges.add(ws0(start, end, inline.b))
                        }
                    }
                    placeholders = Pair(placeholderRanges, contentRanges)
                } else {
                    // A null or empty map with hasInlineContent set uses zs0.a as the pair, while
                    // no inline content gives a pair of nulls.
                    placeholders = zs0.a
                }
            } else {
                placeholders = zs0.a
            }
            onPlaceholderLayout = null
        } else {
            onPlaceholderLayout = null
            placeholders = Pair(null, null)
        }
        // A null side leaves applyTextModifiers without placeholders or skips the zs0.a call for
        // inline ranges below.
        val placeholderList = placeholders.first as List<*>?
        val inlineRanges = placeholders.second as List<*>?
        val placeholderState: MutableState<Any?>?
        if (hasInlineContent) {
            impl.X(146318828)
            var remembered = impl.L()
            // The placeholder state starts as null and is created once; pm0 and cd0 both receive
            // this same state object.
            if (remembered === empty) {
                remembered = jlh.z(null)
                impl.h0(remembered)
            }
            placeholderState = remembered as MutableState<Any?>
            impl.p(false)
        } else {
            impl.X(146406588)
            impl.p(false)
            placeholderState = null
        }
        if (hasInlineContent) {
            impl.X(146499837)
            val stateChanged = impl.f(placeholderState)
            var remembered = impl.L()
            if (stateChanged || remembered === empty) {
                remembered = pm0(placeholderState, 5.toByte())
                impl.h0(remembered)
            }
            onPlaceholderLayout = remembered as Function1<Any?, Unit>
            impl.p(false)
        } else {
            impl.X(146571260)
            impl.p(false)
        }
        val textBits = (dirty shr 3) and 0xe
        cl2.a(text, style, fontFamilyResolver, placeholderList, softWrap, impl)
        val displayedText = textProvider.invoke() as xs0
        // yk2 wraps the controller and onTextLayout and is rebuilt when either changes,
        // onTextLayout's slot reading 256.
        val layoutChanged = impl.h(linksController) or ((dirty and 0x380) == 256)
        var layoutCallback = impl.L()
        if (layoutChanged || layoutCallback === empty) {
            layoutCallback = yk2(linksController, onTextLayout, 0.toByte())
            impl.h0(layoutCallback)
        }
        val textModifier = modifier.applyTextModifiers(
            displayedText, style, layoutCallback as Function1<Any?, Unit>, overflow, softWrap, maxLines, minLines,
            fontFamilyResolver, placeholderList, onPlaceholderLayout, onShowTranslation, color
        )
        val measurePolicy: Any
        // Without inline content the policy is a wee over zk2 tagged 0; with it, an il0 over zk2
        // tagged 1 and a cd0 over the placeholder state. The wee or il0 itself is built on every
        // pass; only the lambdas inside are cached.
        if (!hasInlineContent) {
            impl.X(147779703)
            val controllerChanged = impl.h(linksController)
            var shapes = impl.L()
            if (controllerChanged || shapes === empty) {
                shapes = zk2(linksController, 0.toByte())
                impl.h0(shapes)
            }
            measurePolicy = wee(shapes as Function0<*>, 0.toByte())
            impl.p(false)
        } else {
            impl.X(147956465)
            val controllerChanged = impl.h(linksController)
            var shapes = impl.L()
            if (controllerChanged || shapes === empty) {
                shapes = zk2(linksController, 1.toByte())
                impl.h0(shapes)
            }
            val stateChanged = impl.f(placeholderState)
            var placeholderProvider = impl.L()
            if (stateChanged || placeholderProvider === empty) {
                placeholderProvider = cd0(placeholderState, 4.toByte())
                impl.h0(placeholderProvider)
            }
            measurePolicy = il0(shapes as Function0<*>, placeholderProvider as Function0<*>, 1.toByte())
            impl.p(false)
        }
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, textModifier)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        // The controller, when present, is composed with linksController.a after the node's fields
        // are set, and zs0.a follows with the original text and the inline ranges.
        if (linksController == null) {
            impl.X(-433557001)
        } else {
            impl.X(-291080374)
            linksController.a(impl, 0)
        }
        impl.p(false)
        if (inlineRanges == null) {
            impl.X(-433506223)
        } else {
            impl.X(-433506222)
            // textBits moves the text slot from bits 4-6 to bits 1-3 for zs0.a's first parameter.
            zs0.a(text, inlineRanges, impl, textBits)
        }
        impl.p(false)
        impl.p(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = wk2(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
            minLines, fontFamilyResolver, onShowTranslation, color, changed, changed1)
    }
}

/**
 * Wraps content in a box aligned at fxk.b. When disabled the box uses aeg.a, the function stores
 * uig tagged 0 and returns right after it; when enabled, ywg.s adds decoration that depends on
 * selected and a theme value before the box, and uig is stored tagged 1.
 */
fun CaptionsToggle(enabled: Boolean, selected: Boolean, modifier: deg, content: qp4, composer: pr4, changed: Int) {
    val setModifier = wbb.f
    val setHash = wbb.i
    val setLocals = wbb.g
    val setPolicy = wbb.h
    val topStart = fxk.b
    val impl = composer as h2a
    impl.Z(526506819)
    // The third slot is preset to 0x180, and content's slot comes only from the bits changed
    // already carries.
    val dirty = changed or (if (impl.g(enabled)) 4 else 2) or (if (impl.g(selected)) 32 else 16) or 0x180
    var resolvedModifier = modifier
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val boxScope = n23.a
        val constructor = mud.s0
        val base = aeg.a
        if (!enabled) {
            impl.X(-55739307)
            val measurePolicy = a23.c(topStart, false)
            val compositeKeyHash = impl.T.hashCode()
            val localMap = impl.l()
            val materialized = ffc.E(impl, base)
            impl.b0()
            if (impl.S) {
                impl.k(constructor)
            } else {
                impl.k0()
            }
            s8i.v(impl, measurePolicy, setPolicy)
            s8i.v(impl, localMap, setLocals)
            s8i.v(impl, compositeKeyHash, setHash)
            s8i.r(impl)
            s8i.v(impl, materialized, setModifier)
            content.invoke(boxScope, impl, 54)
            impl.p(true)
            impl.p(false)
            val scope = impl.s()
            if (scope != null) {
                scope.d = uig(enabled, selected, base, content, changed, 0.toByte())
                return
            }
            return
        }
        impl.X(-55668193)
        impl.p(false)
        val highlighted = ywg.s(base, selected, (impl.j(xh1.d) as nw0).a.c.e, impl, (dirty and 0x70) or 0x206)
        val measurePolicy = a23.c(topStart, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, highlighted)
        impl.b0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, setPolicy)
        s8i.v(impl, localMap, setLocals)
        s8i.v(impl, compositeKeyHash, setHash)
        s8i.r(impl)
        s8i.v(impl, materialized, setModifier)
        content.invoke(boxScope, impl, 54)
        impl.p(true)
        resolvedModifier = base
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope == null) {
        return
    }
    scope.d = uig(enabled, selected, resolvedModifier, content, changed, 1.toByte())
}

/**
 * When not animated, content is invoked directly and the function returns after storing vig tagged
 * 0. When animated, yc3.d shows content while visible, entering with bg8.c combined with bg8.f and
 * exiting with bg8.j combined with bg8.h, all built from i26.Z(200, 0, easing, 2) with the theme's
 * enter or exit easing and alignment fxk.n.
 */
fun ContentIcon(animated: Boolean, visible: Boolean, content: qp4, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(364213761)
    val dirty = (if (impl.g(animated)) 4 else 2) or changed or (if (impl.g(visible)) 32 else 16)
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        if (!animated) {
            impl.X(1204918265)
            content.invoke(impl, 6)
            impl.p(false)
            val scope = impl.s()
            if (scope != null) {
                scope.d = vig(animated, visible, content, changed, 0.toByte())
                return
            }
            return
        }
        impl.X(1204956705)
        impl.p(false)
        val motion = xh1.l
        (impl.j(motion) as ic1).a
        val enterEasing = (impl.j(motion) as ic1).b.c
        val exitEasing = (impl.j(motion) as ic1).b.d
        (impl.j(motion) as ic1).c
        val alignment = fxk.n
        yc3.d(
            visible, null,
            bg8.c(i26.Z(200, 0, enterEasing, 2), alignment, 12).a(bg8.f(i26.Z(200, 0, enterEasing, 2))),
            bg8.j(i26.Z(200, 0, exitEasing, 2), alignment, 12).a(bg8.h(i26.Z(200, 0, exitEasing, 2))), null,
            o13.I(-367673815, gf7(content, 1.toByte()), impl), impl, ((dirty shr 3) and 0xe) or 0x30000, 18
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = vig(animated, visible, content, changed, 1.toByte())
    }
}

/**
 * Shows formatTimestamp(positionMs) shifted along the bar by the same q2p offset as
 * SpeedAdvanceIndicator (tag 1 instead of 0), with the same color resource and ShortsPrimaryButton
 * style. SeekBar composes it only while scrubbing with durationMs > 0.
 */
fun SeekBarTimestamp(positionMs: Long, durationMs: Long, barWidth: Int, modifier: deg, composer: pr4, changed: Int) {
    val impl = composer as h2a
    impl.Z(-1682155796)
    var dirty = if ((changed and 6) == 0) (if (impl.e(positionMs)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(durationMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.d(barWidth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
    }
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val density = impl.j(et4.h) as pw6
        impl.X(-1644010446)
        val thumbSize = quh.g(impl, 2131166519)
        val offsetPx = density.S(quh.g(impl, 2131166521) + thumbSize)
        impl.p(false)
        val remembered = impl.L()
        val empty = or4.a
        val width = (if (remembered === empty) s9g.c(0, impl) else remembered) as klg
        // Worked example: positionMs 90000 of durationMs 120000 gives 0.75; on a barWidth of 480
        // the offset is 360.
        val progressOffset = x2n.c(positionMs.toFloat() / durationMs, 0.0f, 1.0f) * barWidth
        val label = formatTimestamp(positionMs)
        val textColor = yc3.D(impl, 2131100713)
        val textStyle = ShortsPrimaryButton(impl)
        var sizeCallback = impl.L()
        if (sizeCallback === empty) {
            sizeCallback = re3(width, 12.toByte())
            impl.h0(sizeCallback)
        }
        val sizedModifier = ffc.F(modifier, sizeCallback as Function1<Any?, Unit>)
        // The same inputs as in SpeedAdvanceIndicator invalidate q2p: a changed progressOffset or
        // offsetPx, or the barWidth slot reading 256.
        val invalid = impl.c(progressOffset) or ((dirty and 0x380) == 256) or impl.d(offsetPx)
        var offsetCallback = impl.L()
        if (invalid || offsetCallback === empty) {
            val callback = q2p(progressOffset, barWidth, offsetPx, width, 1.toByte())
            impl.h0(callback)
            offsetCallback = callback
        }
        eyq.b(label, sz.r0(rea.H(sizedModifier, offsetCallback as Function1<Any?, Unit>), "shorts_player_controls_seek_bar_timestamp"),
            textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, impl, 0, 24576, 114680)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = r2p(positionMs, durationMs, barWidth, modifier, changed, 1.toByte())
    }
}

/**
 * Computes which parts are shown from state and keyboard mode, registers them with a g2p focus
 * controller, and emits one box holding the speed-advance overlay, the play/pause button, an evh.c
 * view, the caption and mute controls and the seek bar. The box's key and focus handlers and each
 * child's focus modifier all use the same g2p.
 */
fun ShortsPlayerControls(
    state: b3p, captionsAvailable: Boolean, uiCallbacks: n2p, trackOptions: List<*>, trackSelection: lok,
    secondaryTrackOptions: List<*>, secondaryTrackSelection: pok, actions: y2p, onClick: Function0<Unit>,
    onLongClick: Function0<Unit>, modifier: deg, composer: pr4, changed: Int
) {
    val impl = composer as h2a
    impl.Z(-741428840)
    // Every slot is computed from impl.f, impl.g or impl.h regardless of the bits changed already
    // carried; the ten slots fill bits 1-30 and modifier has no slot.
    val dirty = changed or (if (impl.f(state)) 4 else 2) or (if (impl.g(captionsAvailable)) 32 else 16) or
            (if (impl.h(uiCallbacks)) 256 else 128) or (if (impl.f(trackOptions)) 2048 else 1024) or
            (if (impl.f(trackSelection)) 16384 else 8192) or (if (impl.f(secondaryTrackOptions)) 131072 else 65536) or
            (if (impl.f(secondaryTrackSelection)) 1048576 else 524288) or (if (impl.f(actions)) 8388608 else 4194304) or
            (if (impl.h(onClick)) 67108864 else 33554432) or (if (impl.h(onLongClick)) 536870912 else 268435456)
    var resolvedModifier = modifier
    if (impl.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        // Keyboard mode means the current mjc's a equals 2; in that mode the play/pause button is
        // shown even when state.j is false.
        val isKeyboardMode = ((impl.j(et4.m) as ojc).a.value as mjc).a == 2
        val showPlayPause = state.j
        val hideTrackControls = state.f
        val showSeekBar = state.e
        val playPauseVisible = showPlayPause || isKeyboardMode
        val view = impl.j(AndroidCompositionLocals_androidKt.f) as View
        KeepScreenOn(impl, 0)
        var remembered = impl.L()
        val empty = or4.a
        if (remembered === empty) {
            remembered = g2p()
            impl.h0(remembered)
        }
        val focusController = remembered as g2p
        // PlayPause joins the set when the button is shown and SeekBar when state.e holds;
        // ClosedCaption and Mute join only while track controls are not hidden, and then only if
        // captions are available or state.c holds, respectively. The set is written to the
        // controller on every pass through the body.
        val focusable = buildSet {
            if (playPauseVisible) {
                add(e2p.PlayPause)
            }
            if (showSeekBar) {
                add(e2p.SeekBar)
            }
            if (!hideTrackControls && captionsAvailable) {
                add(e2p.ClosedCaption)
            }
            if (!hideTrackControls && state.c) {
                add(e2p.Mute)
            }
        }
        focusController.c.value = focusable
        // Half of a dimension value, passed with impl to quh.m for the caption and mute modifiers.
        val halfButtonSize = quh.g(impl, 2131166513) / 2.0f
        val fillMax = zhp.c
        val rootModifier = sz.r0(fillMax, "shorts_player_controls_root")
        val isPlaying = state.a
        val base = aeg.a
        // While state.a is true the root also gets vmn.M(); otherwise aeg.a takes its place.
        val withOverlay = rootModifier.t(if (isPlaying) vmn.M() else base)
        // znl is rebuilt when keyboard mode, the controller or the View changes.
        val keyChanged = impl.g(isKeyboardMode) or impl.f(focusController) or impl.h(view)
        var keyHandler = impl.L()
        if (keyChanged || keyHandler === empty) {
            keyHandler = znl(isKeyboardMode, focusController, view, 1.toByte())
            impl.h0(keyHandler)
        }
        val keyModifier = u7o.r0(withOverlay, keyHandler as Function1<Any?, Any?>)
        val focusChanged = impl.f(focusController)
        var focusHandler = impl.L()
        if (focusChanged || focusHandler === empty) {
            focusHandler = o2p(focusController, 0.toByte())
            impl.h0(focusHandler)
        }
        val rootFocus = hns.b0(g.r(keyModifier, focusHandler as Function1<Any?, Any?>))
        val measurePolicy = a23.c(fxk.b, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, rootFocus)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        impl.X(-1068250025)
        // The three speed-advance callbacks are bound references on actions and are rebound
        // together when the actions slot (bits 22-24) reads 8388608.
        val actionsChanged = (dirty and 0x1c00000) == 8388608
        var startCallback = impl.L()
        if (actionsChanged || startCallback === empty) {
            startCallback = actions::onSpeedAdvanceStart
            impl.h0(startCallback)
        }
        val onSpeedAdvanceStart = startCallback as Function0<Unit>
        var stopCallback = impl.L()
        if (actionsChanged || stopCallback === empty) {
            stopCallback = actions::onSpeedAdvanceStop
            impl.h0(stopCallback)
        }
        val onSpeedAdvanceStop = stopCallback as Function0<Unit>
        var edgeTapCallback = impl.L()
        if (actionsChanged || edgeTapCallback === empty) {
            edgeTapCallback = actions::onEdgeTap
            impl.h0(edgeTapCallback)
        }
        // The overlay is the first child of the box, ahead of every button.
        SpeedAdvanceOverlay(onSpeedAdvanceStart, onSpeedAdvanceStop, edgeTapCallback as Function0<Unit>, null, impl, 0)
        impl.p(false)
        val boxScope = n23.a
        if (playPauseVisible) {
            impl.X(-1067902360)
            // PlayPauseButton gets state.a as isPlaying and state.g as isEnabled. (dirty shr 15)
            // and 0xfc00 moves onClick from bits 25-27 to 10-12 and onLongClick from 28-30 to
            // 13-15, exactly PlayPauseButton's slots for them; the rest are zero, so it compares
            // those itself.
            PlayPauseButton(
                state.a, state.g, onClick, onLongClick,
                boxScope.a(base, fxk.f).t(focusController.d(e2p.PlayPause))
                    .t(quh.m(quh.g(impl, 2131166509) / 2.0f, impl)),
                impl, (dirty shr 15) and 0xfc00
            )
            impl.p(false)
        } else {
            impl.X(-1067137404)
            impl.p(false)
        }
        // evh.c is composed only while state.g is false, the same flag passed to PlayPauseButton
        // as isEnabled and to SeekBar as speedAdvanceEnabled.
        if (!state.g) {
            impl.X(-1067079899)
            evh.c(state.a, state.d, state.b, state.f, fillMax, impl, 196608)
            impl.p(false)
        } else {
            impl.X(-1066681084)
            impl.p(false)
        }
        if (!hideTrackControls) {
            impl.X(-1066605506)
            val muteVisible = state.c
            val captionModifier = focusController.d(e2p.ClosedCaption).t(quh.m(halfButtonSize, impl))
            val muteModifier = focusController.d(e2p.Mute).t(quh.m(halfButtonSize, impl))
            eyh.c(captionsAvailable, muteVisible, trackOptions, trackSelection, secondaryTrackOptions,
                secondaryTrackSelection, boxScope.a(base, fxk.d), captionModifier, muteModifier, impl,
                (dirty shr 3) and 0x7ff8e)
            impl.p(false)
        } else {
            impl.X(-1065790268)
            impl.p(false)
        }
        if (showSeekBar) {
            impl.X(-1065720425)
            val position = state.h
            val duration = state.i
            val speedAdvanceEnabled = state.g
            // The four scrub callbacks are rebound on the same actions-slot test as the
            // speed-advance callbacks, while the key callback follows the controller.
            val scrubChanged = (dirty and 0x1c00000) == 8388608
            var scrubStart = impl.L()
            if (scrubChanged || scrubStart === empty) {
                scrubStart = actions::timeBarScrubStartAction
                impl.h0(scrubStart)
            }
            val onScrubStart = scrubStart as Function1<Any?, Unit>
            var scrubMove = impl.L()
            if (scrubChanged || scrubMove === empty) {
                scrubMove = actions::timeBarScrubMoveAction
                impl.h0(scrubMove)
            }
            val onScrubMove = scrubMove as Function1<Any?, Unit>
            var scrubStop = impl.L()
            if (scrubChanged || scrubStop === empty) {
                scrubStop = actions::timeBarScrubStopAction
                impl.h0(scrubStop)
            }
            val onScrubStop = scrubStop as Function1<Any?, Unit>
            var scrubCancel = impl.L()
            if (scrubChanged || scrubCancel === empty) {
                scrubCancel = actions::timeBarScrubCancelAction
                impl.h0(scrubCancel)
            }
            val onScrubCancel = scrubCancel as Function0<Unit>
            val controllerChanged = impl.f(focusController)
            var keyEventCallback = impl.L()
            if (controllerChanged || keyEventCallback === empty) {
                keyEventCallback = focusController::onSeekBarKeyEvent
                impl.h0(keyEventCallback)
            }
            // SeekBar receives 0 as its flag word, so it compares every argument itself.
            SeekBar(position, duration, speedAdvanceEnabled, onScrubStart, onScrubMove, onScrubStop, onScrubCancel,
                keyEventCallback as Function1<Any?, Any?>, boxScope.a(base, fxk.i).t(focusController.d(e2p.SeekBar)),
                impl, 0)
            impl.p(false)
        } else {
            impl.X(-1064908380)
            impl.p(false)
        }
        impl.p(true)
        resolvedModifier = base
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = s2p(state, captionsAvailable, uiCallbacks, trackOptions, trackSelection, secondaryTrackOptions,
            secondaryTrackSelection, actions, onClick, onLongClick, resolvedModifier, changed)
    }
}

/**
 * Wraps an n76.c control in two nested boxes, keeps scrubbing and focus in two remembered Boolean
 * states, and shows SeekBarTimestamp while scrubbing or SpeedAdvanceIndicator when speed advance
 * is enabled and no scrub is active; both also need durationMs > 0, so they never appear together.
 * While focused, a jxu.K box is added after the inner box.
 */
fun SeekBar(
    positionMs: Long, durationMs: Long, speedAdvanceEnabled: Boolean, onScrubStart: Function1<Any?, Unit>,
    onScrubMove: Function1<Any?, Unit>, onScrubStop: Function1<Any?, Unit>, onScrubCancel: Function0<Unit>,
    onKeyEvent: Function1<Any?, Any?>, modifier: deg, composer: pr4, changed: Int
) {
    val bottomCenter = fxk.h
    val impl = composer as h2a
    impl.Z(-454613766)
    val dirtyBase = changed or (if (impl.e(positionMs)) 4 else 2) or (if (impl.e(durationMs)) 32 else 16)
    // The third slot compares the constant 0L, and every slot is computed regardless of changed's
    // bits.
    val dirty = (if (impl.e(0L)) 256 else 128) or dirtyBase or (if (impl.g(speedAdvanceEnabled)) 2048 else 1024) or
            (if (impl.h(onScrubStart)) 16384 else 8192) or (if (impl.h(onScrubMove)) 131072 else 65536) or
            (if (impl.h(onScrubStop)) 1048576 else 524288) or (if (impl.h(onScrubCancel)) 8388608 else 4194304) or
            (if (impl.h(onKeyEvent)) 67108864 else 33554432) or (if (impl.f(modifier)) 536870912 else 268435456)
    if (impl.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        // Each callback is wrapped by jlh.B; v2p is created only once and receives these wrappers
        // rather than the raw callbacks, so new lambdas from the caller never force a new handler.
        val startState = jlh.B(onScrubStart, impl)
        val moveState = jlh.B(onScrubMove, impl)
        val stopState = jlh.B(onScrubStop, impl)
        val cancelState = jlh.B(onScrubCancel, impl)
        val keyState = jlh.B(onKeyEvent, impl)
        var scrubbing = impl.L()
        val empty = or4.a
        if (scrubbing === empty) {
            scrubbing = jlh.z(false)
            impl.h0(scrubbing)
        }
        val isScrubbing = scrubbing as MutableState<Any?>
        var focused = impl.L()
        if (focused === empty) {
            focused = jlh.z(false)
            impl.h0(focused)
        }
        val isFocused = focused as MutableState<Any?>
        val rememberedWidth = impl.L()
        val width = (if (rememberedWidth === empty) s9g.c(0, impl) else rememberedWidth) as klg
        val progressPadding = quh.g(impl, 2131166582)
        val trackInset = quh.g(impl, 2131166579) + progressPadding
        val focusPadding = quh.g(impl, 2131166515)
        // horizontalPadding is trackInset plus focusPadding while focused, where trackInset
        // already includes progressPadding, and 0 otherwise; it goes to coi.P three times with
        // 0.0f in the second position.
        val horizontalPadding = if (isFocused.value as Boolean) trackInset + focusPadding else 0.0f
        var handler = impl.L()
        if (handler === empty) {
            handler = v2p(isScrubbing, startState, moveState, cancelState, stopState)
            impl.h0(handler)
        }
        val scrubHandler = handler as v2p
        val fillWidth = zhp.d(modifier, 1.0f)
        val topStart = fxk.b
        val measurePolicy = a23.c(topStart, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, fillWidth)
        impl.b0()
        val inserting = impl.S
        val constructor = mud.s0
        if (inserting) {
            impl.k(constructor)
        } else {
            impl.k0()
        }
        val setPolicy = wbb.h
        s8i.v(impl, measurePolicy, setPolicy)
        val setLocals = wbb.g
        s8i.v(impl, localMap, setLocals)
        val setHash = wbb.i
        s8i.v(impl, compositeKeyHash, setHash)
        s8i.r(impl)
        val setModifier = wbb.f
        s8i.v(impl, materialized, setModifier)
        val centerStart = fxk.i
        val boxScope = n23.a
        val base = aeg.a
        val trackModifier = coi.P(zhp.d(boxScope.a(base, centerStart), 1.0f), horizontalPadding, 0.0f, horizontalPadding,
            horizontalPadding, 2)
        val innerPolicy = a23.c(topStart, false)
        val innerHash = impl.T.hashCode()
        val innerLocals = impl.l()
        val innerMaterialized = ffc.E(impl, trackModifier)
        impl.b0()
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.k0()
        }
        s8i.v(impl, innerPolicy, setPolicy)
        s8i.v(impl, innerLocals, setLocals)
        // This inner node sets its hash through sv3.s instead of s8i.v.
        sv3.s(innerHash, impl, setHash, impl)
        s8i.v(impl, innerMaterialized, setModifier)
        val seekBase = zhp.d(boxScope.a(base, centerStart), 1.0f)
        var sizeCallback = impl.L()
        if (sizeCallback === empty) {
            sizeCallback = re3(width, 13.toByte())
            impl.h0(sizeCallback)
        }
        val sized = ffc.F(seekBase, sizeCallback as Function1<Any?, Unit>)
        var focusCallback = impl.L()
        if (focusCallback === empty) {
            focusCallback = q2m(isFocused, 15.toByte())
            impl.h0(focusCallback)
        }
        // q2m, created once, receives the focused state and is attached through afv.S before the
        // test tag.
        val seekModifier = sz.r0(afv.S(sized, focusCallback as Function1<Any?, Unit>), "shorts_player_controls_seek_bar")
        val keyChanged = impl.f(keyState)
        var keyCallback = impl.L()
        if (keyChanged || keyCallback === empty) {
            // yvl captures the scrub handler and the wrapper of onKeyEvent and is rebuilt only
            // when that wrapper object changes; cfo for drags is created once.
            keyCallback = yvl(scrubHandler, keyState, 26.toByte())
            impl.h0(keyCallback)
        }
        val onKey = keyCallback as Function1<Any?, Any?>
        var dragCallback = impl.L()
        if (dragCallback === empty) {
            dragCallback = cfo(scrubHandler, 9.toByte())
            impl.h0(dragCallback)
        }
        val onDrag = dragCallback as Function1<Any?, Any?>
        // lla captures durationMs and positionMs and is rebuilt when either slot reads its high
        // value or the constant third slot reads 256.
        val positionChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var semanticsCallback = impl.L()
        if (positionChanged || semanticsCallback === empty) {
            val semantics = lla(2.toByte(), durationMs, positionMs)
            impl.h0(semantics)
            semanticsCallback = semantics
        }
        n76.c(onKey, seekModifier, onDrag, semanticsCallback as Function1<Any?, Unit>, impl, 3072, 4)
        // barWidth comes from eoi.f() on the same width holder given to re3, and both overlays are
        // aligned at bottom center.
        if ((isScrubbing.value as Boolean) && durationMs > 0L) {
            impl.X(-1160973594)
            SeekBarTimestamp(positionMs, durationMs, (width as eoi).f(), boxScope.a(base, bottomCenter), impl, dirty and 0x7e)
            impl.p(false)
        } else {
            impl.X(-1160714124)
            impl.p(false)
        }
        if (speedAdvanceEnabled && !(isScrubbing.value as Boolean) && durationMs > 0L) {
            impl.X(-1160631137)
            SpeedAdvanceIndicator(positionMs, durationMs, (width as eoi).f(), boxScope.a(base, bottomCenter), impl,
                dirty and 0x7e)
            impl.p(false)
        } else {
            impl.X(-1160364940)
            impl.p(false)
        }
        impl.p(true)
        // The focused box uses trackInset without focusPadding and a height from a dimension
        // resource.
        if (isFocused.value as Boolean) {
            impl.X(1848776877)
            a23.a(
                jxu.K(
                    zhp.e(coi.P(zhp.d(boxScope.a(base, centerStart), 1.0f), trackInset, 0.0f, trackInset, trackInset, 2),
                        quh.g(impl, 2131166516)),
                    true, 0.0f, impl
                ),
                impl, 0
            )
            impl.p(false)
        } else {
            impl.X(1849177614)
            impl.p(false)
        }
        impl.p(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = t2p(positionMs, durationMs, speedAdvanceEnabled, onScrubStart, onScrubMove, onScrubStop, onScrubCancel,
            onKeyEvent, modifier, changed)
    }
}

/**
 * Attaches an x2p pointer-input handler, keyed by Unit, to an empty box; x2p receives the jlh.B
 * wrappers of the three callbacks and is rebuilt only when one of those wrapper objects changes.
 */
fun EdgeTapArea(
    onPressStart: Function0<Unit>, onPressEnd: Function0<Unit>, onTap: Function0<Unit>, modifier: deg, composer: pr4,
    changed: Int
) {
    val impl = composer as h2a
    impl.Z(-1909909858)
    var dirty = if ((changed and 6) == 0) (if (impl.h(onPressStart)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(onPressEnd)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onTap)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
    }
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val pressStartState = jlh.B(onPressStart, impl)
        val pressEndState = jlh.B(onPressEnd, impl)
        val tapState = jlh.B(onTap, impl)
        val key = Unit
        val invalid = impl.f(tapState) or impl.f(pressStartState) or impl.f(pressEndState)
        var handler = impl.L()
        if (invalid || handler === or4.a) {
            handler = x2p(tapState, pressStartState, pressEndState)
            impl.h0(handler)
        }
        a23.a(fcq.a(modifier, key, handler as PointerInputEventHandler), impl, 0)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = uc0(onPressStart, onPressEnd, onTap, modifier, changed, 22.toByte())
    }
}

/**
 * Fills its parent with a box holding two EdgeTapArea of the same size from dimension resources,
 * one at fxk.b with the left-edge tag and one at fxk.d with the right-edge tag; both share the
 * three callbacks.
 */
fun SpeedAdvanceOverlay(
    onSpeedAdvanceStart: Function0<Unit>, onSpeedAdvanceStop: Function0<Unit>, onEdgeTap: Function0<Unit>,
    modifier: deg?, composer: pr4, changed: Int
) {
    val impl = composer as h2a
    impl.Z(-475956428)
    // The modifier slot is forced to 0xc00, and the box is built from zhp.c rather than from
    // modifier.
    val dirty = changed or (if (impl.h(onSpeedAdvanceStart)) 4 else 2) or (if (impl.h(onSpeedAdvanceStop)) 32 else 16) or
            (if (impl.h(onEdgeTap)) 256 else 128) or 0xc00
    var resolvedModifier = modifier
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val edgeWidth = quh.g(impl, 2131166525)
        val edgeHeight = quh.g(impl, 2131166524)
        val fillMax = zhp.c
        val topStart = fxk.b
        val measurePolicy = a23.c(topStart, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.l()
        val materialized = ffc.E(impl, fillMax)
        impl.b0()
        if (impl.S) {
            impl.k(mud.s0)
        } else {
            impl.k0()
        }
        s8i.v(impl, measurePolicy, wbb.h)
        s8i.v(impl, localMap, wbb.g)
        s8i.v(impl, compositeKeyHash, wbb.i)
        s8i.r(impl)
        s8i.v(impl, materialized, wbb.f)
        val boxScope = n23.a
        val base = aeg.a
        val leftEdge = sz.r0(zhp.n(boxScope.a(base, topStart), edgeWidth, edgeHeight), "shorts_player_controls_speed_advance_left_edge")
        // dirty and 0x3fe forwards the three callback slots (bits 1-9) unchanged and drops the
        // modifier slot, so each EdgeTapArea compares its own modifier.
        val edgeChanged = dirty and 0x3fe
        EdgeTapArea(onSpeedAdvanceStart, onSpeedAdvanceStop, onEdgeTap, leftEdge, impl, edgeChanged)
        EdgeTapArea(onSpeedAdvanceStart, onSpeedAdvanceStop, onEdgeTap,
            sz.r0(zhp.n(boxScope.a(base, fxk.d), edgeWidth, edgeHeight), "shorts_player_controls_speed_advance_right_edge"),
            impl, edgeChanged)
        impl.p(true)
        resolvedModifier = base
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = t2m(onSpeedAdvanceStart, onSpeedAdvanceStop, onEdgeTap, resolvedModifier, changed, 5.toByte())
    }
}

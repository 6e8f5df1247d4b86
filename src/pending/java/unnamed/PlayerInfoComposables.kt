/*
 * Jetpack Compose-style UI functions for a player info screen: info blocks with an image and two
 * texts, tabs with an animated colour bar and an indicator, a router dispatcher, a section header
 * and a trace-id box. Alongside them sit TextView helpers for baselines, line height and text
 * direction, an ActionMode callback wrapper for API 26–27, SQLite row-id helpers, descriptor
 * hashing and formatting, and an AES key-size check. Each renderer casts the composer to h2a and
 * builds a dirty mask from the caller's changed bits. It then either emits its body or calls R().
 * Most renderers end by storing, in the object returned by s(), a new object that holds their
 * arguments and the caller's original changed value.
 */
package unnamed

import android.graphics.Paint
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.veltavo.player.common.models.Playable
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.runtime.MutableState

/**
 * Shows the trace id text with 4.0f/4.0f spacing through coi.M. Its colour comes from
 * DesignTokens.f and its style from DesignTokens.p.
 */
fun renderTraceIdCode(text: String, composer: pr4, changed: Int) {
    val composerImpl = composer as h2a
    composerImpl.Z(-211279116)
    // Text uses slot bits 1-2: 4 when f(text) is true, otherwise 2. The result is ORed onto
    // changed without first checking whether the caller already filled that slot.
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2)
    // The second argument to O is false only when (dirty and 3) equals 2. For example, changed 0
    // with f(text) false gives dirty 2, so R() runs instead of the body.
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        val spacingLocal = DesignTokens.n
        (composerImpl.j(spacingLocal) as ig1).b
        (composerImpl.j(spacingLocal) as ig1).b
        // Passing dirty and 0xe forwards only the text slot's bits, so eyq.b sees whether its
        // first argument changed.
        eyq.b(
            text,
            sz.r0(coi.M(aeg.a, 4.0f, 4.0f), "TraceIdCode"),
            (composerImpl.j(DesignTokens.f) as fx0).e.c.b,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            1,
            false,
            2,
            0,
            null,
            (composerImpl.j(DesignTokens.p) as ni1).d.a,
            composerImpl,
            dirty and 0xe,
            24960,
            110584,
        )
    } else {
        composerImpl.R()
    }
    // The stored d6t receives the caller's original changed value, not the locally computed dirty
    // mask.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = d6t(text, changed)
    }
}

/**
 * Lays out a column that holds a boxed image and then an umbrella text and a title, separated by
 * spacers. Sizes, alignments and spacing all follow index: 0 to 3 share one look, and every other
 * value, negatives included, takes the else branches.
 */
fun renderInfoBlock(
    info: cdc,
    modifier: deg,
    index: Int,
    flag: Boolean,
    alignment: vd0?,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(-1744173629)
    // Each parameter has a three-bit slot starting at bit 1: info uses 4/2, modifier 32/16, index
    // 256/128 and flag 2048/1024. The composer is queried only when the caller left that slot at
    // zero.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(info)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
    }
    // The alignment slot at bits 13-14 is forced on with 0x6000 instead of being checked against
    // the composer.
    val realChanged = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.g(flag)) 2048 else 1024) else dirty) or 0x6000
    val resolvedAlignment: vd0?
    if (composerImpl.O(realChanged and 1, (realChanged and 0x2493) != 9362)) {
        val startAlignment = fxk.o
        val columnModifier = zhp.u(sz.r0(modifier, "InfoBlockColumn"), null, 3)
        // Indices 0, 1, 2 and 3 take fxk.o. Any other index, such as 5 or -1, takes fxk.n.
        val horizontalAlignment = if (index == 0 || index == 1 || index == 2 || index == 3) startAlignment else fxk.n
        val columnPolicy = mh4.a(agd.c, horizontalAlignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val columnMaterialized = ffc.E(composerImpl, columnModifier)
        composerImpl.b0()
        val inserting = composerImpl.S
        val nodeFactory = mud.s0
        if (inserting) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = wbb.h
        s8i.v(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = wbb.g
        s8i.v(composerImpl, localMap, setLocalMap)
        val setKeyHash = wbb.i
        s8i.v(composerImpl, compositeKeyHash, setKeyHash)
        s8i.r(composerImpl)
        val setModifier = wbb.f
        s8i.v(composerImpl, columnMaterialized, setModifier)
        composerImpl.X(1381225192)
        // An empty info.b falls back to a string resource, and the same text is used for both
        // description arguments of jxu.q and for the placeholder.
        var imageDescription = info.b
        if (imageDescription.length == 0) {
            imageDescription = h7h.s(composerImpl, 2132017259)
        }
        composerImpl.p(false)
        val boxPolicy = a23.c(fxk.b, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocalMap = composerImpl.l()
        val companion = aeg.a
        val boxMaterialized = ffc.E(composerImpl, companion)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        s8i.v(composerImpl, boxPolicy, setMeasurePolicy)
        s8i.v(composerImpl, boxLocalMap, setLocalMap)
        sv3.s(boxKeyHash, composerImpl, setKeyHash, composerImpl)
        s8i.v(composerImpl, boxMaterialized, setModifier)
        // The semantics block is built once, when the slot still holds the or4.a marker, and is
        // stored with h0 so that later passes reuse it.
        var semanticsBlock = composerImpl.L()
        if (semanticsBlock === or4.a) {
            semanticsBlock = sps(26.toByte())
            composerImpl.h0(semanticsBlock)
        }
        val imageSemantics = ymo.b(companion, false, semanticsBlock as Function1<*, *>)
        // Shifting by 6 moves flag's slot from bits 10-12 down to bits 4-6, the second-argument
        // slot of icu.H. For example, 2048 shr 6 = 32.
        val shifted = realChanged shr 6
        // Indices 0 to 3 pass 104.0f to zhp.q and all others pass 150.0f.
        val imageModifier = icu.H(
            zhp.q(imageSemantics, if (index == 0 || index == 1 || index == 2 || index == 3) 104.0f else 150.0f),
            flag,
            null,
            null,
            composerImpl,
            shifted and 0x70,
            254,
        )
        val image = info.a
        // The placeholder lambda is built by o13.I and captures index and the resolved
        // description.
        val placeholder = o13.I(-1121963233, nul(1.toByte(), index, imageDescription), composerImpl)
        jxu.q(
            imageModifier,
            image,
            imageDescription,
            null,
            null,
            ar5.b,
            0L,
            0.0f,
            null,
            imageDescription,
            null,
            false,
            null,
            null,
            placeholder,
            false,
            null,
            false,
            null,
            composerImpl,
            196672,
            24576,
            507352,
        )
        // Closes the box node opened after the column, so the spacers and texts below are added to
        // the column.
        composerImpl.p(true)
        // Spacer height by index: 0 gives 20.0f, 1 or 2 gives 24.0f, 3 gives 32.0f, and anything
        // else gives 40.0f.
        foh.f(
            composerImpl,
            zhp.e(
                companion,
                if (index == 0) 20.0f else if (index == 1 || index == 2) 24.0f else if (index == 3) 32.0f else 40.0f,
            ),
        )
        // The width value comes from getTitleFontSize, the same index lookup used for the title
        // below, so both texts get the same value for a given index.
        val umbrellaModifier = sz.r0(zhp.q(companion, getTitleFontSize(composerImpl, index)), "UmbrellaText")
        val umbrella = info.c
        // The value passed to mqq switches between 3 and 5 using the same 0-to-3 rule as the
        // column alignment.
        val umbrellaAlign = if (index == 0 || index == 1 || index == 2 || index == 3) 3 else 5
        val colorsLocal = DesignTokens.e
        val umbrellaColor = (composerImpl.j(colorsLocal) as ex0).g.b.b
        val umbrellaStyle = getTextStyle(composerImpl, index)
        eyq.b(
            umbrella,
            umbrellaModifier,
            umbrellaColor,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            mqq(umbrellaAlign),
            0L,
            2,
            false,
            1,
            0,
            null,
            umbrellaStyle,
            composerImpl,
            0,
            24960,
            109560,
        )
        // This spacer is 8.0f for indices 0 to 2. Index 3 and every other index get 16.0f.
        foh.f(composerImpl, zhp.e(companion, if (index == 0 || index == 1 || index == 2) 8.0f else 16.0f))
        val titleModifier = sz.r0(zhp.q(companion, getTitleFontSize(composerImpl, index)), "TitleText")
        val title = info.d
        val titleAlign = if (index == 0 || index == 1 || index == 2 || index == 3) 3 else 5
        val titleColor = (composerImpl.j(colorsLocal) as ex0).g.b.a
        val titleStyle = getTextStyle(composerImpl, index)
        eyq.b(
            title,
            titleModifier,
            titleColor,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            mqq(titleAlign),
            0L,
            0,
            false,
            4,
            0,
            null,
            titleStyle,
            composerImpl,
            0,
            24576,
            113656,
        )
        // Closes the column; there is one p(true) for each node opened with b0 in this function.
        composerImpl.p(true)
        // When the body runs, the stored alignment is fxk.o whatever the caller passed. When it is
        // skipped, the caller's alignment is kept.
        resolvedAlignment = startAlignment
    } else {
        composerImpl.R()
        resolvedAlignment = alignment
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = wc2(info, modifier, index, flag, resolvedAlignment, changed, 16.toByte())
    }
}

/**
 * Builds an m7i from a new bi8, an rjj and a bel created with two zero longs.
 */
fun buildPlayerItem(contentId: String, playable: Playable): m7i {
    mn8.BACKGROUND
    // rjj receives playable.contentId first and the contentId parameter second, followed by zhj.c
    // applied to the playable.
    return m7i(
        bi8(),
        rjj(
            playable.contentId,
            contentId,
            zhj.c(playable)
        ),
        bel(0L, 0L)
    )
}

/**
 * Searches only the direct children of a ViewGroup, in child order, returning the first hit of
 * each child's findViewById, which also checks the child itself. The parent is never matched
 * itself, and null or a non-ViewGroup view yields null.
 */
fun findChildViewById(view: View?, id: Int): View? {
    if (view !is ViewGroup) return null
    val count = view.childCount
    for (i in 0 until count) {
        val child = view.getChildAt(i)
        val found = child.findViewById<View>(id)
        if (found != null) return found
    }
    return null
}

/**
 * Returns SQLite's last_insert_rowid() for the connection, or -1 when getChangesCount reports that
 * the latest statement changed no rows.
 */
fun lastInsertRowId(connection: jwn): Long {
    // changes() reflects only the most recently completed statement, so this must run right after
    // the insert whose row id is wanted.
    if (getChangesCount(connection) == 0) {
        return -1L
    }
    val statement = connection.m0("SELECT last_insert_rowid()")
    // On failure, icu.z receives the statement and the throwable before the throwable is rethrown.
    // On success it receives null at the line below, so icu.z runs once on either path.
    val rowId = try {
        statement.i0()
        statement.getLong(0)
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            icu.z(statement, e)
        }
    }
    icu.z(statement, null)
    return rowId
}

/**
 * Builds a uhl from the view. API 28 and newer hand the view straight to yv1.D. Older versions
 * copy the paint and pass the break strategy, hyphenation frequency and a chosen text direction
 * heuristic.
 */
fun createTextLayoutParams(view: AppCompatTextView): uhl {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) {
        return uhl(yv1.D(view))
    }
    // The paint is copied so that later changes to the view's paint do not reach the returned uhl.
    val textPaint = TextPaint(view.paint)
    var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = view.breakStrategy
    val hyphenationFrequency = view.hyphenationFrequency
    // Password fields always get LTR, whatever their layout or text direction.
    if (view.transformationMethod is PasswordTransformationMethod) {
        textDir = TextDirectionHeuristics.LTR
    } else if (sdkInt < 28 || (view.inputType and 0x0000000F) != 3) {
        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
        val isRtl = view.layoutDirection == 1
        // Values 2 to 7 are the View.TEXT_DIRECTION constants ANY_RTL, LTR, RTL, LOCALE,
        // FIRST_STRONG_LTR and FIRST_STRONG_RTL. Value 6 keeps the initial FIRSTSTRONG_LTR.
        when (view.textDirection) {
            2 -> textDir = TextDirectionHeuristics.ANYRTL_LTR
            3 -> textDir = TextDirectionHeuristics.LTR
            4 -> textDir = TextDirectionHeuristics.RTL
            5 -> textDir = TextDirectionHeuristics.LOCALE
            6 -> {}
            7 -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) {
                textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    } else {
        val digitString = yv1.q(DecimalFormatSymbols.getInstance(view.textLocale))
        when (Character.getDirectionality(digitString[0].codePointAt(0))) {
            1.toByte(), 2.toByte() -> textDir = TextDirectionHeuristics.RTL
            else -> textDir = TextDirectionHeuristics.LTR
        }
    }
    return uhl(textPaint, textDir, breakStrategy, hyphenationFrequency)
}

/**
 * Runs SQLite's changes(), the row count of the latest INSERT, UPDATE or DELETE, and narrows the
 * Long result to Int. The statement is handed to icu.z exactly as in lastInsertRowId.
 */
fun getChangesCount(connection: jwn): Int {
    val statement = connection.m0("SELECT changes()")
    val changes = try {
        statement.i0()
        statement.getLong(0)
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            icu.z(statement, e)
        }
    }
    icu.z(statement, null)
    return changes.toInt()
}

/**
 * Combines the hash of descriptor.h() and the content hash of typeParams with two rolling hashes
 * over the elements g(0) to g(d()-1). One rolling hash covers each element's h() and the other its
 * kind.
 */
fun computeDescriptorHash(descriptor: voo, typeParams: Array<voo>): Int {
    var result = descriptor.h().hashCode()
    // An empty typeParams array contributes its content hash of 1.
    result = typeParams.contentHashCode() + result * 31
    var ctr = 1
    var i = descriptor.d()
    while (i > 0) {
        // Because i counts down from d(), the index d() - i walks upward. With d() = 3 it reads
        // g(0), g(1) and g(2). A null h() adds 0.
        val elem = descriptor.g(descriptor.d() - i--)
        ctr = (ctr * 31) + (elem.h()?.hashCode() ?: 0)
    }
    var kindCtr = 1
    var j = descriptor.d()
    while (j > 0) {
        val elem = descriptor.g(descriptor.d() - j--)
        kindCtr = (kindCtr * 31) + (elem.kind?.hashCode() ?: 0)
    }
    // With d() = 0 both counters stay 1, so the result is (result*31 + 1)*31 + 1.
    result = ((result * 31) + ctr) * 31 + kindCtr
    return result
}

/**
 * Maps index to a typography constant: 0 gives C12, 1 gives C10, 2 and 3 give C08, and any other
 * value, negatives included, gives C07. The constant is then passed through v9t.a.e.
 */
fun getTitleFontSize(
    composer: pr4,
    index: Int,
): Float {
    val typography =
        when (index) {
            0 -> r9t.C12
            1 -> r9t.C10
            2, 3 -> r9t.C08
            else -> r9t.C07
        }
    return v9t.a.e(typography, null, composer, 384, 2)
}

/**
 * Picks one of four string resources, checking flag1, then flag2, then flag3, then the default.
 * With flag1 false and both flag2 and flag3 true, the second resource wins.
 */
fun getAccessibilityLabel(
    text: String,
    position: Int,
    count: Int,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    composer: pr4,
): String {
    // Each branch brackets its lookup in its own X/p(false) pair with a distinct key, so only one
    // such group is emitted per call.
    if (flag1) {
        val composerImpl = composer as h2a
        composerImpl.X(-754163153)
        val r = h7h.r(
            2132017268,
            arrayOf<Any?>(text, position, count),
            composerImpl,
        )
        composerImpl.p(false)
        return r
    }
    if (flag2) {
        val composerImpl = composer as h2a
        composerImpl.X(-753774537)
        val r = h7h.r(
            2132017291,
            arrayOf<Any?>(text, position, count),
            composerImpl,
        )
        composerImpl.p(false)
        return r
    }
    // This branch alone omits text from the format arguments and passes only position and count.
    if (flag3) {
        val composerImpl = composer as h2a
        composerImpl.X(-753378791)
        val r = h7h.r(
            2132017229,
            arrayOf<Any?>(position, count),
            composerImpl,
        )
        composerImpl.p(false)
        return r
    }
    val composerImpl = composer as h2a
    composerImpl.X(-753201719)
    val r = h7h.r(
        2132017196,
        arrayOf<Any?>(text, position, count),
        composerImpl,
    )
    composerImpl.p(false)
    return r
}

/**
 * Sets the distance from the view's top to its first baseline. API 28 and newer delegate to yv1.O
 * and return; older versions adjust only the top padding.
 */
fun setFirstBaselineToTopHeight(
    view: TextView,
    firstBaselineToTopHeight: Int,
) {
    r4h.k(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        yv1.O(view, firstBaselineToTopHeight)
        return
    }
    val fontMetrics: Paint.FontMetricsInt = view.paint.fontMetricsInt
    // Font metrics top and ascent are negative offsets above the baseline. Top is used when font
    // padding is included.
    val top = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
    // Padding changes only when the target exceeds the metric's magnitude. For example, a target
    // of 40 with an ascent of -30 sets the top padding to 10, while a target of 25 leaves the
    // padding unchanged.
    if (firstBaselineToTopHeight > Math.abs(top)) {
        view.setPadding(view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom)
    }
}

/**
 * Sets the distance from the last baseline to the view's bottom by changing only the bottom
 * padding, with no API-level branch.
 */
fun setLastBaselineToBottomHeight(
    view: TextView,
    lastBaselineToBottomHeight: Int,
) {
    r4h.k(lastBaselineToBottomHeight)
    val fontMetrics: Paint.FontMetricsInt = view.paint.fontMetricsInt
    // Bottom and descent are positive offsets below the baseline. Bottom is used when font padding
    // is included.
    val bottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
    // For example, a target of 20 with a descent of 8 gives a bottom padding of 12. A target of 8
    // or less leaves the padding unchanged.
    if (lastBaselineToBottomHeight > Math.abs(bottom)) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom)
    }
}

/**
 * Paint.getFontMetricsInt(null) returns the font's recommended line spacing, so the difference to
 * lineHeight becomes extra spacing with a multiplier of 1.
 */
fun setLineHeightCompat(
    view: TextView,
    lineHeight: Int,
) {
    r4h.k(lineHeight)
    val fontMetrics = view.paint.getFontMetricsInt(null)
    // For example, a lineHeight of 24 against a spacing of 19 adds 5.0f. An equal value makes no
    // call, and a smaller lineHeight gives a negative addition.
    if (lineHeight != fontMetrics) {
        val spacingAdd = (lineHeight - fontMetrics).toFloat()
        view.setLineSpacing(spacingAdd, 1.0f)
    }
}

/**
 * Returns DesignTokens.o's b.e style for index 3 and below, negatives included, and b.b otherwise.
 * This <= check differs from the equality checks renderInfoBlock uses for its other sizes.
 */
fun getTextStyle(
    composer: pr4,
    index: Int,
): nzq {
    return if (index <= 3) {
        val composerImpl = composer as h2a
        composerImpl.X(1428921521)
        val o = (composerImpl.j(DesignTokens.o) as mi1).b.e
        composerImpl.p(false)
        o
    } else {
        val composerImpl = composer as h2a
        composerImpl.X(1428973105)
        val o = (composerImpl.j(DesignTokens.o) as mi1).b.b
        composerImpl.p(false)
        o
    }
}

/**
 * Joins the indices from x2n.j(0, d()) with ", " between "h()(" and ")", turning each one into
 * text through oxk. If that sequence is empty, only the prefix and ")" remain.
 */
fun formatMethodSignature(descriptor: voo): String {
    val indices = x2n.j(0, descriptor.d())
    val prefix = descriptor.h() + "("
    val postfix = ")"
    return indices.joinToString(", ", prefix, postfix, transform = oxk(descriptor, 8.toByte()) as (Any?) -> CharSequence)
}

/**
 * Returns the j0r's wrapped field a on API 26 and newer, and returns anything else, null included,
 * unchanged.
 */
fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    return if (callback is j0r && Build.VERSION.SDK_INT >= 26) callback.a else callback
}

/**
 * Only an InputFieldContent is rebuilt, through InputFieldContent.copy with the new text and
 * update. Any other FieldState is returned as is.
 */
fun withTextOverride(
    field: FieldState,
    text: String,
    update: zam,
): FieldState {
    return if (field is InputFieldContent) {
        InputFieldContent.copy(
            field,
            text,
            update,
            26,
        )
    } else {
        field
    }
}

/**
 * Wraps a non-null callback in j0r together with the view, on API 26 and 27 only. The j0r check
 * keeps an already wrapped callback from being wrapped twice.
 */
fun wrapActionModeCallback(
    callback: ActionMode.Callback?,
    view: TextView,
): ActionMode.Callback? {
    if (Build.VERSION.SDK_INT in 26..27 &&
        callback !is j0r &&
        callback != null
    ) { return j0r(callback, view) }
    return callback
}

/**
 * Accepts only 16- or 32-byte keys, that is 128- or 256-bit AES. A size of 24 fails with the
 * message "invalid key size 192".
 */
fun checkAesKeySize(keySize: Int) {
    try {
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", keySize * 8),
            )
        }
    } catch (e: Throwable) {
        // rethrow throws the caught throwable itself, so the InvalidAlgorithmParameterException
        // leaves this function unchanged even though it is a checked exception.
        throw rethrow<RuntimeException>(e)
    }
}

/**
 * Returns true as soon as a compare-and-set succeeds. It returns false once the field is seen
 * holding a value other than expected, by identity.
 */
fun compareAndSetWithRetry(
    updater: AtomicReferenceFieldUpdater<r7v, Any?>,
    target: r7v,
    expected: Any?,
    update: Any?,
): Boolean {
    // Retries while the field still holds the expected value, i.e. the CAS failed spuriously.
    do {
        if (updater.compareAndSet(target, expected, update)) return true
    } while (updater.get(target) === expected || updater.get(target) === expected)
    return false
}

/**
 * Chooses a target colour from interaction flags, in the order focused, pressed, hovered, then
 * lg4.g. It animates toward that colour with rep.a and copies the animated lg4 into state.
 */
fun syncTabColorState(
    pressed: Boolean,
    hovered: Boolean,
    focused: Boolean,
    state: MutableState<Any?>,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(-1158514158)
    // Pressed, hovered and focused are always queried, using 4/2, 32/16 and 256/128, and ORed with
    // changed. The state slot at bits 10-12 comes only from the caller; renderTabItem passes 3072
    // (0xC00).
    val realChanged = (if (composerImpl.g(pressed)) 4 else 2) or changed or
        (if (composerImpl.g(hovered)) 32 else 16) or
        (if (composerImpl.g(focused)) 256 else 128)
    // 0x493 masks bit 0 and the low bits of the first four slots. The value 1170 (0x492) means
    // every one of those slots reports "unchanged".
    if (composerImpl.O(realChanged and 1, (realChanged and 0x493) != 1170)) {
        val targetColor: Long
        if (focused) {
            composerImpl.X(-24272057)
            targetColor = (composerImpl.j(DesignTokens.f) as fx0).k.c.b.a.a
            composerImpl.p(false)
        } else if (pressed) {
            composerImpl.X(-24269850)
            targetColor = (composerImpl.j(DesignTokens.f) as fx0).a.b.b.a
            composerImpl.p(false)
        } else if (hovered) {
            composerImpl.X(-24267675)
            targetColor = (composerImpl.j(DesignTokens.f) as fx0).a.b.b.b
            composerImpl.p(false)
        } else {
            composerImpl.X(-24266835)
            composerImpl.p(false)
            targetColor = lg4.g
        }
        val colorState = rep.a(targetColor, null, null, composerImpl, 0, 14)
        val current = state.value as lg4?
        val target = (colorState.value as lg4).a
        // State is written only when it is still null or when s2s.a returns false for the stored
        // and the animated values.
        if (current == null || !s2s.a(current.a, target)) {
            val newColor = colorState.value as lg4
            state.value = newColor
        }
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = tjq(pressed, hovered, focused, state, changed)
    }
}

/**
 * Dispatches on the concrete type of router to one of five renderers. An unmatched type emits only
 * an empty group. The changed bits are remapped so that each callee sees its own argument slots.
 */
fun renderRouter(
    router: RouterState,
    index: Int,
    layoutSpec: i14,
    modifier: deg?,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(1501166764)
    var realChanged = if ((changed and 6) == 0) {
        (if (composerImpl.f(router)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        realChanged = realChanged or (if (composerImpl.d(index)) 32 else 16)
    }
    // For layoutSpec, bit 0x200 of changed selects h instead of f for the check.
    if ((changed and 0x180) == 0) {
        realChanged = realChanged or
            (if (if ((changed and 0x200) == 0) composerImpl.f(layoutSpec) else composerImpl.h(layoutSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        realChanged = realChanged or (if (composerImpl.f(modifier)) 2048 else 1024)
    }
    if (composerImpl.O(realChanged and 1, (realChanged and 0x493) != 1170)) {
        if (router is s3r) {
            composerImpl.X(-487744981)
            // The s3r call moves layoutSpec's slot from bits 7-9 down to bits 4-6 and keeps
            // router's bits. For example, 256 shr 3 and 0x70 = 32.
            uah.i(router, layoutSpec, null, composerImpl, ((realChanged shr 3) and 0x70) or (realChanged and 0xe))
            composerImpl.p(false)
        } else if (router is uua) {
            composerImpl.X(-487743274)
            w9v.g(router, index, composerImpl, realChanged and 0x7e)
            composerImpl.p(false)
        } else if (router is yx7) {
            composerImpl.X(-487741216)
            o1i.k(router, composerImpl, realChanged and 0xe)
            composerImpl.p(false)
        } else if (router is eql) {
            composerImpl.X(-487739472)
            // Shifting by 6 moves modifier's slot from bits 10-12 down to bits 4-6, the second
            // argument of xsl.k. The same remap is used for u2h.e below.
            xsl.k(
                router,
                modifier,
                false,
                composerImpl,
                (realChanged and 0xe) or ((realChanged shr 6) and 0x70),
                4,
            )
            composerImpl.p(false)
        } else if (router is i27) {
            composerImpl.X(-487737232)
            u2h.e(router, modifier, composerImpl, ((realChanged shr 6) and 0x70) or (realChanged and 0xe))
            composerImpl.p(false)
        } else {
            composerImpl.X(2060055542)
            composerImpl.p(false)
        }
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ijg(router, index, layoutSpec, modifier, changed)
    }
}

/**
 * Resolves a c8n through the LocalViewModelStoreOwner, renders its state with w7n.d and runs a
 * remembered effect bound to it.
 */
fun renderViewModelContent(
    viewModel: c8n?,
    composer: pr4,
    changed: Int,
) {
    var model = viewModel
    val composerImpl = composer as h2a
    composerImpl.Z(-1168731719)
    // The viewModel slot is forced to 2 rather than queried.
    val realChanged = changed or 2
    if (composerImpl.O(realChanged and 1, (realChanged and 3) != 2)) {
        composerImpl.T()
        // The passed viewModel is kept only when bit 0 of changed is set and y() is false.
        // Otherwise a new c8n is created through the owner and factory.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
        } else {
            composerImpl.Y(1890788296)
            val owner = ime.a(composerImpl)
            // With no owner, yit.l is called and the function returns before storing anything into
            // s()'s result.
            if (owner == null) {
                yit.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = n76.O(owner, composerImpl)
            composerImpl.Y(1729797275)
            // Only a HasDefaultViewModelProviderFactory owner supplies its own creation extras; any other owner gets k36.b.
            val creationExtras: m36 = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else k36.b
            val created = ytg.w(
                c8n::class.java,
                owner,
                factory,
                creationExtras,
                composerImpl,
            )
            composerImpl.p(false)
            composerImpl.p(false)
            model = created as c8n
        }
        composerImpl.q()
        // model.f is read through ffc.s with y7n.a and the 48 flag, and its value is passed to
        // w7n.d as a z7n.
        w7n.d(ffc.s(model!!.f, y7n.a, composerImpl, 48).value as z7n, null, null, composerImpl, 0)
        val modelChanged = composerImpl.h(model)
        // The effect object is rebuilt whenever h(model) reports a change or the slot is empty, so
        // it always captures the current model.
        var effect = composerImpl.L()
        if (modelChanged || effect === or4.a) {
            effect = s7n(model)
            composerImpl.h0(effect)
        }
        rea.n(effect as Function2<*, *, *>, composerImpl, 0)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = s7n(model, changed)
    }
}

/**
 * Draws a bar sized 2.0f through zhp.e, tagged with label + "TabIndicator" and filled with a
 * colour from DesignTokens.f. Its parameters come changed first, but its slots still follow label
 * (4/2) and modifier (32/16).
 */
fun drawTabIndicator(
    changed: Int,
    composer: pr4,
    modifier: deg?,
    label: String,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(-257496480)
    var realChanged = if ((changed and 6) == 0) {
        (if (composerImpl.f(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        realChanged = realChanged or (if (composerImpl.f(modifier)) 32 else 16)
    }
    // 0x13 masks bit 0 and the low bits of both slots. The value 18 (0x12) means both the label
    // and modifier slots are unchanged.
    if (composerImpl.O(realChanged and 1, (realChanged and 0x13) != 18)) {
        val baseModifier = zhp.d(u13.D(modifier, label + "TabIndicator"), 1.0f)
        (composerImpl.j(DesignTokens.d) as nw0).b
        a23.a(
            pmq.G(
                zhp.e(baseModifier, 2.0f),
                (composerImpl.j(DesignTokens.f) as fx0).f.g.a.a,
                yp8.g,
            ),
            composerImpl,
            0,
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = k74(label, modifier, changed, 6.toByte())
    }
}

/**
 * Draws a full-width header in two nested columns. The outer column has a tinted background; the
 * inner one is padded with a DesignTokens.n spacing and holds a resource text, a spacer and xsl.k
 * for state.n.
 */
fun renderSectionHeader(
    state: os5,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(-353215204)
    // When bit 3 of changed is set, the state check uses h instead of f.
    var realChanged = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2)
    } else {
        changed
    }
    val modifierBits = changed and 0x30
    val companion = aeg.a
    // The modifier slot is checked against the constant aeg.a, since this function takes no
    // modifier parameter.
    if (modifierBits == 0) {
        realChanged = realChanged or (if (composerImpl.f(companion)) 32 else 16)
    }
    if (composerImpl.O(realChanged and 1, (realChanged and 0x13) != 18)) {
        val base = f3v.G(
            zhp.d(companion, 1.0f),
            mun.a((composerImpl.j(DesignTokens.d) as nw0).a.c.c.a),
        )
        val colorsLocal = DesignTokens.f
        // lg4.c receives 0.4f together with a DesignTokens.f colour to build the background
        // colour.
        val background = pmq.G(base, lg4.c(0.4f, (composerImpl.j(colorsLocal) as fx0).k.g.a.c), yp8.g)
        val arrangement = agd.c
        val horizontalAlignment = fxk.n
        val columnPolicy = mh4.a(arrangement, horizontalAlignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = ffc.E(composerImpl, background)
        composerImpl.b0()
        val inserting = composerImpl.S
        val nodeFactory = mud.s0
        if (inserting) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = wbb.h
        s8i.v(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = wbb.g
        s8i.v(composerImpl, localMap, setLocalMap)
        val setKeyHash = wbb.i
        s8i.v(composerImpl, compositeKeyHash, setKeyHash)
        s8i.r(composerImpl)
        val setModifier = wbb.f
        s8i.v(composerImpl, materialized, setModifier)
        val spacingLocal = DesignTokens.n
        val innerModifier = coi.M(
            companion,
            (composerImpl.j(spacingLocal) as ig1).b.d.a.d,
            (composerImpl.j(spacingLocal) as ig1).b.d.a.d,
        )
        val innerPolicy = mh4.a(arrangement, horizontalAlignment, composerImpl, 0)
        val innerKeyHash = composerImpl.T.hashCode()
        val innerLocalMap = composerImpl.l()
        val innerMaterialized = ffc.E(composerImpl, innerModifier)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        s8i.v(composerImpl, innerPolicy, setMeasurePolicy)
        s8i.v(composerImpl, innerLocalMap, setLocalMap)
        sv3.s(innerKeyHash, composerImpl, setKeyHash, composerImpl)
        s8i.v(composerImpl, innerMaterialized, setModifier)
        val text = rea.v(lp8.j, composerImpl)
        val textStyle = (composerImpl.j(DesignTokens.p) as ni1).a.d
        eyq.b(
            text,
            null,
            (composerImpl.j(colorsLocal) as fx0).e.c.b,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            0,
            0,
            131066,
        )
        foh.f(composerImpl, zhp.e(companion, (composerImpl.j(spacingLocal) as ig1).b.d.a.c))
        xsl.k(
            state.n,
            null,
            false,
            composerImpl,
            0,
            6,
        )
        // Two p(true) calls, one for each of the inner and outer columns opened with b0 above.
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = bri(state, changed)
    }
}

/**
 * Resolves the default arguments described by the defaults bitmask and forwards qs5 routers to
 * renderRouter. kih and other types emit only an empty group.
 */
fun renderRouterHost(
    router: RouterState,
    index: Int,
    modifier: deg?,
    layoutSpec: i14?,
    composer: pr4,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(-484883476)
    var realChanged = if ((changed and 6) == 0) {
        (if (composerImpl.f(router)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        realChanged = realChanged or (if (composerImpl.d(index)) 32 else 16)
    }
    // Defaults bit 4 marks modifier as defaulted. Its slot is then forced to 0x180 and resolves to
    // aeg.a.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        realChanged = realChanged or 0x180
    } else if ((changed and 0x180) == 0) {
        realChanged = realChanged or (if (composerImpl.f(modifier)) 256 else 128)
    }
    // Defaults bit 8 marks layoutSpec as defaulted. The slot is then filled with 1024 instead of
    // being queried.
    if ((changed and 0xc00) == 0) {
        realChanged = realChanged or
            (if ((defaults and 8) == 0 && (if ((changed and 0x1000) == 0) composerImpl.f(layoutSpec) else composerImpl.h(layoutSpec))) 2048 else 1024)
    }
    val resolvedModifier: deg?
    val resolvedSpec: i14?
    if (composerImpl.O(realChanged and 1, (realChanged and 0x493) != 1170)) {
        composerImpl.T()
        // When bit 0 of changed is set and y() is false, the passed modifier and spec are kept. A
        // defaulted layoutSpec still has its bits 10-12 cleared.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            resolvedModifier = modifier
            realChanged = if ((defaults and 8) != 0) realChanged and 0x1c00.inv() else realChanged
            resolvedSpec = layoutSpec
        } else {
            resolvedModifier = if (modifierDefault != 0) aeg.a else modifier
            if ((defaults and 8) != 0) {
                // A defaulted layoutSpec becomes i14(-1, -1, -1, -1), and its changed bits
                // (0x1c00) are cleared.
                resolvedSpec = i14(-1, -1, -1, -1)
                realChanged = realChanged and 0x1c00.inv()
            } else {
                resolvedSpec = layoutSpec
            }
        }
        composerImpl.q()
        if (router is kih) {
            composerImpl.X(-2116544272)
            composerImpl.p(false)
        } else if (router is qs5) {
            composerImpl.X(-2116543115)
            // The remap keeps router and index in bits 1-6 and moves layoutSpec from bits 10-12 to
            // bits 7-9. The modifier slot is left 0, so renderRouter queries it itself. A null
            // resolvedSpec throws at the !! operator.
            renderRouter(
                router,
                index,
                resolvedSpec!!,
                sz.r0(resolvedModifier, "StateRouter"),
                composerImpl,
                ((realChanged shr 3) and 0x380) or (realChanged and 0x7e),
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(-1188189514)
            composerImpl.p(false)
        }
    } else {
        composerImpl.R()
        resolvedModifier = modifier
        resolvedSpec = layoutSpec
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = hr5(router, index, resolvedModifier, resolvedSpec, changed, defaults, 3.toByte())
    }
}

/**
 * Renders a clickable tab made of a colour bar, a styled label and, when selected or focused, an
 * indicator. It remembers a coroutine scope, an interaction source, a colour state and a t63
 * across passes.
 */
fun renderTabItem(
    label: String,
    onClick: Function0<*>,
    selected: Boolean,
    index: Int,
    count: Int,
    modifier: deg?,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(1759244054)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.d(index)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.d(count)) 16384 else 8192)
    }
    // The six slots use 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536. Bits 0x12493
    // checked against 74898 (0x12492) means every slot is unchanged and bit 0 is clear.
    val realChanged = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.f(modifier)) 131072 else 65536) else dirty
    if (composerImpl.O(realChanged and 1, (realChanged and 0x12493) != 74898)) {
        // Each remembered slot is read with L and, when it holds or4.a, created and written back
        // with h0, in a fixed order that later passes rely on.
        var scopeSlot = composerImpl.L()
        val empty = or4.a
        if (scopeSlot === empty) {
            scopeSlot = q1s.K(EmptyCoroutineContext, composerImpl)
            composerImpl.h0(scopeSlot)
        }
        val coroutineScope = scopeSlot as wy5
        val interactionSlot = composerImpl.L()
        val interactionSource = (if (interactionSlot === empty) sv3.g(composerImpl) else interactionSlot) as llg
        val interactions = icu.R(interactionSource, composerImpl, 6)
        val pressed = interactions.a
        val hovered = interactions.b
        val focused = interactions.c
        var colorSlot = composerImpl.L()
        if (colorSlot === empty) {
            colorSlot = jlh.z(null)
            composerImpl.h0(colorSlot)
        }
        val barColorState = colorSlot as MutableState<Any?>
        // 3072 fills the state argument's slot, so syncTabColorState does not query it.
        syncTabColorState(pressed, hovered, focused, barColorState, composerImpl, 3072)
        val barColor: kzp = barColorState
        var requesterSlot = composerImpl.L()
        if (requesterSlot === empty) {
            requesterSlot = t63()
            composerImpl.h0(requesterSlot)
        }
        val requester = requesterSlot as t63
        val shapesLocal = DesignTokens.d
        val corners = (composerImpl.j(shapesLocal) as nw0).a.a.b
        // Only the first two corner values from DesignTokens.d reach mun.c. The other two are
        // 0.0f.
        val barShape = mun.c(corners.a, corners.b, 0.0f, 0.0f, 12)
        // Index is shifted to start at 1 for the label. For example, index 0 of 3 formats as
        // (label, 1, 3).
        val description = h7h.r(
            if (selected) 2132018758 else 2132018757,
            arrayOf<Any?>(label, index + 1, count),
            composerImpl,
        )
        val labelColorTarget: Long
        if (focused) {
            composerImpl.X(-1845321144)
            labelColorTarget = (composerImpl.j(DesignTokens.f) as fx0).k.c.b.b
            composerImpl.p(false)
        } else {
            composerImpl.X(-1845247674)
            labelColorTarget = (composerImpl.j(DesignTokens.f) as fx0).a.b.c.a
            composerImpl.p(false)
        }
        val labelColor = rep.a(labelColorTarget, null, "TabTextSelected", composerImpl, 384, 10)
        val sizedModifier = icu.t(fyk.B(modifier, e5d.Max), requester)
        val descriptionChanged = composerImpl.f(description)
        var semanticsSlot = composerImpl.L()
        if (descriptionChanged || semanticsSlot === empty) {
            semanticsSlot = ano(description, 13.toByte())
            composerImpl.h0(semanticsSlot)
        }
        val semanticsModifier = ymo.b(sizedModifier, false, semanticsSlot as Function1<*, *>)
        // (realChanged and 0x70) == 32 means onClick's slot reported a change, so the click lambda
        // is rebuilt with the new onClick.
        val clickChanged = composerImpl.h(coroutineScope) or composerImpl.h(requester) or ((realChanged and 0x70) == 32)
        var clickSlot = composerImpl.L()
        if (clickChanged || clickSlot === empty) {
            clickSlot = hul(coroutineScope, onClick, requester, 2.toByte())
            composerImpl.h0(clickSlot)
        }
        val clickableModifier = hns.I(semanticsModifier, interactionSource, null, false, null, clickSlot as Function0<*>, 28)
        val layoutFlag = DesignTokens.t
        val outerPadding: Float
        // The DesignTokens.t flag selects every layout variant below: outer padding 4.0f or 0.0f,
        // label paddings, and indicator offset -2.0f or 2.0f.
        if (composerImpl.j(layoutFlag) as Boolean) {
            composerImpl.X(-440978963)
            (composerImpl.j(DesignTokens.n) as ig1).b
            composerImpl.p(false)
            outerPadding = 4.0f
        } else {
            composerImpl.X(-440908004)
            composerImpl.p(false)
            outerPadding = 0.0f
        }
        val paddedModifier = rea.J(clickableModifier, 0.0f, outerPadding, 1)
        val boxPolicy = a23.c(fxk.b, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = ffc.E(composerImpl, paddedModifier)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.k(mud.s0)
        } else {
            composerImpl.k0()
        }
        s8i.v(composerImpl, boxPolicy, wbb.h)
        s8i.v(composerImpl, localMap, wbb.g)
        s8i.v(composerImpl, compositeKeyHash, wbb.i)
        s8i.r(composerImpl)
        s8i.v(composerImpl, materialized, wbb.f)
        renderColorBar(barColor.value as lg4?, barShape, composerImpl, 6)
        val spacingLocal: x78
        val startPadding: Float
        if (composerImpl.j(layoutFlag) as Boolean) {
            composerImpl.X(1639905970)
            spacingLocal = DesignTokens.n
            startPadding = (composerImpl.j(spacingLocal) as ig1).b.d.b.c
            composerImpl.p(false)
        } else {
            composerImpl.X(1639979347)
            spacingLocal = DesignTokens.n
            startPadding = (composerImpl.j(spacingLocal) as ig1).b.d.b.b
            composerImpl.p(false)
        }
        val endPadding: Float
        if (composerImpl.j(layoutFlag) as Boolean) {
            composerImpl.X(-214888341)
            endPadding = (composerImpl.j(spacingLocal) as ig1).b.d.b.c
            composerImpl.p(false)
        } else {
            composerImpl.X(-214814964)
            endPadding = (composerImpl.j(spacingLocal) as ig1).b.d.b.b
            composerImpl.p(false)
        }
        val bottomPadding: Float
        if (composerImpl.j(layoutFlag) as Boolean) {
            composerImpl.X(-135664878)
            bottomPadding = (composerImpl.j(spacingLocal) as ig1).b.d.b.b
            composerImpl.p(false)
        } else {
            composerImpl.X(-135592462)
            (composerImpl.j(spacingLocal) as ig1).b
            composerImpl.p(false)
            bottomPadding = 4.0f
        }
        if (composerImpl.j(layoutFlag) as Boolean) {
            composerImpl.X(-606532026)
            (composerImpl.j(spacingLocal) as ig1).b
            composerImpl.p(false)
        } else {
            composerImpl.X(-606459610)
            (composerImpl.j(spacingLocal) as ig1).b
            composerImpl.p(false)
        }
        // The top value is always 4.0f. With the flag set, start and end use b.d.b.c and bottom
        // uses b.d.b.b; otherwise start and end use b.d.b.b and bottom is 4.0f.
        val labelPadding = rdi(startPadding, 4.0f, endPadding, bottomPadding)
        val companion = aeg.a
        val labelModifier1 = u13.D(coi.K(companion, labelPadding), label + "Tab")
        var layoutSlot = composerImpl.L()
        if (layoutSlot === empty) {
            layoutSlot = mqp(21.toByte())
            composerImpl.h0(layoutSlot)
        }
        val labelModifier2 = jr6.U(labelModifier1, layoutSlot as Function1<*, *>)
        val labelStyle: nzq
        if (selected) {
            composerImpl.X(-383647575)
            labelStyle = (composerImpl.j(DesignTokens.p) as ni1).a.c
            composerImpl.p(false)
        } else {
            composerImpl.X(-383590938)
            labelStyle = (composerImpl.j(DesignTokens.p) as ni1).a.d
            composerImpl.p(false)
        }
        val labelColorValue = (labelColor.value as lg4).a
        // Only label's slot bits are kept. The same value is passed to drawTabIndicator, whose
        // first slot is also label.
        val labelChanged = realChanged and 0xe
        eyq.b(
            label,
            labelModifier2,
            labelColorValue,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composerImpl,
            labelChanged,
            0,
            131064,
        )
        // Unselected and unfocused tabs emit an empty group instead of the indicator.
        if (!selected && !focused) {
            composerImpl.X(-1826803886)
            composerImpl.p(false)
        } else {
            composerImpl.X(-1827030682)
            val bottomCenter = fxk.h
            val indicatorModifier = n23.a.a(companion, bottomCenter)
            val indicatorOffset: Float
            if (composerImpl.j(layoutFlag) as Boolean) {
                composerImpl.X(-1575792389)
                composerImpl.p(false)
                indicatorOffset = -2.0f
            } else {
                composerImpl.X(-1575745238)
                (composerImpl.j(shapesLocal) as nw0).b
                composerImpl.p(false)
                indicatorOffset = 2.0f
            }
            drawTabIndicator(
                labelChanged,
                composerImpl,
                rea.J(indicatorModifier, 0.0f, indicatorOffset, 1),
                label,
            )
            composerImpl.p(false)
        }
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = rjq(label, onClick, selected, index, count, modifier, changed)
    }
}

/**
 * Draws a box filled with color.a and clipped to shape. When DesignTokens.t is true, the modifier
 * is first extended with the result of a remembered block.
 */
fun renderColorBar(
    color: lg4?,
    shape: kun,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(1688484303)
    // Color is checked into bits 4-6 (32/16) and shape into bits 7-9 (256/128). Bits 1-3 come only
    // from changed; renderTabItem passes 6.
    val realChanged = (if (composerImpl.f(color)) 32 else 16) or changed or
        (if (composerImpl.f(shape)) 256 else 128)
    if (composerImpl.O(realChanged and 1, (realChanged and 0x93) != 146)) {
        // A null colour stores sjq with 0 and returns at once, so nothing is drawn. The later
        // store, with 1, is reached only on the other paths.
        if (color == null) {
            val earlyScope = composerImpl.s()
            if (earlyScope != null) {
                earlyScope.d = sjq(color, shape, changed, 0.toByte())
            }
            return
        }
        val backgroundColor = color.a
        val boxScope = n23.a
        val companion = aeg.a
        val barModifier = boxScope.b(companion)
        val layoutFlag = composerImpl.j(DesignTokens.t) as Boolean
        var blockSlot = composerImpl.L()
        if (blockSlot === or4.a) {
            blockSlot = mqp(22.toByte())
            composerImpl.h0(blockSlot)
        }
        val block = blockSlot as Function1<Any?, Any?>
        a23.a(
            pmq.G(if (layoutFlag) barModifier.t(block.invoke(companion) as deg) else barModifier, backgroundColor, shape),
            composerImpl,
            0,
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope == null) {
        return
    }
    scope.d = sjq(color, shape, changed, 1.toByte())
}

/**
 * Draws a bar sized 2.0f through zhp.e, tagged "TabGroupUnderlineBox" and aligned through n23.a.a
 * with fxk.h. The modifier argument is not applied to the drawing.
 */
fun renderTabGroupUnderline(
    modifier: deg?,
    composer: pr4,
    changed: Int,
) {
    var resolvedModifier = modifier
    val composerImpl = composer as h2a
    composerImpl.Z(-1731655867)
    // The modifier slot is forced to 0x30 rather than queried.
    val realChanged = changed or 0x30
    if (composerImpl.O(realChanged and 1, (realChanged and 0x13) != 18)) {
        val companion = aeg.a
        val base = zhp.d(sz.r0(companion, "TabGroupUnderlineBox"), 1.0f)
        (composerImpl.j(DesignTokens.d) as nw0).b
        val underline = pmq.G(zhp.e(base, 2.0f), (composerImpl.j(DesignTokens.f) as fx0).e.a.c, yp8.g)
        val bottomCenter = fxk.h
        a23.a(
            n23.a.a(underline, bottomCenter),
            composerImpl,
            0,
        )
        // After the body runs, aeg.a replaces the caller's modifier in the stored mq0.
        resolvedModifier = companion
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = mq0(resolvedModifier, changed, 27.toByte())
    }
}

/**
 * Wraps the trace's text in a box with a 1.0f border, a DesignTokens.f colour and four corner
 * values from DesignTokens.d, tagged "TraceIdCode_Box".
 */
fun renderTraceIdBox(
    modifier: deg?,
    trace: imr,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(1703248841)
    var realChanged = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        realChanged = realChanged or (if (composerImpl.f(trace)) 32 else 16)
    }
    if (composerImpl.O(realChanged and 1, (realChanged and 0x13) != 18)) {
        composerImpl.X(742775769)
        val base = zhp.x(modifier, null, 3)
        val shapesLocal = DesignTokens.d
        (composerImpl.j(shapesLocal) as nw0).b
        val borderColor = (composerImpl.j(DesignTokens.f) as fx0).e.a.c
        val topStart = (composerImpl.j(shapesLocal) as nw0).a.c.e.a
        val topEnd = (composerImpl.j(shapesLocal) as nw0).a.c.e.b
        val bottomEnd = (composerImpl.j(shapesLocal) as nw0).a.c.e.c
        val boxModifier = sz.r0(
            sz.V(
                base,
                1.0f,
                borderColor,
                mun.b(topStart, topEnd, (composerImpl.j(shapesLocal) as nw0).a.c.e.d, bottomEnd),
            ),
            "TraceIdCode_Box",
        )
        val boxPolicy = a23.c(fxk.b, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = ffc.E(composerImpl, boxModifier)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.k(mud.s0)
        } else {
            composerImpl.k0()
        }
        s8i.v(composerImpl, boxPolicy, wbb.h)
        s8i.v(composerImpl, localMap, wbb.g)
        s8i.v(composerImpl, compositeKeyHash, wbb.i)
        s8i.r(composerImpl)
        s8i.v(composerImpl, materialized, wbb.f)
        // Passing 0 as changed makes renderTraceIdCode query the text itself.
        renderTraceIdCode(trace.b, composerImpl, 0)
        composerImpl.p(true)
        composerImpl.p(false)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = v4o(28.toByte(), changed, modifier, trace)
    }
}

/**
 * Renders an imr trace as a bordered id box and a jmr trace as nothing. Any other value, null
 * included, throws the value built by ExceptionHelper.v.
 */
fun renderTraceState(
    modifier: deg?,
    trace: kmr?,
    composer: pr4,
    changed: Int,
) {
    val composerImpl = composer as h2a
    composerImpl.Z(-1235344824)
    var realChanged = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        realChanged = realChanged or (if (composerImpl.f(trace)) 32 else 16)
    }
    if (composerImpl.O(realChanged and 1, (realChanged and 0x13) != 18)) {
        if (trace is imr) {
            composerImpl.X(-1755397340)
            // modifier and trace occupy the same first two slots in renderTraceIdBox, so 0x7e
            // forwards their bits unchanged.
            renderTraceIdBox(modifier, trace, composerImpl, realChanged and 0x7e)
            composerImpl.p(false)
        } else {
            if (trace !is jmr) {
                throw ExceptionHelper.v(
                    composerImpl,
                    -1755399029,
                    false,
                )
            }
            composerImpl.X(-1755395284)
            composerImpl.p(false)
        }
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = v4o(27.toByte(), changed, modifier, trace)
    }
}

/**
 * The cast to T is unchecked and erased, so the original throwable is thrown as is. The declared
 * RuntimeException return type lets callers write throw rethrow(e).
 */
@Throws(Throwable::class)
private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
    throw thrown as T
}

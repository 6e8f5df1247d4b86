/*
 * A single Function1 implementation serves many unrelated callbacks by switching on the kind byte;
 * each branch casts the captured first and second values and the invocation argument to the types
 * it expects, then acts on them. Branches range from copying styled text to the clipboard, through
 * accessibility labels, playhead progress reporting and selection state, to building views and
 * focus listeners. Each kind from 0 to 28 has its own branch, and any other value falls through to
 * the sign-in flow delegate. A wrong kind for the captured values fails with a ClassCastException
 * at the first cast, so callers must pair each kind with matching first and second objects.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import com.veltavo.gi.presentation.accessibility.SemanticsKt
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.state.SegmentedTextFieldState
import com.veltavo.gi.presentation.components.ui.beam.SegmentedTextFieldKt
import com.veltavo.gi.presentation.flows.signinmvpd.model.SignInMvpdLaunchOptions
import com.veltavo.gi.presentation.flows.signinmvpd.view.SignInMvpdFlowKt
import com.veltavo.gi.presentation.screens.passwordset.state.SetPasswordFormState
import com.veltavo.gi.presentation.screens.passwordset.view.SetPasswordBodyMobileKt
import com.veltavo.gi.presentation.screens.registrationlookup.state.RegistrationLookupContentState
import com.veltavo.gi.presentation.screens.registrationlookup.view.RegistrationLookupBodyMobileKt
import com.veltavo.gi.presentation.screens.signin.state.SignInFormState
import com.veltavo.gi.presentation.screens.signin.view.SignInBodyMobileKt
import com.veltavo.gi.presentation.screens.signinidfirst.state.SignInIdFirstContentState
import com.veltavo.gi.presentation.screens.signinidfirst.view.SignInIdFirstBodyMobileKt
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItemUnsupported
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Holds two captured values and a kind byte chosen at construction; invoke reads all three on
 * every call and never changes them, so one instance always runs the same branch.
 */
class TaggedFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Places progress into first and label into second with kind 2, which is the order the kind 2
     * branch casts them back in.
     */
    constructor(label: String, progress: rlm) : this(progress, label, 2)

    /**
     * Returns Unit for side-effect branches and a built object for the ones that construct menus,
     * actions or delegate results; the argument is ignored by branches 0, 6, 10, 16 and 19.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val p1t = first as pd4
                val p2t = second as String
                var text: CharSequence = p2t
                // The plain string in second is the clipboard text; the xs0 wrapper is only used
                // to get its span ranges.
                val annotatedString = xs0(p2t)
                val clipboardManager: ClipboardManager = (p1t as fh0).a()
                // With no span ranges the plain String goes to the clipboard unchanged and no
                // parcel is obtained.
                if (annotatedString.b().isNotEmpty()) {
                    val spannableString = SpannableString(text)
                    val offhandSpanBuilder = MultiTypeHandler2(18.toByte())
                    // One Parcel is obtained up front and replaced at the start of each span, so
                    // it always holds exactly one span's fields when marshalled.
                    offhandSpanBuilder.delegate = Parcel.obtain()
                    val ranges = annotatedString.b()
                    val size = ranges.size
                    // Each span style is serialized into a parcel and attached as a Base64 annotation
                    for (idx in 0 until size) {
                        val annotation = ranges[idx] as ws0
                        val spanStyle = annotation.a as vqp
                        val start = annotation.b
                        val end = annotation.c

                        (offhandSpanBuilder.delegate as Parcel).recycle()
                        offhandSpanBuilder.delegate = Parcel.obtain()

                        val textForegroundStyle = spanStyle.a
                        val background = spanStyle.l
                        val letterSpacing = spanStyle.h
                        val fontSize = spanStyle.b
                        val color = textForegroundStyle.b()
                        val unspecifiedColor = lg4.h

                        // Each optional field is written only when set, preceded by its own tag
                        // byte (1 here, up to 12 for shadow), so a reader can tell which fields
                        // follow from the tags alone.
                        if (!s2s.a(color, unspecifiedColor)) {
                            offhandSpanBuilder.writeByte2(1)
                            (offhandSpanBuilder.delegate as Parcel).writeLong(dlt.v0(spanStyle.a.b()))
                        }

                        val unspecifiedUnit = h0r.c
                        // Font size and letter spacing are compared against the same unspecified
                        // unit value from h0r.c and skipped when equal.
                        if (!h0r.a(fontSize, unspecifiedUnit)) {
                            offhandSpanBuilder.writeByte2(2)
                            offhandSpanBuilder.writeOptionalFloat(fontSize)
                        }

                        val fontWeight = spanStyle.c
                        if (fontWeight != null) {
                            offhandSpanBuilder.writeByte2(3)
                            (offhandSpanBuilder.delegate as Parcel).writeInt(fontWeight.a)
                        }

                        val fontStyle = spanStyle.d
                        if (fontStyle != null) {
                            offhandSpanBuilder.writeByte2(4)
                            // Font style is narrowed to one byte: 0 stays 0, 1 stays 1, and any
                            // other value is also written as 0.
                            offhandSpanBuilder.writeByte2(
                                when (fontStyle.a) {
                                    0 -> 0
                                    1 -> 1
                                    else -> 0
                                }.toByte()
                            )
                        }

                        val fontSynthesis = spanStyle.e
                        if (fontSynthesis != null) {
                            offhandSpanBuilder.writeByte2(5)
                            // Font synthesis is mapped to one byte: 0 to 0, 0x0000ffff to 1, 1 to
                            // 2, 2 to 3, and anything else to 0.
                            offhandSpanBuilder.writeByte2(
                                when (fontSynthesis.a) {
                                    0 -> 0
                                    0x0000ffff -> 1
                                    1 -> 2
                                    2 -> 3
                                    else -> 0
                                }.toByte()
                            )
                        }

                        val fontFeatureSettings = spanStyle.g
                        if (fontFeatureSettings != null) {
                            offhandSpanBuilder.writeByte2(6)
                            (offhandSpanBuilder.delegate as Parcel).writeString(fontFeatureSettings)
                        }

                        if (!h0r.a(letterSpacing, unspecifiedUnit)) {
                            offhandSpanBuilder.writeByte2(7)
                            offhandSpanBuilder.writeOptionalFloat(letterSpacing)
                        }

                        val baselineShift = spanStyle.i
                        if (baselineShift != null) {
                            offhandSpanBuilder.writeByte2(8)
                            offhandSpanBuilder.writeFloat2(baselineShift.a)
                        }

                        val geometricTransform = spanStyle.j
                        if (geometricTransform != null) {
                            // The transform writes two floats after tag 9, taken from fields a and
                            // b in that order.
                            offhandSpanBuilder.writeByte2(9)
                            offhandSpanBuilder.writeFloat2(geometricTransform.a)
                            offhandSpanBuilder.writeFloat2(geometricTransform.b)
                        }

                        // Background reuses the unspecified colour value checked for the
                        // foreground, so both colours are omitted under the same condition.
                        if (!s2s.a(background, unspecifiedColor)) {
                            offhandSpanBuilder.writeByte2(10)
                            (offhandSpanBuilder.delegate as Parcel).writeLong(dlt.v0(background))
                        }

                        val textDecoration = spanStyle.m
                        if (textDecoration != null) {
                            offhandSpanBuilder.writeByte2(11)
                            (offhandSpanBuilder.delegate as Parcel).writeInt(textDecoration.a)
                        }

                        val shadow = spanStyle.n
                        if (shadow != null) {
                            offhandSpanBuilder.writeByte2(12)
                            (offhandSpanBuilder.delegate as Parcel).writeLong(dlt.v0(shadow.a))
                            // The shadow offset is one Long holding two float bit patterns; the
                            // high 32 bits become the first float and the low 32 bits the second,
                            // followed by the third float from shadow.c.
                            val shadowOffset = shadow.b
                            offhandSpanBuilder.writeFloat2(Float.fromBits((shadowOffset shr 32).toInt()))
                            // Masking with 0xffffffffL before toInt keeps only the low half; for a
                            // packed value 0x3F800000_40000000 this reads bits 0x40000000 (2.0f)
                            // after reading 0x3F800000 (1.0f) from the high half.
                            offhandSpanBuilder.writeFloat2(Float.fromBits((shadowOffset and 0xffffffffL).toInt()))
                            offhandSpanBuilder.writeFloat2(shadow.c)
                        }

                        val bytes = (offhandSpanBuilder.delegate as Parcel).marshall()
                        // Flag 0 is Base64.DEFAULT, so the encoded string may contain line breaks.
                        val spanData = Base64.encodeToString(bytes, 0)

                        // Exclusive-exclusive spans cover start up to end without growing when
                        // text is inserted at either edge.
                        spannableString.setSpan(
                            Annotation("androidx.compose.text.SpanStyle", spanData),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    text = spannableString
                }
                // The clipboard gets either the original String or the annotated SpannableString
                // under the label "plain text".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", text))
                return Unit
            }

            14.toByte() -> {
                val p1t = first as bbo
                val p2t = second as MutableState<Any?>
                val it = p1 as exq
                // The incoming value is stored in the state first, then a nested field of it is
                // passed to the callback, so observers of the state see the new value before the
                // callback runs.
                p2t.value = it
                p1t.b.invoke(it.a.b)
                return Unit
            }

            13.toByte() -> {
                val p1t = first as eao
                val p2t = second as gao
                val it = p1 as e18
                val isRtl = it.b
                val offset = it.a
                // The scroll amount is -1 when the flag in it.b is set and 1 otherwise.
                val scrollAmount = if (isRtl) -1f else 1f
                var scrollVector = f0i.a(offset, 0f, 1)
                // The vector is first built with argument 1 and rebuilt with argument 2 whenever
                // the orientation in p2t.d is anything other than Horizontal.
                if (p2t.d != y9i.Horizontal) {
                    scrollVector = f0i.a(offset, 0f, 2)
                }
                p1t.a(1, f0i.g(scrollAmount, scrollVector))
                return Unit
            }

            12.toByte() -> {
                val p1t = first as ang
                val p2t = second as eat
                val it = p1 as eat
                // The new state combines the captured eat value with the incoming one and replaces
                // whatever p1t.a held.
                val state = ky8(p2t, it)
                p1t.a.value = state
                return Unit
            }

            11.toByte() -> {
                return ntr(p1, first as dfh, second as String)
            }

            10.toByte() -> {
                val p1t = first as ty9
                val p2t = second as Function0<Any>
                // The flag is read under the lock on p1t.c so it matches what other holders of
                // that lock last wrote; when set, a fixed EmptyAction is returned instead of a
                // wrapper around p1t and the supplier.
                val flag = synchronized(p1t.c) { p1t.f }
                return if (flag)
                    EmptyAction(6)
                else
                    ActionWrapper(
                        dkn(
                            p1t,
                            p2t
                        ), 20
                    )
            }

            9.toByte() -> {
                return RegistrationLookupBodyMobileKt.a(
                    first as mn9,
                    second as RegistrationLookupContentState,
                    p1 as imd
                )
            }

            8.toByte() -> {
                val p1t = first as han
                val p2t = second as Throwable?
                val it = p1 as Throwable?
                synchronized(p1t.c) {
                    val r = p2t
                    // The incoming throwable is attached as suppressed to the captured one only
                    // when both exist and it is not a CancellationException; in every case p1t.e
                    // ends up as the captured throwable, which may be null.
                    if (r != null && it != null) {
                        val suppressed = if (it is CancellationException)
                            null
                        else
                            it
                        suppressed?.let { n -> r.addSuppressed(n) }
                    }
                    p1t.e = r
                    p1t.u.l(null, fan.ShutDown)
                }
                return Unit
            }

            7.toByte() -> {
                val p1t = first as ws4
                val p2t = second as mmg?
                p1t.z(p1)
                p2t?.a(p1)
                return Unit
            }

            6.toByte() -> {
                val p1t = first as nn9
                val p2t = second as MutableState<Any?>
                // The argument is ignored; the action is built from the captured values with tag
                // 13.
                return DisposalAction(p1t, p2t, 13)
            }

            5.toByte() -> {
                val p1t = first as DescribedItem
                val p2t = second as String
                val it = p1 as lno
                val accessibility =
                    p1t.description.ifEmpty { p2t }

                ino.k(accessibility, it)
                return Unit
            }

            4.toByte() -> {
                val p1t = first as Function2<Any?, Any?, Unit>
                val p2t = second as String
                val it = p1 as so9
                // The captured string is passed as the first argument and the result of it.a() as
                // the second.
                p1t(p2t, it.a())
                return Unit
            }

            3.toByte() -> {
                val p1t = first as ocn
                val p2t = second as ProgressReporterPlugin
                val event = p1 as PlayerEvent
                when (event) {
                    is PlayheadResetEvent -> {
                        // A reset event stores its playhead in p1t.a, which the update branch
                        // later casts to PlayheadData, so an update arriving before any reset
                        // fails that cast.
                        p1t.a = event.playhead
                    }

                    is PlayheadUpdateEvent -> {
                        val playheadData = p1t.a as PlayheadData
                        val contentPlayheadMs = event.playhead
                        val adPeriod = p2t.progress
                        val adBreak = p2t.contentMetadata
                        // Reporting needs both progress and metadata present and isTracking to
                        // accept the content playhead stored by the last reset.
                        if (adPeriod != null && adBreak != null && playheadData.contentPlayheadMs.let { p2t.isTracking(it) }) {
                            val currentStream = p2t.period
                            if (currentStream != null) {
                                val adEndMs =
                                    currentStream.start + if (currentStream.duration == 0L) p2t.defaultDuration else currentStream.duration
                                val isLastAdPeriod =
                                    contentPlayheadMs.contentPlayheadMs > adEndMs
                                if (isLastAdPeriod) {
                                    try {
                                        // Any Exception from building or sending the report is
                                        // logged with its message, or with a fallback naming the
                                        // metadata id, and not rethrown.
                                        p2t.report(p2t.createReport(adBreak, adPeriod.toInt()))
                                    } catch (e: Exception) {
                                        Logger2.error(
                                            "ProgressReporterPlugin",
                                            e,
                                            e.message
                                                ?: "Failed to report progress for ${adBreak.id}"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            2.toByte() -> {
                val p1t = first as rlm
                val p2t = second as String
                val it = p1 as lno
                // Multiplying by 100 and truncating gives whole percent: 0.456 becomes 45, and
                // with the label "Loading" the text is "Loading 45 %".
                val percentText = (p1t.a * 100).toInt().toString() + " %"
                val prefix = p2t
                val completeString = "$prefix $percentText"
                ino.k(completeString, it)
                return Unit
            }

            1.toByte() -> {
                val p1t = first as Function1<Any?, Unit>
                val p2t = second as pw6
                val it = p1 as bhn

                val trackWidthPx = it.a.toInt()
                val trackLengthPx = it.b.toInt()
                val stepSizeDp = p2t.b()
                // The step count is the difference of the two measured values divided by the step
                // size; with 20 and 220 and a step of 50 the quotient is 4.
                val trackLengthDp = trackLengthPx - trackWidthPx
                val stepsCount = (trackLengthDp / stepSizeDp)
                p1t(k08(stepsCount))
                return Unit
            }

            16.toByte() -> {
                val p1t = first as Function1<qdo, Unit>
                val p2t = second as qdo
                // The argument is ignored; the captured callback always receives the captured
                // value.
                p1t(p2t)
                return Unit
            }

            17.toByte() -> {
                val p1t = first as qeo
                val p2t = second as FocusRequester
                val it = p1 as azd
                val sectionItems = p1t.b
                val keyFactory = KeyFunction(25)
                val size = sectionItems.size
                // The key, content-type and item-content factories all read the same sectionItems
                // list whose size is passed alongside them, so they must stay in step with that
                // count.
                val itemKeys = ItemKeyFunction(keyFactory, sectionItems, 7)
                val contentTypes = ContentTypeFunction(sectionItems, 21, false)
                val itemContent = ItemContentFunction(sectionItems, p1t, p2t, 1)
                val content = qp4(2039820996, itemContent, true)
                (it as ryd).q0(size, itemKeys, contentTypes, content)
                return Unit
            }

            18.toByte() -> {
                return SegmentedTextFieldKt.m(
                    first as SegmentedTextFieldState,
                    second as MutableState<Any?>,
                    p1 as String
                )
            }

            19.toByte() -> {
                val p1t = first as imo
                val p2t = second as rsd
                // The argument is ignored; p1t.c is invoked with the captured value.
                p1t.c.invoke(p2t)
                return Unit
            }

            20.toByte() -> {
                return SemanticsKt.b(first as List<*>, second as StringResources, p1 as lno)
            }

            21.toByte() -> {
                val p1t = first as dxo
                val p2t = second as MvpdExpirationData
                // Only the value inside the expiration data reaches the callback.
                p1t.c.f.invoke(p2t.value)
                return Unit
            }

            22.toByte() -> {
                val p1t = first as SearchSectionModel
                val p2t = second as ief
                val query = p1 as String
                val callback = p1t.onItemClick
                val id = p1t.pageSection.id
                val pageSection: PageSection = p1t.pageSection
                val mapper = p2t.b as ig
                val unsupported = PageSectionItemUnsupported.INSTANCE
                val empty = iih.a
                // The callback gets the typed query, the section id and a mapped item built from
                // the section with fixed defaults and the "search" string.
                callback.invoke(
                    query,
                    id,
                    mapper.u(
                        igi(
                            unsupported, empty, pageSection, 0, t89.i, "", empty, "search", null,
                            bvc.c, auc.b, null, hp1.a, null, null, null, null
                        )
                    )
                )
                return Unit
            }

            23.toByte() -> {
                return SetPasswordBodyMobileKt.e(
                    first as mn9,
                    second as SetPasswordFormState,
                    p1 as imd
                )
            }

            24.toByte() -> {
                val p1t = first as g2p
                val p2t = second as e2p
                val it = p1 as so9
                val selected = it.a()
                // Selecting stores this item; deselecting clears the state only if it still holds
                // this same instance, so deselecting one item never wipes a later selection of
                // another.
                if (selected) {
                    p1t.b.value = p2t
                } else {
                    if (p1t.b.value === p2t) {
                        p1t.b.value = null
                    }
                }
                return Unit
            }

            15.toByte() -> {
                val provider = first as gzd
                val scrollState = second as klg
                val it = p1 as jrn
                var boundBar =
                    (scrollState as eoi).f()

                // Only when provider.e.b.f() returns 0 is the other measured value considered as a
                // bound.
                val headsPresent =
                    provider.e.b.f() == 0

                if (headsPresent) {
                    val visibleBar = provider.e.c.f()
                    // The smaller of the two values is kept; with a bound of 120 and a visible
                    // value of 80 the call below receives -80.
                    if (visibleBar <= boundBar) {
                        boundBar = visibleBar
                    }
                }

                // The bound is negated before being passed to it.E.
                it.E(-boundBar.toFloat())
                return Unit
            }

            26.toByte() -> {
                val p1t = first as MenuItemListener
                val p2t = second as MutableState<Any?>
                val it = p1 as Context
                // Inflating with a null root gives a view without parent layout params; the cast
                // below requires the layout's root to be a MenuView.
                val inflater = LayoutInflater.from(it).inflate(R.layout.dplus_dropdown_menu, null)
                val menu = inflater as MenuView
                menu.itemSelectedListeners.add(p1t)
                // The key listener shares the captured MutableState, so key handling in the menu
                // can read and change the same state as the caller.
                menu.setOnKeyListener(MenuKeyListener(p2t, 0))
                return menu
            }

            27.toByte() -> {
                return SignInBodyMobileKt.b(
                    first as mn9,
                    second as SignInFormState,
                    p1 as imd
                )
            }

            28.toByte() -> {
                return SignInIdFirstBodyMobileKt.b(
                    first as mn9,
                    second as SignInIdFirstContentState,
                    p1 as imd
                )
            }

            25.toByte() -> {
                val root = first as View
                val focusManager = second as mn9
                // The listener is registered on the root's view tree observer and handed, with the
                // root, to the returned action with tag 14.
                val listener = FocusChangeWatcher(1, root, focusManager)
                root.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
                return DisposalAction(root, listener, 14)
            }

            else -> {
                // Every kind without its own branch lands here, so a mismatched kind surfaces as a
                // cast failure in this call.
                return SignInMvpdFlowKt.h(
                    first as Function1<Any?, Unit>,
                    second as SignInMvpdLaunchOptions,
                    p1 as ttg
                )
            }
        }
    }
}

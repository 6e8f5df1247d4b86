/*
 * Implements many unrelated one-argument callbacks in one class: the byte kind picks a branch,
 * which casts the two captured values and the argument to the types that branch needs. The
 * branches cover navigation graphs, style building, event-stream triggers, drawing, effect setup
 * that returns disposers, ad ranges, a locked cache and value mirroring. Several branches mutate
 * the captured objects (counters, holders, accumulators, registries), so one instance can change
 * shared state on every call. Some branches create further instances; for example, kind 7 wraps a
 * kind 8 function that runs later at draw time. Any kind other than 0 to 28 takes the final
 * scaling branch.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.accessibility.AccessibilityManager
import com.veltavo.gi.presentation.flows.magiclinksignin.model.SignInWithCodeFlowState
import com.veltavo.gi.presentation.flows.magiclinksignin.view.SignInWithCodeFlowKt
import com.veltavo.gi.presentation.flows.tveauthorization.TveAuthorizationFlowMobileKt
import com.veltavo.gi.presentation.flows.tveauthorization.TveLaunchOptions
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowAction
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowState
import com.veltavo.gi.presentation.flows.unifiedauthentication.viewmodel.UnifiedAuthenticationFlowViewModel
import com.veltavo.gi.presentation.screens.unifiedauthentication.view.UnifiedAuthenticationBodyMobileKt
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.getContentPlaylistIdOrNull
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.plus.cms.content.data.mappers.TemplateReplacementMapper
import com.veltavo.plus.cms.content.data.mappers.TemplateReplacementMapperImpl
import kotlin.Pair
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Single-argument function whose behaviour is selected by [kind]; [first] and [second] are the captured values.
 */
class DispatchingFunction1(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 10 function, which styles the span range from the link's current interaction
     * state.
     */
    constructor(
        highlighter: TextLinkHighlighter,
        first: SpanRange,
        second: LinkInteraction
    ) : this(first, second, 10.toByte())

    /**
     * Builds a kind 28 function; the parameters arrive in the opposite order to the stored first
     * and second fields.
     */
    constructor(
        second: DeltaAccumulator,
        first: Function1<Any?, Any?>
    ) : this(first, second, 28.toByte())

    /**
     * Each branch casts first, second and value to the types it expects, so pairing a kind with
     * other types fails with ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            0 -> SignInWithCodeFlowKt.signInWithCodeGraph(
                first as Function1<Any?, Any?>,
                second as SignInWithCodeFlowState,
                value as NavigationGraphScope
            )
            1 -> {
                val context = first as StyleKey
                val messageData = second as ThemeSpec
                StyleValueBuilder.putValue(value as StyleValueBuilder, context, 0, 0, messageData.styleValue, 4)
                Unit
            }
            2 -> {
                val subscription = first as SourceBinding
                val details = second as ItemDetails
                val removedSubscriptionData = value as ItemRequest
                // The result combines the binding's source and its config's value with the
                // captured details and the incoming request.
                ItemRequestResult(subscription.source, (subscription.config as SourceConfig).value, details, removedSubscriptionData)
            }
            3 -> {
                val flags = first as StreamFlags
                val context = second as StreamContext
                val request = value as PlaybackSession
                val isOnDemand = request.content.streamType == StreamType.VOD
                // The disabling option is chosen by stream type: VOD reads vodOption, any other
                // type reads liveOption, and a set option turns the extra trigger off.
                val isEnabled: Boolean = if (isOnDemand) !flags.vodOption else !flags.liveOption
                val shared = (context.events as EventStream).share()
                // Both type filters here are built from the one shared stream.
                val trigger1 = EventObservable.merge(
                        shared.ofType(PrimaryEvent::class.java)
                                .flatMap(EventMapperFunction(EventMapper(8.toByte(), isEnabled), 26.toByte())),
                        shared.ofType(SecondaryEvent::class.java)
                                .flatMap(EventMapperFunction(EventMapper(9.toByte(), isEnabled), 27.toByte()))
                )
                val trigger2 = trigger1.share()
                // When disabled, the extra trigger is empty, so the result carries only trigger2;
                // when enabled, update events that pass the filter are also looked up against the
                // config source and emitted alongside it.
                val forceTrigger =
                        if (isEnabled) {
                            val lastMetaConfig = flags.configSource
                            trigger2
                                    .ofType(UpdateEvent::class.java)
                                    .filter(RxFunctionWrapper(UpdateFilter(2.toByte()), 11.toByte()))
                                    .flatMapSingle(RxFunctionWrapper(ConfigLookup(lastMetaConfig, 18.toByte()), 12.toByte()))
                        } else {
                            EventObservable.empty()
                        }
                EventObservable.merge(trigger2, forceTrigger)
            }
            4 -> {
                val result = first as HandleRef
                val logger = second as StateHandle
                value as EffectScope
                // Stores the state handle on the reference before returning a disposer built from
                // both.
                result.handle = logger
                EffectDisposer(result, logger, 15.toByte())
            }
            5 -> {
                val activity = first as Context
                val liveData = second as MutableValueHolder
                value as EffectScope
                val accessibility = activity.getSystemService(AccessibilityManager::class.java)
                val listener = TouchExplorationListener(activity, liveData)
                // The holder is seeded with the current touch-exploration state before the
                // listener is registered, so it has a value even if no change is ever reported.
                liveData.setValue(AccessibilityHelper.isTouchExplorationEnabled(activity))
                accessibility.addTouchExplorationStateChangeListener(listener)
                // The disposer receives the same manager and listener that were registered.
                EffectDisposer(accessibility, listener, 16.toByte())
            }
            6 -> TemplateReplacementMapperImpl.replacePlaceholder(
                first as TemplateReplacementMapperImpl,
                second as TemplateReplacementMapper.Param,
                value as String
            )
            7 -> {
                val disposable = first as OutlineProvider
                val kit = second as ColorProvider
                val data = value as DrawCacheScope
                val template =
                    disposable.createOutline(data.params.size(), data.params.getLayoutDirection(), data)
                // Drawing is deferred: the outline is built now from the cache size and layout
                // direction, while a kind 8 function captures it with the colour provider and runs
                // at draw time.
                data.onDraw(DrawBlock(DispatchingFunction1(template, kit, 8.toByte()), 5.toByte()))
            }
            8 -> {
                val painter = first as ShapeOutline
                val resizer = second as ColorProvider
                // The colour is read on every draw rather than captured once.
                OutlineDrawer.drawOutline(value as DrawingScope, painter, resizer.color())
                Unit
            }
            9 -> {
                val activity = first as MutableValueHolder
                val liveData = second as StateObserver
                val config = value as EffectScope
                EffectDisposer(activity, liveData, 17.toByte())
            }
            10 -> {
                val kit = first as SpanRange
                val description = (second as LinkInteraction).interactionState
                val output = value as AnnotatedTextScope
                val override = kit.item as LinkAnnotationData
                val entry = override.styles()?.style
                // Styles stack in a fixed order: base, then focused (flag bit 1), hovered (bit 2)
                // and pressed (bit 4), with each later style merged onto the accumulated one. For
                // example, flags 5 (focused and pressed) give base merged with focused, then
                // merged with null, then with pressed. Without a base style, the focused style, or
                // null, is carried on unmerged.
                var eventKey =
                    if ((description.interactionFlags() and 1) != 0)
                        override.styles()?.focusedStyle
                    else null
                if (entry != null) {
                    eventKey = entry.merge(eventKey)
                }
                var changingKey =
                    if ((description.interactionFlags() and 2) != 0)
                        override.styles()?.hoveredStyle
                    else null
                if (eventKey != null) {
                    changingKey = eventKey.merge(changingKey)
                }
                val resultKey =
                    if ((description.interactionFlags() and 4) != 0)
                        override.styles()?.pressedStyle
                    else null
                val attributes =
                    if (changingKey != null) changingKey.merge(resultKey) else resultKey
                val quantity = BooleanHolder(0)
                output.result = output.source.transform(SpanStyleTransformer(quantity, kit, attributes, 21.toByte()))
                Unit
            }
            11 -> {
                val animator = first as TextLinkHighlighter
                val kit = second as SpanRange
                val disposable = value as GraphicsLayerConfig
                val entry = animator.text
                val data = animator.layoutState.value as TextLayoutSnapshot?
                val listener =
                    if (entry == (if (data != null) data.input.text else null)) {
                        val bounds = animator.layoutState.value as TextLayoutSnapshot?
                        bounds?.let { bound ->
                            val cfg = bound.paragraphs
                            TextLinkHighlighter.clampedRange(kit, bound)?.let { pair ->
                                val count = pair.end
                                val index = pair.start
                                val vis = bound.pathForRange(index, count)
                                val fromPoint = bound.boundingBox(index)
                                val toPoint = bound.boundingBox(count - 1)
                                // x is the smaller left edge of the first and last characters when
                                // both are on one line, else 0; y is the top of the first
                                // character, so the point (x, y) of the path is moved to the
                                // origin.
                                val dimensions =
                                    if (cfg.lineForOffset(index) == cfg.lineForOffset(count - 1))
                                        Math.min(toPoint.left, fromPoint.left)
                                    else
                                        0.0f
                                val sidelength = fromPoint.top
                                // Packs (x, y) into one long and flips the sign bit of both halves to get (-x, -y)
                                vis.translate(
                                    ((dimensions.toRawBits().toLong() shl 32)
                                            or (sidelength.toRawBits().toLong() and 0xffffffffL))
                                            xor -0x7fffffff80000000L
                                )
                                vis
                            }
                        }
                    } else null
                // Only a built path becomes the layer's shape, with clipping enabled.
                listener?.let {
                    val out = PathShape(it)
                    disposable.setShape(out)
                    disposable.setClip(true)
                }
                Unit
            }
            12 -> {
                val changeSetReset = first as List<Pair<StyleKey, PackedColor>>?
                val changeSetIncrement = second as List<Pair<StyleKey, Function0<PackedColor>?>>?
                val metaConfig = value as StyleValueBuilder
                // Fixed colours are written first, then each producer's current colour, with 0L
                // for a null producer; a null list is skipped.
                changeSetReset?.forEach { (eventType, dimensions) ->
                    StyleValueBuilder.putColor(metaConfig, eventType, dimensions.value)
                }
                changeSetIncrement?.forEach { (eventType, producer) ->
                    StyleValueBuilder.putColor(metaConfig, eventType, if (producer != null) producer.invoke().value else 0L)
                }
                Unit
            }
            13 -> {
                val text = first as Paint
                val textCondenser = second as TextState
                val data = value as DrawingScope

                // Size packs the width into the high 32 bits and the height into the low 32 bits
                // as float bits. Because ascent is negative, this places the baseline so the text
                // box is vertically centred: height 100, ascent -20, descent 5 give (100 - 5 + 20)
                // / 2 = 57.5.
                val vertical =
                    (Float.fromBits((data.size() and 0xffffffffL).toInt()) - text.descent() - text.ascent()) / 2.0f
                val nativeCanvas = CanvasInterop.nativeCanvas(data.drawContext().canvas())
                // x is half the width; how the text sits around that point depends on the paint's
                // alignment.
                nativeCanvas.drawText(
                    textCondenser.value as String,
                    Float.fromBits((data.size() shr 32).toInt()) / 2.0f, vertical, text
                )
                Unit
            }
            14 -> {
                val vmapAd = first as AdBreakSource
                val vastAdIds = second as IntCounter
                val output = value as RangeBuilder.AdBreakBuilder
                val options = vmapAd.adBreak
                val adSystem =
                    (options.ads as List<AdEntry>)
                // Ids come from the shared counter and advance once per ad: a counter at 3 with
                // two ads assigns ids 3 and 4 and ends at 5, and later calls continue from there.
                adSystem.forEach { ad ->
                    output.linearAd(
                        ad.start.time.toDuration(),
                        ad.end.time.toDuration(),
                        vastAdIds.value,
                        AdBlock(ad, null, 1.toByte()),
                        ad.tracking
                    )
                    vastAdIds.value++
                }
                Unit
            }
            15 -> {
                val predicate = first as Function1<InteractionEvent, Boolean>?
                val canceller = second as StateHandle
                val entry = value as InteractionEvent?
                if (entry != null && entry.type == 6) {
                    val data = if (predicate != null) predicate.invoke(entry) else false
                    runCatching { StateHandle.isSet(canceller) }.getOrDefault(false) || data
                } else false
            }
            16 -> {
                val signalResponseBefore = first as MediatorValue
                val parser = second as ValueMapper
                // The raw value is mapped before it is stored.
                signalResponseBefore.updateValue(parser.invoke(value))
                Unit
            }
            17 -> {
                val signalRequestAfter = first as MediatorValue
                val initializer = second as BooleanHolder
                val signalResponseAfter = signalRequestAfter.currentValue()
                // Updates on the first call while the flag is set, and afterwards only on a
                // change. Null to non-null, a differing non-null value and non-null to null all
                // count as changes; null to null does not.
                if (initializer.value || signalResponseAfter == null && value != null || signalResponseAfter != null && signalResponseAfter != value) {
                    // Clearing the flag means the unconditional update happens only once.
                    initializer.value = false
                    signalRequestAfter.updateValue(value)
                }
                Unit
            }
            18 -> {
                val s = first as TaskScope
                val tuner = second as TunerRegistry
                value as EffectScope
                val data = StartMode.DEFAULT
                // Launches the tuner start task in the given scope each time this effect starts.
                TaskLauncher.launch(s, null, TunerStartTask(tuner, null), 1)
                EmptyDisposer(7.toByte())
            }
            19 -> {
                val tuner = first as TunerRegistry
                val input = second as TunerInputListener
                value as EffectScope
                // Branches 19 to 21 add the listener or filter to the matching registry list and
                // return a disposer holding the registry and that same object.
                tuner.inputListeners.add(input)
                EffectDisposer(tuner, input, 20.toByte())
            }
            20 -> {
                val tuner = first as TunerRegistry
                val filter = second as TunerFilter
                value as EffectScope
                tuner.filters.add(filter)
                EffectDisposer(tuner, filter, 21.toByte())
            }
            21 -> {
                val tuner = first as TunerRegistry
                val tve = second as TunerOutputListener
                value as EffectScope
                tuner.outputListeners.add(tve)
                EffectDisposer(tuner, tve, 22.toByte())
            }
            22 -> TveAuthorizationFlowMobileKt.tveAuthorizationGraph(
                first as TveLaunchOptions,
                second as NavigationController,
                value as NavigationGraphScope
            )
            23 -> {
                val tve = first as ToggleCallbacks
                // True calls onEnabled with the item and the string; false calls onDisabled with
                // the item only.
                val output = tve.item
                val flag = second as String
                val dmo = value as Boolean
                if (dmo) {
                    tve.onEnabled.invoke(output, flag)
                } else {
                    tve.onDisabled.invoke(output)
                }
                Unit
            }
            24 -> {
                val tuner = first as SynchronizedCache
                val event = second as CacheKey
                val data = value as CacheEntry
                val lock = tuner.lock as CacheLock
                // Under the cache lock, a present entry is stored under the key and an absent one
                // removes the key, so this path never stores absent entries.
                synchronized(lock) {
                    if (data.isPresent()) {
                        val map = tuner.entries as EntryMap
                        map.put(event, data)
                    } else {
                        (tuner.entries as EntryMap).remove(event)
                    }
                }
                Unit
            }
            25 -> UnifiedAuthenticationBodyMobileKt.onBodyEvent(
                first as UnifiedAuthUiState,
                second as String,
                value as AuthBodyAction
            )
            26 -> UnifiedAuthenticationFlowViewModel.applyAccountLookup(
                first as UnifiedAuthenticationFlowAction.AccountLookupCompletedAction,
                second as String,
                value as UnifiedAuthenticationFlowState
            )
            27 -> {
                val viewModel = first as UpNextOverlayViewModel
                val metadata = second as ContentMetadata
                val filter = value as List<*>
                // At least two items are required, and the one at index 1 is shown. Shorter lists
                // are logged and reported as an error naming the content's playlist id, and
                // hasNext is left unchanged.
                if (filter.size >= 2) {
                    viewModel.hasNext = true
                    viewModel.showNext(filter[1] as ContentMetadata, true)
                } else {
                    AppLog.log(
                            """UpNextOverlayViewModel""",
                            """not received enough items via getNextContentMetadataList"""
                    )
                    viewModel.reportError(
                            Exception("Failed to fetch next metadata with contentPlaylistId ${metadata.getContentPlaylistIdOrNull()}: list size is below minimum required.")
                    )
                }
                Unit
            }
            28 -> {
                val callback = first as Function1<Any?, Any?>
                val accumulator = second as DeltaAccumulator
                val schedulerTime = value as Long
                // The pending amount is read and reset to 0 before the callback runs, so each
                // accumulated delta is delivered once.
                val intermediateClipBox = accumulator.pending
                accumulator.pending = 0.0f
                callback.invoke(intermediateClipBox)
                Unit
            }
            else -> {
                val techniques = first as ScaleSpec
                val animators = second as Rect
                val consumer = value as GraphicsLayerConfig
                // The layer height (the low 32 bits of size) is divided by the rectangle's larger
                // side to give a factor; a zero-sized rectangle leaves the raw height.
                val clipBoxWidth = animators.width().toFloat()
                val clipBoxHeight = animators.height().toFloat()
                var vis = Float.fromBits((consumer.size and 0xffffffffL).toInt())
                val preferredScale = Float.fromBits((consumer.size and 0xffffffffL).toInt()) * 0.8f
                if (clipBoxWidth != 0f && clipBoxHeight != 0f) {
                    vis /= Math.max(clipBoxWidth, clipBoxHeight)
                }
                val fwdShiftCoefficient = techniques.heightRatio
                val vel = fwdShiftCoefficient * clipBoxHeight * vis
                // A finite, positive scaled height gives scale = 0.8 × layer height / that value;
                // anything else, including NaN, infinity or zero, falls back to scale 1 and no
                // shift. For example, layer height 200, a 100×50 rect, heightRatio 0.5 and
                // offsetRatio 0.1 give a factor of 2, a scaled height of 50, scale 3.2 and
                // translationY -32.
                val out =
                    if (Math.abs(vel) <= Float.MAX_VALUE && !(vel <= 0.0f)) {
                        val ratio = preferredScale / vel
                        ScaleOffset(ratio, -techniques.offsetRatio * clipBoxHeight * vis * ratio)
                    } else ScaleOffset(1f, 0f)
                val newScale = out.scale
                // The same scale is set on both axes, which keeps the proportions.
                consumer.setScaleX(newScale)
                consumer.setScaleY(newScale)
                consumer.setTranslationY(out.offset)
                Unit
            }
        }
    }
}

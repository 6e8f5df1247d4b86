/*
 * A single function object whose behaviour is chosen by caseIndex, which is fixed at construction.
 * target and payload are captured when it is built, and input arrives on each invoke. Each branch
 * casts these three to the types it expects, so a dispatcher built with the wrong objects for its
 * index fails with ClassCastException only when it is invoked. Most branches act for their side
 * effects and return Unit. Some return a built object, an Observable or a Timeline. Two branches
 * return null after Logger5.unexpected() when the input is a subtype they do not handle.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import com.veltavo.adtech.nielsen.dcr.repository.DcrRepository
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.ui.beam.PasswordTextField
import com.veltavo.gi.presentation.flows.phoneaddelevated.model.PhoneAddElevatedFlowState
import com.veltavo.gi.presentation.flows.phoneaddelevated.view.PhoneAddElevatedFlow
import com.veltavo.gi.presentation.flows.phoneedit.view.PhoneEditElevatedFlow
import com.veltavo.gi.presentation.flows.phoneedit.viewmodel.PhoneEditElevatedFlowViewModel
import com.veltavo.gi.presentation.screens.passwordreset.state.PasswordResetFormState
import com.veltavo.gi.presentation.screens.passwordreset.view.form.PasswordResetFormBodyMobile
import com.veltavo.gi.presentation.screens.passwordsignin.state.PasswordSignInContentState
import com.veltavo.gi.presentation.screens.passwordsignin.view.PasswordSignInBodyMobile
import com.veltavo.gi.presentation.screens.passwordvalidation.state.PasswordValidationFormState
import com.veltavo.gi.presentation.screens.passwordvalidation.view.PasswordValidationBodyMobile
import com.veltavo.gi.presentation.screens.phoneedit.state.PhoneEditEntryContentState
import com.veltavo.gi.presentation.screens.phoneedit.view.PhoneEditEntryBodyMobile
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState
import com.veltavo.gi.presentation.screens.phoneentry.view.PhoneEntryBodyMobile
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneRegistrationVerifyViewModel
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.Range
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class CaseDispatcher : (Any?) -> Any? {
    /**
     * Indexes 0 to 28 have their own branches. Every other value falls through to the else branch.
     */
    val caseIndex: Byte
    val target: Any?
    val payload: Any?

    constructor(target: ActionTarget, payload: String) {
        // The two-argument constructor always selects case 0, so target must be an ActionTarget
        // and payload a String.
        caseIndex = 0.toByte()
        this.target = target
        this.payload = payload
        val defaultMode = Mode.DEFAULT
    }

    /**
     * The general constructor trusts the caller to pair caseIndex with matching target and payload
     * types.
     */
    constructor(target: Any?, payload: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.target = target
        this.payload = payload
    }

    override fun invoke(input: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                // Ignores input and calls the handler with the captured text and Mode.DEFAULT.
                val actionTarget = target as ActionTarget
                val text = payload as String
                val defaultMode = Mode.DEFAULT
                actionTarget.handler.invoke(text, defaultMode)
                return Unit
            }

            1 -> {
                val liveValue = target as LiveValue
                val state = payload as BooleanState
                val event = input as StatusEvent
                // Copies liveValue into state only when the event reports ready. Otherwise state
                // keeps its old value.
                if ((event as StatusEventImpl).isReady()) {
                    state.value = liveValue.value
                }
                return Unit
            }

            2 -> {
                val repository = target as DcrRepository
                val listener = payload as ResultListener
                val request = input as DcrRequest
                if (request is SimpleDcrRequest) {
                    // Simple requests pass second before first and wrap the listener in a
                    // ResultHandler. Extended requests pass first before second and do not use the
                    // listener.
                    repository.sendRequest(request.second, request.first, ResultHandler(listener, 0.toByte()))
                } else {
                    // Any other request subtype is logged as unexpected, and the branch returns
                    // null instead of Unit.
                    if (request !is ExtendedDcrRequest) {
                        Logger5.unexpected()
                        return null
                    }
                    val extras = request.extras
                    repository.sendExtendedRequest(request.first, request.second, extras, request.options)
                }
                return Unit
            }

            3 -> {
                val url = payload as String
                val response = input as Response<*>
                // Only the HTTP status code and the captured URL are logged. Neither target nor
                // the response body is read.
                val responseCode = response.code()
                SessionMapper.logNielsen("EMM Ping responded $responseCode for $url")
                return Unit
            }

            4 -> {
                val sizeSpec = target as SizeSpec
                val drawable = payload as Drawable2
                val event = input as SyncEvent
                // Both paths convert start and end to pixels through the event. A non-fill spec
                // draws through drawWithOffset with a zero offset.
                if (sizeSpec.fill) {
                    val startPx = event.toPx(sizeSpec.start)
                    val endPx = event.toPx(sizeSpec.end)
                    event.drawWith(startPx, endPx, drawable)
                } else {
                    val startPx = event.toPx(sizeSpec.start)
                    val endPx = event.toPx(sizeSpec.end)
                    event.drawWithOffset(drawable, startPx, endPx, 0.0f)
                }
                return Unit
            }

            5 -> {
                val offsetSpec = target as OffsetSpec
                val drawable = payload as Drawable2
                val event = input as SyncEvent
                val packed = (offsetSpec.offset.invoke(event) as PackedOffset).packedValue
                // The offset function returns a packed value with x in the high 32 bits and y in
                // the low 32 bits. For example, (10L shl 32) or 20L places the item at x 10, y 20.
                val x = (packed shr 32).toInt()
                val y = (packed and 0xffffffffL).toInt()
                // A relative spec uses placeRelative. Otherwise place is called with a null
                // argument and the flag value 12.
                if (offsetSpec.relative) {
                    SyncEvent.placeRelative(event, drawable, x, y)
                } else {
                    SyncEvent.place(event, drawable, x, y, null, 12)
                }
                return Unit
            }

            6 -> {
                val coordinator = target as ContentCoordinator
                val resolutionEvent = payload as PlaybackInfoResolutionEndEvent
                val background = input as Boolean
                // Entering background emits a single ExitEvent, whatever the ad state.
                return if (background) {
                    ObserverRegistry.defaultHandler.d("OpenMeasurement: background entered, emitting Exit")
                    Observable<*>.just(ExitEvent.instance)
                } else {
                    // Reads the ad state from the holder's current value. A null state, or a range
                    // that is not a LinearAdRange, leads to the empty branch.
                    val adState = (coordinator.holder as EventSubject).currentValue() as AdPlaybackState?
                    val position: Range? = if (adState != null) adState.range else null
                    val range = position as? LinearAdRange
                    if (range != null) {
                        ObserverRegistry.defaultHandler.d("OpenMeasurement: foreground returned mid-ad, restarting OMID session")
                        val sessionEvents = OmidSessionFactory.create(
                            range,
                            resolutionEvent.sessionContext,
                            resolutionEvent.sessionConfig()
                        ).toObservable()
                        val mapper = LambdaDispatcher3(25.toByte())
                        // startWith makes RestartEvent come out before any mapped event of the new
                        // session.
                        sessionEvents.map(MapFunction(mapper, 23.toByte())).startWith(RestartEvent.instance)
                    } else {
                        ObserverRegistry.defaultHandler.d("OpenMeasurement: foreground returned during content")
                        // Returning to the foreground outside a linear ad emits nothing.
                        Observable<*>.empty()
                    }
                }
            }

            7 -> {
                val sizeSpec = target as SizeSpec2
                val drawable = payload as Drawable2
                val event = input as SyncEvent
                // Same drawing logic as case 4, but for a SizeSpec2.
                if (sizeSpec.fill) {
                    val startDp = sizeSpec.start
                    val endDp = sizeSpec.end
                    event.drawWith(event.toPx(startDp), event.toPx(endDp), drawable)
                } else {
                    val startDp = sizeSpec.start
                    val endDp = sizeSpec.end
                    event.drawWithOffset(drawable, event.toPx(startDp), event.toPx(endDp), 0.0f)
                }
                return Unit
            }

            8 -> {
                val batch = target as ItemBatch
                val callback = payload as ItemCallback
                // Only the first item is passed on, together with the batch key. An empty batch
                // calls nothing.
                val first = batch.items.firstOrNull() as BatchItem?
                if (first != null) {
                    callback.invoke(first, batch.key)
                }
                return Unit
            }

            9 -> {
                val function = target as Function2<Any?, Any?, Any?>
                val modelHolder = payload as ModelHolder
                // Calls the function with the event's value and the model's current state value.
                // The function's result is dropped.
                function.invoke((input as ValueEvent).value, modelHolder.state().value)
                return Unit
            }

            10 -> {
                val state = target as BooleanState
                val list = payload as ArrayList<*>
                val event = input as SyncEvent
                val function = ShaderList(list, 4.toByte())
                // The dispatching flag is set for the duration of the ShaderList call only, and
                // cleared right after it.
                event.dispatching = true
                function.invoke(event)
                event.dispatching = false
                state.value
                return Unit
            }

            11 -> {
                val registry = target as CounterRegistry
                val key = payload as String
                val counts = registry.counts
                // A missing key counts from 0, so its first call stores 1. A key already at 2
                // becomes 3.
                val newCount = (counts[key] ?: 0) + 1
                counts[key] = newCount
                // Returns a callback bound to the same registry and key, built as case 11 of
                // CountingCallback.
                return CountingCallback(registry, key, 11.toByte())
            }

            // Cases 12 to 20 each pass target, payload and input, cast to the types that call
            // expects, straight into one call and return its result.
            12 -> return PasswordResetFormBodyMobile(
                target as ChangeNameViewModel,
                payload as PasswordResetFormState,
                input as Composer2
            )

            13 -> return PasswordSignInBodyMobile(
                target as ChangeNameViewModel,
                payload as PasswordSignInContentState,
                input as Composer2
            )

            14 -> return PasswordTextField(
                target as StringResources,
                payload as BooleanState,
                input as LayoutScope
            )

            15 -> return PasswordValidationBodyMobile(
                target as ChangeNameViewModel,
                payload as PasswordValidationFormState,
                input as Composer2
            )

            16 -> return PhoneAddElevatedFlow(
                target as (Any?) -> Any?,
                payload as PhoneAddElevatedFlowState,
                input as ViewModelBinding
            )

            17 -> return PhoneEditElevatedFlow(
                target as PhoneEditElevatedFlowViewModel,
                payload as ComposeState,
                input as ViewModelBinding
            )

            18 -> return PhoneEditEntryBodyMobile(
                target as ChangeNameViewModel,
                payload as PhoneEditEntryContentState,
                input as Composer2
            )

            19 -> return PhoneEntryBodyMobile(
                target as ChangeNameViewModel,
                payload as PhoneEntryContentState,
                input as Composer2
            )

            20 -> return PhoneRegistrationVerifyViewModel.resendOtpCaptcha(
                target as PhoneRegistrationVerifyViewModel,
                payload as String,
                input as UrlLinkData
            )

            21 -> {
                val source = target as ActionSource
                val item = payload as ActionItem
                (source as CallbackActionSource).callback.invoke(item.value)
                return Unit
            }

            22 -> {
                val breakConfig = target as BreakConfig
                val breakSource = payload as BreakSource
                val response = input as DeserializedPingResponse
                val breakStore = breakSource.breakStore
                // The Timeline's next time is built from the ping's position, whatever the break
                // handling below does.
                val position = response.position
                val adBreaks = response.adBreaks
                val nextTime = AdBreakType(position)
                val currentBreakEnd = response.currentBreakEnd
                var breaks: List<Any?>
                // When the ping carries currentBreakEnd, the stored breaks are cropped from that
                // time shifted by zoneOffset. If cropFrom returns null, the full stored list is
                // kept.
                if (currentBreakEnd != null) {
                    val doubleValue = currentBreakEnd.toDouble()
                    val offset = breakConfig.zoneOffset
                    // timelineTime is used only in the log message. The crop uses an identical
                    // value rebuilt at cropTime.
                    val timelineTime = AdBreakType(BreakTime(doubleValue).offsetBy(offset))
                    ObserverRegistry.defaultHandler.d(
                        "Cropping breaks for Ping, currentBreakEnd is " + doubleValue +
                            ", nexttime is " + nextTime +
                            ", calculation for timeline is " + timelineTime
                    )
                    breaks = breakStore.breaks()
                    val cropTime = AdBreakType(BreakTime(doubleValue).offsetBy(offset))
                    val cropped = TimelineSorter.cropFrom(cropTime, breaks)
                    if (cropped != null) {
                        breaks = cropped
                    }
                } else {
                    breaks = breakStore.breaks()
                }
                // Breaks from the ping's events are each mapped with breakConfig and put in front
                // of the stored or cropped breaks. A null or empty event list adds nothing.
                if (adBreaks != null) {
                    val events = adBreaks.events
                    if (events.isNotEmpty()) {
                        // Capacity comes from CollectionUtils.sizeOrDefault(events, 10).
                        val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(events, 10))
                        for (event in events) {
                            mapped.add(BreakMapper.toBreak(event, breakConfig))
                        }
                        breaks = mapped + breaks
                    }
                }
                // The list is compared by equals with a fresh breakStore.breaks() result. With no
                // currentBreakEnd and no ping events it matches, so emptyBreaks() is used.
                // Otherwise the list is cropped with a 1000 ms config.
                val timelineBreaks = if (breaks != breakStore.breaks()) {
                    val unit = TimeUnit.MILLISECONDS
                    TimelineCropper.crop(breaks, BreakConfig(1000L, unit))
                } else {
                    breakStore.emptyBreaks()
                }
                // The Timeline receives both the cropped timeline breaks and the full uncropped
                // list.
                return Timeline(nextTime, timelineBreaks, breaks)
            }

            23 -> {
                val context = target as Context
                val controller = payload as DetailsController
                // Clears the details holder only when ThemeUtils.isSupported(context) is true and
                // the holder is non-null. input is ignored.
                if (ThemeUtils.isSupported(context)) {
                    val holder = controller.detailsHolder
                    if (holder != null) {
                        (holder as ClearableHolder).clear(null)
                    }
                }
                return Unit
            }

            24 -> {
                val listener = target as ForegroundListener
                val dispatcher = payload as PlayerEventDispatcher
                val event = input as LifecycleEvent
                // Routes each lifecycle event to the matching listener method. OnPause is
                // deliberately a no-op.
                if (event is OnStart) {
                    listener.onStart(event)
                } else if (event is OnResume) {
                    listener.onResume(event)
                } else if (event is OnPause) {
                    // nothing to do for this event
                } else if (event is OnStop) {
                    listener.onStop(event)
                } else if (event is OnDestroy) {
                    val defaultLogger = Logger2.instance
                    Logger2.log("PlayerLifecycleObserver", "PlayerLifecycleObserver: LifecycleEvent.OnDestroy for $listener ")
                    // On destroy, the listener is notified, its subscriptions are disposed and it
                    // is removed from the dispatcher, in that order.
                    listener.onDestroy(event)
                    listener.subscriptions().dispose()
                    val listeners = dispatcher.listeners
                    listeners.remove(listener)
                    // Shared scopes are released only when the last listener leaves, so other
                    // players keep their scopes alive.
                    if (listeners.isEmpty()) {
                        val helper = PlaybackSessionHelper.instance
                        val scopeOwner = dispatcher.scopeOwner
                        Logger2.log("Di", "Di: releaseScope() before koinInstance = " + PlaybackSessionHelper.koinInstance)
                        // A ScopeRelease for the owner is queued only while a koin instance
                        // exists.
                        if (PlaybackSessionHelper.koinInstance != null) {
                            val pending = ScopeRegistry.pending
                            ScopeRegistry.submit(ScopeRelease(scopeOwner))
                        }
                        val koin = PlaybackSessionHelper.koinInstance
                        if (koin != null) {
                            val scopeId = PlaybackSessionHelper.primaryScopeId(scopeOwner)
                            // The primary scope is looked up by id in koin's scope map and closed
                            // if present. Its id is removed from scopeIds at the next step even
                            // when no scope was found.
                            val scope = (koin.scopeRegistry.scopes as ConcurrentHashMap<String, *>)[scopeId] as ScopeEntry?
                            if (scope != null) {
                                scope.close()
                            }
                        }
                        val scopeIds = PlaybackSessionHelper.scopeIds
                        scopeIds.remove(PlaybackSessionHelper.primaryScopeId(scopeOwner))
                        // koinInstance is read again before the secondary scope is handled, then
                        // the secondary id is removed and cleanUp runs.
                        val koinAgain = PlaybackSessionHelper.koinInstance
                        if (koinAgain != null) {
                            val scopeId = PlaybackSessionHelper.secondaryScopeId(scopeOwner)
                            val scope = (koinAgain.scopeRegistry.scopes as ConcurrentHashMap<String, *>)[scopeId] as ScopeEntry?
                            if (scope != null) {
                                scope.close()
                            }
                        }
                        scopeIds.remove(PlaybackSessionHelper.secondaryScopeId(scopeOwner))
                        PlaybackSessionHelper.cleanUp()
                        Logger2.log("Di", "Di: releaseScope() after koinInstance = " + PlaybackSessionHelper.koinInstance)
                    }
                } else if (event is OnAny) {
                    listener.onAny(event)
                } else {
                    // OnCreate is the last known type. Anything else is logged as unexpected, and
                    // the branch returns null.
                    if (event !is OnCreate) {
                        Logger5.unexpected()
                        return null
                    }
                    listener.onCreate(event)
                }
                return Unit
            }

            25 -> {
                val owner = target as LifecycleOwner2
                val binding = payload as LifecycleBinding
                val router = LifecycleEventRouter(binding, 6.toByte())
                // The router is registered on the owner's lifecycle before the disposer is built.
                // The returned ObserverDisposer holds the same binding, owner and router.
                owner.lifecycle.addObserver(router)
                return ObserverDisposer(binding, owner, router, 5.toByte())
            }

            26 -> {
                val client = target as UserClient
                val provider = payload as Provider2
                val event = input as MotionEvent
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only a down event records whether the
                // handler took the gesture. Later events are forwarded and their result is
                // ignored.
                if (event.actionMasked == 0) {
                    // The handler is fetched from the provider on every event, not cached.
                    val handled = (provider.get() as Handler2).invoke(event) as Boolean
                    client.dispatchState = if (handled)
                        TouchDispatch.Dispatching
                    else
                        TouchDispatch.NotDispatching
                } else {
                    (provider.get() as Handler2).invoke(event)
                }
                return Unit
            }

            27 -> {
                val holder = target as AtomicHolder
                val disposable = payload as Disposable2
                val reference = holder.state.reference
                while (true) {
                    // Clears the reference only while it still holds this disposable. If another
                    // value is stored, it is left in place and the loop ends. The loop repeats
                    // only when the swap fails but the reference still returns the same
                    // disposable.
                    val swapped = reference.compareAndSet(disposable, null)
                    if (swapped) break
                    val current = reference.get()
                    if (current !== disposable) break
                }
                return Unit
            }

            28 -> {
                val entry = target as PreloadEntry
                val manager = payload as PreloadManager2
                val level = entry.currentLevel
                // Completes the current level with an empty LevelResult only if the entry has a
                // current level, the manager reports it as active, and that level is not already
                // COMPLETED. The last check stops the same level from being completed twice.
                if (level != null && manager.isActiveEntry(entry) && entry.levels[level] != LevelStatus.COMPLETED) {
                    manager.completeLevel2(entry, level, LevelResult(level, null))
                }
                return Unit
            }

            else -> {
                // Every caseIndex outside 0 to 28 lands here. It expects an ItemList, a
                // SectionConfig and a SectionBuilder.
                val itemList = target as ItemList
                val sectionConfig = payload as SectionConfig
                val builder = input as SectionBuilder
                val size = itemList.size
                val renderer = ItemRenderer(itemList, 15.toByte(), false)
                val wrapper = ItemsWrapper(itemList, itemList)
                val content = ContentLambda(2039820996, wrapper, true)
                val composeBuilder = builder as ComposeBuilder
                // Adds one entry for each element of itemList, with no keys, rendered through the
                // item renderer and wrapped content.
                composeBuilder.addItems(size, null, renderer, content)
                // A single trailing item is added after the list only when the section config asks
                // for one.
                if (sectionConfig.hasTrailingItem) {
                    val formatter = ResourceTextFormatter(sectionConfig, 1.toByte())
                    val trailingContent = ContentLambda(1127952172, formatter, true)
                    SectionBuilder.addItem(composeBuilder, null, trailingContent, 3)
                }
                return Unit
            }
        }
    }
}

/*
 * Routes one argument through a numbered branch, chosen by dispatchId, each of which does a
 * separate job. The jobs include setting layout properties, resolving focus, handling activity
 * results, starting picture-in-picture, binding section items, wiring lifecycle observers,
 * swapping draw state, building a tracking event stream, firing pause-ad beacons and turning API
 * responses into outcomes. The three stored values carry each branch's captured inputs, and every
 * branch casts them to the types it expects. Branches that register an observer or listener return
 * a cleanup object built from what they registered. Branches that only cause side effects return
 * Unit.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veltavo.gi.domain.account.model.AccountLookup
import com.veltavo.gi.domain.unifiedauthentication.model.ResetPasswordToken
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.components.ui.beam.HtmlText3Kt
import com.veltavo.gi.presentation.flows.passwordregistration.view.PasswordRegistrationFlowKt
import com.veltavo.gi.presentation.flows.passwordresetcodeflow.view.PasswordResetCodeFlowKt
import com.veltavo.gi.presentation.screens.multiversesettings.state.MultiverseSettingOptionUiState
import com.veltavo.gi.presentation.screens.multiversesettings.state.MultiverseSettingUiState
import com.veltavo.gi.presentation.screens.multiversesettings.view.MultiverseSettingsBodyMobileKt
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamInfo
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.UserAction
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import kotlin.collections.CollectionsKt

/**
 * Both secondary constructors fix dispatchId, and any id that matches no numbered branch falls
 * through to the request-pipeline branch at the end of invoke.
 */
class DispatchingFunction12(
	@JvmField val first: Any?,
	@JvmField val second: Any?,
	@JvmField val third: Any?,
	@JvmField val dispatchId: Byte,
) : (Any?) -> Any? {

	// The host only selects this constructor; it is not stored.
	constructor(host: OpenMeasurementHost, first: ContentOwner, second: PlayerEvents, third: OverlayEvents) : this(first, second, third, 24)

	/**
	 * The parameter order is swapped here: the value passed third is stored as second and the one
	 * passed second as third, which is the order branch 4 reads them back in.
	 */
	constructor(first: FieldConfig, third: MutableValueState, second: MutableValueState) : this(first, second, third, 4)

	/**
	 * Casts on first, second, third and arg assume the caller built this object for the matching
	 * id; a mismatched value makes the cast throw ClassCastException.
	 */
	override fun invoke(arg: Any?): Any? {
		val empty = ""
		when (dispatchId.toInt()) {
			// Always sets the scope's text; a click handler is added only when clickAction is
			// non-null, so a null action leaves the element without a click handler.
			0 -> {
				val styledText = first as StyledText
				val clickAction = second as ClickAction?
				val state = third as MutableValueState
				val scope = arg as LayoutScope

				val text = styledText.text
				ScopeProperties.setText(scope, StyledText(text))
				if (clickAction != null) {
					ScopeProperties.setOnClick(scope, null, DispatchingCallback(state, clickAction, 1))
				}
				return Unit
			}
			1 -> {
				val node = first as FocusNode
				val owner = second as FocusOwnerState
				val search = third as (Any?) -> Boolean
				val candidate = arg as FocusNode

				// Reaching the starting node itself counts as not found, so the search does not
				// stop on its own origin. Reaching the owner's root is treated as an impossible
				// state.
				val found = if (candidate == node) {
					false
				} else if (candidate == owner.rootNode) {
					Unreachable.fail("Focus search landed at the root.")
					return null
				} else {
					search.invoke(candidate)
				}
				return found
			}
			2 -> {
				val callbacks = second.let { first as ResultCallbacks }
				val request = second as LaunchRequest
				val context = third as Context
				val result = arg as ActivityResultData

				// Result code -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code
				// calls onOther and then runs the follow-up callback built from the context and
				// request.
				when (result.resultCode) {
					-1 -> {
						callbacks.onOk.invoke()
					}
					0 -> {
						callbacks.onCanceled.invoke()
					}
					else -> {
						callbacks.onOther.invoke()
						DispatchingCallback(context, request, 9).invoke()
					}
				}
				return Unit
			}
			3 -> {
				val activity = first as HostActivity?
				val playerUi = second as PlayerUi
				val scope = third as TaskScope
				arg as EffectScope

				// With a null activity nothing is set up, but a cleanup for playerUi is still
				// returned.
				if (activity != null) {
					val controller = playerUi as PlayerUiController
					val pipController = controller.pipController

					// The labelled run lets each early exit skip only the session creation, so the
					// bounds and binder steps below still run.
					run startPip@{
						// Setup is skipped when a session already exists, so a repeated call does
						// not create a second one, and also when the device lacks the
						// picture-in-picture feature.
						if (pipController.pipSession != null || !activity.packageManager.hasSystemFeature("android.software.picture_in_picture")) {
							return@startPip
						}

						// The system can refuse the params with IllegalStateException; that is
						// logged and no session is created.
						try {
							activity.setPictureInPictureParams(PipParams())
						} catch (e: IllegalStateException) {
							val logger = pipController.logger as ErrorLogger
							logger.error("PiP rejected by the system", e)
							return@startPip
						}

						pipController.activity = activity
						pipController.scope = scope
						val pipSession = PipSession(activity)

						val executor: Executor = ContextHelpers.mainExecutor(activity)
						pipSession.listeners.put(pipController, executor)

						val controlsHost = pipController.controlsHost
						val sessionCallback = PipSessionCallback(pipSession, 2)
						// The media-control receiver is wired only on API 26 or later, and only
						// once, while controlsHost has no activity yet.
						if (Build.VERSION.SDK_INT >= 26 && (controlsHost.activity as HostActivity?) == null) {
							controlsHost.activity = activity
							controlsHost.scope = scope

							val receiver = controlsHost.receiver as MediaControlReceiver
							val intentFilter = IntentFilter("beam.pip.media_control")
							ContextHelpers.registerReceiver(activity, receiver, intentFilter, 4)

							controlsHost.job = Builders.launch(scope, (controlsHost.dispatchers as DispatcherProvider).dispatcher(), ReceiverTask(controlsHost, sessionCallback, null, 27), 2)
						}

						// The session is stored only after listeners and controls are attached, so
						// the check at the top of the run only sees fully set-up sessions.
						pipController.pipSession = pipSession

						Builders.launch(pipController.scope, pipController.dispatchers.dispatcher(), PipStateTask(14, null, pipController), 2)
					}

					val playerContainer: FrameLayout = controller.playerContainer
					val pipSession = pipController.pipSession
					// This reads whichever session is stored, whether it existed before or was
					// just created, and is skipped when none exists.
					if (pipSession != null) {
						val paramsBuilder = pipSession.paramsBuilder
						pipSession.close()

						val tracker = ViewBoundsTracker(playerContainer)
						val layoutListener: PipLayoutListener = pipSession.layoutListener
						val listeners = tracker.listeners as LinkedHashSet<Any?>
						listeners.add(layoutListener)
						pipSession.boundsTracker = tracker

						val rect = Rect()
						// The source rect is pushed only when some part of the container is
						// visible on screen; otherwise the params are left unchanged.
						if (playerContainer.getGlobalVisibleRect(rect)) {
							paramsBuilder.sourceRect = rect
							pipSession.update(paramsBuilder.build())
						}
					}

					val sessionBinder = (playerUi as PlayerUiController).sessionBinder
					// The binder attaches only once; a later call with an activity already set
					// leaves the existing job in place.
					if (sessionBinder.activity == null) {
						sessionBinder.activity = activity
						sessionBinder.attach(scope)
						sessionBinder.job = Builders.launch(scope, sessionBinder.dispatchers.dispatcher(), SessionBindTask(sessionBinder, scope, null, 11), 2)
					}
				}

				// The cleanup is returned on every path, including when activity is null.
				return PlayerUiCleanup(playerUi, 12)
			}
			4 -> {
				val config = first as FieldConfig
				val focusedState = third as MutableValueState
				val editingState = second as MutableValueState
				val focusState = arg as FocusState

				// The listener hears every focus change, gained or lost; the state updates below
				// run only on gaining focus.
				val onFocusChanged = config.onFocusChanged
				val focusStateImpl = focusState as FocusStateImpl
				val isFocused = focusStateImpl.isFocused()
				onFocusChanged.invoke(isFocused)

				if (focusStateImpl.isFocused()) {
					// Each state is written only when its value differs, so a repeated focus event
					// causes no writes.
					if (!(focusedState.value as Boolean)) {
						focusedState.value = true
					}
					if (editingState.value as Boolean) {
						editingState.value = false
					}
				}
				return Unit
			}
			5 -> {
				val viewModel = first as HeroDetailsViewModel
				val request = second as DownloadRequest
				val section = third as PageSection
				arg as ScreenSizeInfo

				val coroutineScope = viewModel.coroutineScope
				// launch returns without waiting, so onDownload below is not ordered after the
				// selection reset.
				Builders.launch(coroutineScope, viewModel.dispatchers.getDefault(), ResetSelectionTask(viewModel, null, 0), 2)

				viewModel.onDownload(request, "", EmptyValue, section)
				return Unit
			}
			6 -> {
				val binder = first as SectionItemBinder
				val boundItem = second as BoundItem
				val target = third as BoundItem
				val screenSize = arg as ScreenSizeInfo

				val host = binder.host as ControllerHost
				val item: PageSectionItem = boundItem.item
				val section = boundItem.section
				val position = boundItem.position
				val origin = ItemOrigin.SECTION
				val imageSelector = binder.imageSelector as ImageSelector

				val breakpointSize = screenSize as? BreakpointSize
				// Only a BreakpointSize larger than BP3 gets the Default image with the flag set
				// to true. Any other ScreenSizeInfo, including one that is not a BreakpointSize,
				// gets BackgroundSmall.
				val image = if (breakpointSize != null && breakpointSize.breakpoint.compareTo(Breakpoint.BP3) > 0) {
					imageSelector.select(ImageRequest(item, ImageKind.Default, true))
				} else {
					imageSelector.select(ImageRequest(item, ImageKind.BackgroundSmall, false))
				}

				val titleMapper = binder.titleMapper as TextMapper
				val title = titleMapper.map(TitleRequest(item, screenSize, boundItem.primaryFlag, boundItem.secondaryFlag)) as String

				val descriptor = ItemDescriptor(item, EmptyValue, section, position, origin, "", EmptyValue, null,
						null,
						ItemLayout.DEFAULT,
						ItemBadge.NONE, null, image, title, null, null, null, 117120)

				val model = host.describe(descriptor)

				// The model comes from boundItem's data but is delivered through target's
				// callback, keyed by target's section id.
				target.onItemBound.invoke(target.section.id, model)
				return Unit
			}
			7 -> {
				val handler = first as ItemClickHandler
				val event = second as ItemClickEvent
				val sourceName = third as String
				val screenSize = arg as ScreenSizeInfo

				val item = event.item
				val section = event.section
				val sectionContext = event.context

				val titleMapper = handler.titleMapper
				val primaryFlag = event.primaryFlag
				val secondaryFlag = event.secondaryFlag
				val title = titleMapper.map(TitleRequest(item, screenSize, primaryFlag, secondaryFlag)) as String

				val resolved = handler.actionResolver.primaryAction(item)

				// An EmptyValue action becomes a no-op. A PresentValue is mapped to a runnable
				// action. Anything else is treated as unreachable and returns null without running
				// an action.
				val action: () -> Any? = when (resolved) {
					is EmptyValue -> {
						NoOpCallback(20)
					}
					is PresentValue -> {
						val userAction = resolved.value as UserAction
						val actionMapper = handler.actionMapper
						val tracking = DefaultTracking
						actionMapper.map(ActionRequest(sectionContext, section, item, userAction, tracking, null, title, sourceName, null, 0, null, 3648)) as () -> Any?
					}
					else -> {
						Unreachable.noMatch()
						return null
					}
				}
				// The chosen action runs right away, inside this call.
				action.invoke()
				return Unit
			}
			8 -> {
				val iterable = first as Iterable<*>
				val breakpointSize = second as BreakpointSize
				val extra = third as ExtraItem?
				val scope = arg as LayoutScope

				val items = SectionLists.build(iterable, breakpointSize)

				// When extra is non-null, the built list and extra are combined through
				// CollectionsKt.g0; otherwise the built list is used as is.
				val allItems = if (extra != null) {
					CollectionsKt.g0(items, extra)
				} else {
					items
				}

				ScopeProperties.setItems(allItems, scope)
				return Unit
			}
			9 -> {
				val registry = first as ViewRegistry
				val viewId = second as String
				val tooltipState: ValueState = third as MutableValueState
				val group = arg as ViewGroup

				val tooltip = tooltipState.value as TooltipHandle?
				if (tooltip != null) {
					// The popup's view is removed only if this group is its parent, so a view
					// already moved elsewhere is not touched.
					val contentView = tooltip.popup.contentView
					if (contentView != null && contentView.parent == group) {
						group.removeView(contentView)
					}
				}

				// The id is unregistered only while it still maps to this group, so a newer group
				// registered under the same id keeps its entry.
				if (registry.get(viewId) == group) {
					registry.remove(viewId)
				}
				return Unit
			}
			10 -> {
				val styledText = first as StyledText
				val labelState = second as HtmlTextLabelState
				val text = third as String
				val scope = arg as LayoutScope

				return HtmlText3Kt.htmlTextSemantics(styledText, labelState, text, scope)
			}
			11 -> {
				val view = first as View
				val scope = second as TaskScope
				val focusHandler = third as FocusChangeHandler
				arg as EffectScope

				// The returned cleanup holds both the view and the listener, so the listener can
				// be removed from the same view it was added to.
				val listener = FocusChangeListener(view, scope, focusHandler)
				view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)

				return DisposableCleanup(view, listener, 5)
			}
			12 -> {
				val loader = first as SingleModuleLoader
				val modules = second as ArrayList<Any?>
				val source = third as ModuleSource
				val module = arg as ModuleItem

				val factory = loader.factory as ModuleListFactory
				val context = source.context
				// Both module branches build the same request shape, with an empty final argument;
				// this one starts from a single module, and branch 13 starts from a list it
				// receives.
				val moduleList = kotlin.collections.a.c(module)
				return factory.create(ModuleListRequest(modules, context, moduleList, ""))
			}
			13 -> {
				val loader = first as ModuleListLoader
				val modules = second as ArrayList<Any?>
				val source = third as ModuleListSource
				val moduleList = arg as List<*>

				val context = source.context
				return (loader.factory as ModuleListFactory).create(ModuleListRequest(modules, context, moduleList, ""))
			}
			14 -> {
				val drawScope = first as LayerDrawScope
				val drawContext = drawScope.drawContext
				val params = second as DrawParams
				val block = third as (Any?) -> Unit
				val node = arg as DrawNode

				// The draw params are swapped for the block's duration, and the outer finally puts
				// the previous ones back even when drawing throws.
				val previousParams = drawScope.drawParams
				drawScope.drawParams = params
				try {
					val nodeDensity = node.drawState().density()
					val nodeDirection = node.drawState().layoutDirection()
					val canvas = node.drawState().canvas()
					val nodeSize = node.drawState().size()
					val nodeLayer = node.drawState().layer as LayerHandle

					val savedDensity = drawContext.state.density()
					val savedDirection = drawContext.state.layoutDirection()
					val savedCanvas = drawContext.state.canvas()
					val savedSize = drawContext.state.size()
					val state = drawContext.state
					val savedLayer = state.layer as LayerHandle

					// Draw into the node's canvas with its density, direction, size and layer, then restore ours.
					state.updateDensity(nodeDensity)
					state.updateLayoutDirection(nodeDirection)
					state.updateCanvas(canvas)
					state.updateSize(nodeSize)
					state.layer = nodeLayer

					// The inner finally restores the canvas and all five saved state values before
					// the outer finally restores drawParams, so a throwing block leaves the scope
					// as it found it.
					canvas.save()
					try {
						block.invoke(drawScope)
					} finally {
						canvas.restore()
						val restored = drawContext.state
						restored.updateDensity(savedDensity)
						restored.updateLayoutDirection(savedDirection)
						restored.updateCanvas(savedCanvas)
						restored.updateSize(savedSize)
						restored.layer = savedLayer
					}
				} finally {
					drawScope.drawParams = previousParams
				}
				return Unit
			}
			15 -> {
				val host = first as LifecycleHost
				val eventSource = second as LifecycleEventSource
				val state = third as MutableValueState
				arg as EffectScope

				// The observer is added to the host's lifecycle, and the returned cleanup holds
				// the same host and observer.
				val observer = StateLifecycleObserver(eventSource, state, 2)
				host.lifecycle.addObserver(observer)

				return DisposableCleanup(host, observer, 8)
			}
			16 -> {
				val host = first as LifecycleHost
				val target = second as LifecycleTarget
				val callback = third as (Any?) -> Unit
				arg as EffectScope

				// The MutableRef starts at 0 and is shared by the observer and the cleanup, so the
				// cleanup can read what the observer stored.
				val ref = MutableRef(0)
				val observer = TargetLifecycleObserver(target, ref, callback, 0)
				host.lifecycle.addObserver(observer)

				return ObserverCleanup(host, observer, ref, 4)
			}
			17 -> {
				val liveValue = first as LiveValue
				val host = second as LifecycleHost
				val state = third as MutableValueState
				arg as EffectScope

				// The returned cleanup holds the same liveValue and observer that were registered.
				val observer = StateObserver(state, 3)
				liveValue.observe(host, observer)

				return DisposableCleanup(liveValue, observer, 9)
			}
			18 -> {
				val label = first as String
				val onFirst = second as () -> Unit
				val onSecond = third as () -> Unit
				val scope = arg as LayoutScope

				// Both callbacks are stored together in one pair under the given label.
				ScopeProperties.addAction(scope, label, ActionPair(onFirst, onSecond, 0))
				return Unit
			}
			19 -> {
				val handler = first as ToggleHandler
				val key = second as String
				val value = third as String
				val checked = arg as Boolean

				// The handler's payload is passed along with the toggle state, key and value.
				handler.onToggle.invoke(checked, key, value, handler.payload)
				return Unit
			}
			20 -> {
				val scope = first as TaskScope
				val animatedValue = second as AnimatedValue
				val onEnd = third as () -> Unit
				val target = arg as Float

				// The completion handler is attached to the launched job, so onEnd is tied to that
				// job finishing and not to this call returning.
				Builders.launch(scope, null, AnimateTask(animatedValue, target, null, 2), 3)
						.onCompletion(AnimationCompletion(animatedValue, onEnd, 1))
				return Unit
			}
			21 -> {
				val keys = first as Set<*>
				val index = second as ObserverIndex
				val ref = third as MutableRef

				// Only keys in the given set are looked up; other arguments leave ref untouched.
				if (keys.contains(arg)) {
					val entry = index.entries.lookup(arg)
					if (entry != null) {
						// An entry is either a packed set of readers or a single reader; both
						// paths add into the same lazily created list.
						if (entry is PackedSet) {
							val elements = entry.elements
							val metadata = entry.metadata
							// The last group is size minus 2. With four metadata words, groups 0
							// to 2 are scanned.
							val lastGroup = metadata.size - 2
							// A negative lastGroup, meaning fewer than two metadata words, scans
							// nothing.
							if (lastGroup >= 0) {
								var group = 0
								// Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot.
								while (true) {
									var slots = metadata[group]
									if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
										// The last group scans 7 slots and the others 8. With
										// lastGroup 2, group 0 gives the inverse of -2, which is
										// 1, and 1 shifted right by 31 is 0, so 8 slots; group 2
										// gives the inverse of 0, which is -1, and -1 shifted
										// right by 31 is 1, so 7 slots.
										val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
										for (slot in 0 until slotCount) {
											if ((slots and 0xffL) < 128L) {
												val reader = elements[(group shl 3) + slot] as StateReader
												var collected = ref.value
												// The list is created only when the first reader is
												// found, so ref stays null if nothing matches.
												if (collected == null) {
													collected = ArrayList<Any?>()
													ref.value = collected
												}
												(collected as MutableList<Any?>).add(reader)
											}
											slots = slots shr 8
										}
										// A group scanned with fewer than 8 slots is the last one,
										// so the loop ends there.
										if (slotCount != 8) {
											break
										}
									}
									if (group == lastGroup) {
										break
									}
									group++
								}
							}
						} else {
							val reader = entry as StateReader
							var collected = ref.value
							if (collected == null) {
								collected = ArrayList<Any?>()
								ref.value = collected
							}
							(collected as MutableList<Any?>).add(reader)
						}
					}
				}
				return Unit
			}
			22 -> {
				val optionState = first as MultiverseSettingOptionUiState
				val settingState = second as MultiverseSettingUiState
				val onDone = third as () -> Unit
				val error = arg as Throwable

				return MultiverseSettingsBodyMobileKt.optionFailureHandler(optionState, settingState, onDone, error)
			}
			23 -> {
				val items = first as ItemList
				val renderer = second as ItemRenderer
				val footer = third as FooterContent
				val builder = arg as SectionBuilder

				// Each item gets keys, types and content from the same list, and the footer is
				// then added after all items as one extra item.
				val keyLambda = DispatchingLambda(4)
				val size = items.size
				val keys = ItemKeys(keyLambda, items, 27)
				val types = ItemTypes(items, 11, false)
				val content = ItemContent(items, renderer, 2)
				val block = ComposableBlock(2039820996, content, true)
				val builderImpl = builder as SectionBuilderImpl
				builderImpl.items(size, keys, types, block)

				val footerBlock = FooterBlock(footer, 25)
				SectionBuilder.item(builderImpl, null, ComposableBlock(-296025209, footerBlock, true), 3)
				return Unit
			}
			24 -> {
				val contentOwner = first as ContentOwner
				val playerEvents = second as PlayerEvents
				val overlayEvents = third as OverlayEvents
				val pair = arg as Pair<*, *>

				val session = pair.first as PlaybackSession
				val consent = pair.second as TrackingConsent

				val playable: Playable? = session.playable
				// With a null playable, the stream info passed in is null.
				val capabilities = StreamCapabilities.of(playable?.getStreamInfo(StreamInfo.Type.PRIMARY))
				val omCapability = TrackingCapability.IAB_OM

				// The eligibility checks run only when capabilities is null or CollectionsKt.I
				// returns false for IAB_OM; otherwise an empty stream is returned.
				if (capabilities == null || !CollectionsKt.I(capabilities as Iterable<*>, omCapability)) {
					// A missing limitTracking value counts as limited, and missing flags count as
					// disabled. So tracking starts only when flags exist, flags are not disabled
					// and limitTracking is explicitly false.
					val limitTracking = consent.limitTracking ?: true
					val flags = consent.flags
					val trackingEnabled = if (flags != null) !flags.disabled else false
					if (trackingEnabled && !limitTracking) {
						val tree = Logger.tree
						tree.tag("OpenMeasurementPlugin")
						tree.debug("Open Measurement tracking started for session " + session.sessionId())

						val streams = arrayOfNulls<EventStream>(5)
						val sessionPlayable = session.playable
						val sessionId = session.sessionId()
						val sessionStates = contentOwner.sessionState as StateSubject

						// The active-range stream is shared once and reused by the boundary, the
						// window and the zip, so all three read one upstream.
						val activeRanges = playerEvents.getActiveRangeChangeObservable().share()
						val progress = playerEvents.getPlaybackProgressObservable()
						val boundary = RangeBoundary(activeRanges, 4)
						val windows = progress.window(activeRanges, StreamFunction(boundary, 29))
						val pairer = ProgressPairer(27)
						val zipped = windows.zipWith(activeRanges, StreamAdapter(pairer, 0))
						val rangeFilter = EventLambda(15)
						val filtered = zipped.filter(StreamAdapter(rangeFilter, 1))
						val pairs = filtered.ofType(Pair::class.java)
						val progressEvents = ProgressEventFactory(sessionPlayable, sessionId, 8)
						// The five slots are filled in order: progress pairs, player state, UI
						// actions, overlay events and UI events.
						streams[0] = pairs.concatMap(StreamFunction(progressEvents, 21))

						val stateMapper = EventLambda(10)
						val stateEvents = playerEvents.getPlaybackStateEventsObservable().map(StreamFunction(stateMapper, 26))
						val stateOmEvents = stateEvents.ofType(OmEvent::class.java)
						streams[1] = stateOmEvents.map(SourceTagger(OmEventSource.PLAYER_STATE, 9))

						val uiActions = playerEvents.getUiEventObservable().ofType(UiActionEvent::class.java)
						val uiActionMapper = EventLambda(11)
						streams[2] = uiActions.map(StreamFunction(uiActionMapper, 22))

						val overlayMapper = EventLambda(12)
						val overlayMapped = overlayEvents.getOverlayEventsObservable().map(StreamFunction(overlayMapper, 23))
						val overlayOmEvents = overlayMapped.ofType(OmEvent::class.java)
						streams[3] = overlayOmEvents.map(SourceTagger(OmEventSource.OVERLAY, 9))

						val uiEvents = playerEvents.getUiEventObservable()
						val uiMapper = EventLambda(14)
						val uiMapped = uiEvents.map(StreamFunction(uiMapper, 28))
						val uiOmEvents = uiMapped.ofType(OmEvent::class.java)
						streams[4] = uiOmEvents.map(SourceTagger(OmEventSource.UI_EVENT, 9))

						// The merged events are paired with the latest session state, filtered and
						// mapped before being returned.
						val merged = EventStream.merge(Lists.of(streams) as Iterable<*>)

						val combiner = DispatchingLambda(9)
						val withSession = merged.withLatestFrom(sessionStates, StreamOperator(combiner, 13))
						val sessionFilter = SessionEventLambda(23)
						val active = withSession.filter(StreamOperator(sessionFilter, 14))
						val sessionMapper = SessionEventLambda(24)
						val tracked = active.map(StreamOperator(sessionMapper, 15))

						// skip(1) drops the first state from sessionStates, so only states that
						// follow switch the stream.
						val laterStates = sessionStates.skip(1L)
						val switcher = SessionSwitcher(contentOwner, session, 6)
						return EventStream.merge(tracked, laterStates.switchMap(StreamOperator(switcher, 17)))
					}
				}

				// This log and the empty stream are reached both when the capability check skips
				// setup and when the user is not eligible.
				Logger.tree.debug("User is not eligible for OpenMeasurement tracking, skipping OM observable setup")
				return EventStream.empty()
			}
			25 -> {
				val launcher = first as ContentLauncher
				val target = second as LaunchTarget
				val name = third as String
				arg as ScreenSizeInfo

				launcher.invoke(target.content, name, DefaultLaunchMode)
				return Unit
			}
			26 -> {
				val accountLookup = first as AccountLookup
				val onResult = second as (Any?) -> Unit
				val navigator = third as FlowNavigator
				val destination = arg as FlowDestination

				return PasswordRegistrationFlowKt.passwordRegistrationContent(accountLookup, onResult, navigator, destination)
			}
			27 -> {
				val resetToken = first as ResetPasswordToken
				val onResult = second as (Any?) -> Unit
				val navigator = third as FlowNavigator
				val destination = arg as FlowDestination

				return PasswordResetCodeFlowKt.passwordResetCodeContent(resetToken, onResult, navigator, destination)
			}
			28 -> {
				val beacons = first as PauseAdSlotBeacons
				val slot = second as AdSlotInfo
				val adContext = third as PauseAdContext
				val result = arg as PauseAdResult

				val listener = beacons.listener as PauseAdListener?
				val scope = beacons.scope as AdScope
				// The request and beacon set come from the result itself, whatever kind of result
				// it is.
				val request = result.request()
				val beaconSet = result.beacons()
				val shown = result is PauseAdShown

				// hasAd is 1 for a shown ad or an error, 1 for a failure that carries an ad, and 0
				// for a failure without one or for NoPauseAd.
				val hasAd: Int
				if (!shown && result !is PauseAdError) {
					if (result is PauseAdFailure) {
						hasAd = if (result.ad != null) 1 else 0
					} else {
						// Any other result type is treated as unreachable and returns null before
						// any beacon fires or the count changes.
						if (result !is NoPauseAd) {
							Unreachable.noMatch()
							return null
						}
						hasAd = 0
					}
				} else {
					hasAd = 1
				}

				val tracking = request.tracking
				// typeIndex keeps the count before the increment. A count of 2 gives typeIndex 2
				// to every beacon here and stores 3 for the next result.
				val typeIndex = beacons.impressionCount
				beacons.impressionCount = typeIndex + 1
				val size = beaconSet.urls.size
				// One impression task is launched per URL. Log positions are 1-based, so three
				// URLs log as 1/3, 2/3 and 3/3.
				beaconSet.urls.forEachIndexed { index, entry ->
					val url = entry as String
					val tree = Logger.tree
					tree.tag("PauseAdSlotBeacons")
					tree.debug("Firing slot impression beacon [${index + 1}/$size]: $url (typeIndex=$typeIndex)")
					Builders.launch(scope, null, SlotImpressionTask(beacons, url, index, slot, request, hasAd, typeIndex, null), 3)
				}

				// A shown result logs its creatives only when a listener is present, but its task
				// launches either way.
				if (shown) {
					if (listener != null) {
						val ad = (result as PauseAdShown).ad
						val creative = ad.creative
						val creativeId = ad.creativeId
						val log = listener.log as (Any?) -> Any?
						if (creative != null) {
							log.invoke("PauseAd shown for creatives $creativeId, ${creative.primaryId}, ${creative.secondaryId}")
						} else {
							log.invoke("PauseAd shown for creative $creativeId")
						}
					}
					Builders.launch(scope, null, ShownTask(beacons, result, request, beaconSet, slot, adContext, hasAd, tracking, typeIndex, null), 3)
					return Unit
				}
				if (result is NoPauseAd) {
					listener?.onNoAd("No PauseAd available for this stream", request, slot)
					// The three non-shown outcomes launch the same task type and differ only in
					// the final argument: 0, 1 or 2.
					Builders.launch(scope, null, PauseAdTask(beacons, beaconSet, slot, request, adContext, hasAd, tracking, typeIndex, null, 0), 3)
					return Unit
				}
				if (result is PauseAdError) {
					if (listener != null) {
						val ad = result.ad
						val message = result.message
						listener.onError(ad, request, slot, Exception(message))
					}
					Builders.launch(scope, null, PauseAdTask(beacons, beaconSet, slot, request, adContext, hasAd, tracking, typeIndex, null, 1), 3)
					return Unit
				}
				// A failure with an ad is reported as an error, and one without an ad as no ad.
				if (result is PauseAdFailure) {
					val ad = result.ad
					if (listener != null) {
						if (ad != null) {
							listener.onError(ad, request, slot, result.error)
						} else {
							listener.onNoAd("PauseAd request failure", request, slot)
						}
					}
					Builders.launch(scope, null, PauseAdTask(beacons, beaconSet, slot, request, adContext, hasAd, tracking, typeIndex, null, 2), 3)
					return Unit
				}
				// Reached only if a result passed the earlier check but matched no outcome.
				Unreachable.noMatch()
				return null
			}
			else -> {
				// Every dispatchId without its own branch lands here.
				val pipeline = first as RequestPipeline
				val request = second as PendingRequest
				val pending = third as PendingRequest
				val response = arg as ApiResponse

				val ignored = pending.ignoreResponse
				// The suffix marks responses the pending request asked to ignore.
				Logger.tree.debug("Response: $response%s", if (ignored) "(ignore)" else empty)

				// Success keeps the ignore flag, failure keeps only the response, and error also
				// keeps the original request. Any other response type returns null without
				// emitting.
				val outcome: RequestOutcome = when (response) {
					is ApiSuccess -> {
						SuccessOutcome(response, ignored)
					}
					is ApiFailure -> {
						FailureOutcome(response)
					}
					is ApiError -> {
						ErrorOutcome(response, request)
					}
					else -> {
						Unreachable.noMatch()
						return null
					}
				}

				// Each handled response pushes exactly one outcome to the pipeline's results.
				pipeline.results.onNext(outcome)
				return Unit
			}
		}
	}
}

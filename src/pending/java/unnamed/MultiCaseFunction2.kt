/*
 * Packs many unrelated one-argument callbacks into one Function1 type. Each instance holds a
 * receiver and a selector, and invoke picks a branch by the selector, casts the receiver and
 * argument to the types that branch expects, and runs it. Selector values 0 through 28 each have
 * their own branch, and every other value falls into the final track-selection branch.
 * Side-effect-only branches return Unit, branch 1 returns true, and the rest return what their
 * delegated call produces. A receiver or argument of the wrong type for the selector makes the
 * casts throw ClassCastException.
 */
package unnamed

import android.view.ViewGroup
import com.veltavo.adtech.nielsen.dcr.repository.DcrRepository
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.flows.phoneaddelevated.model.PhoneAddElevatedFlowAction
import com.veltavo.gi.presentation.flows.phoneaddelevated.model.PhoneAddElevatedFlowState
import com.veltavo.gi.presentation.flows.phoneaddelevated.viewmodel.PhoneAddElevatedFlowViewModel
import com.veltavo.gi.presentation.flows.phoneedit.model.PhoneEditElevatedFlowAction
import com.veltavo.gi.presentation.flows.phoneedit.model.PhoneEditElevatedFlowState
import com.veltavo.gi.presentation.flows.phoneedit.viewmodel.PhoneEditElevatedFlowViewModel
import com.veltavo.gi.presentation.screens.checkemailinbox.viewmodel.PasswordResetInboxViewModel
import com.veltavo.gi.presentation.screens.otpverification.viewmodel.OtpVerificationViewModel
import com.veltavo.gi.presentation.screens.passwordchanged.viewmodel.PasswordChangedViewModel
import com.veltavo.gi.presentation.screens.passwordresetdialog.viewmodel.PasswordResetDialogViewModel
import com.veltavo.gi.presentation.screens.passwordresetlink.viewmodel.PasswordResetLinkViewModel
import com.veltavo.gi.presentation.screens.passwordsignin.viewmodel.PasswordSignInViewModel
import com.veltavo.gi.presentation.screens.passwordvalidation.viewmodel.PasswordValidationViewModel
import com.ralranex.player.overlay.beam.playercontrols.common.mutebutton.view.PlayerControlMuteButton
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/** One function object serving many callbacks; [idx] selects the behaviour, [target] is the captured receiver. */
class MultiCaseFunction2(val target: Any?, val idx: Byte) : Function1<Any?, Any?> {

    /**
     * Builds the drag-scroll callback: the handler becomes the receiver, the selector is fixed at
     * 10, and config is not kept.
     */
    constructor(handler: DragScrollHandler, config: ScrollConfig) : this(handler, 10)

    override fun invoke(p1: Any?): Any? {
        return when (idx.toInt()) {
            // Logs a response's status and turns 4xx and 5xx codes into an API error event; 2xx
            // codes only log success, and any other code, such as 304 or 100, logs a warning.
            0 -> {
                val repository = target as DcrRepository
                val triple = p1 as ResponseTriple
                val result = triple.response as Response<*>
                val observableOptions = triple.context
                val url = triple.url as String?
                val statusCode: Int = result.code()
                NielsenLog.logNielsen("Response Code $statusCode")
                if (statusCode in 200..299) {
                    Logging.tree.d(StringHelpers.withPrefix(statusCode, "Success: "))
                } else if (statusCode in 400..599) {
                    // With no service bundle the error is only logged above and no event is sent.
                    val eventSink: IAppServiceBundle? = repository.serviceBundle
                    if (eventSink != null) {
                        val errorBody: ResponseBody? = result.errorBody()
                        val options = observableOptions as RequestContext
                        val errorValue: AppErrorValue? = options.playbackError
                        // The URL is needed only on this error path, where a null URL throws
                        // NullPointerException.
                        val requestUrl: String = url!!
                        // The trace's message is the error body's toString() result, which Kotlin
                        // renders as "null" when there is no error body.
                        val stackTrace = ErrorTraces.stackTraceOf(Throwable(errorBody.toString()))
                        val contentPosition = options.contentPosition.time
                        val streamPosition = options.streamPosition.time
                        val deviceName = options.deviceName
                        val language = options.language
                        val networkState = options.networkState
                        // A playback error in the request context selects PlaybackApiErrorEvent,
                        // which also carries ErrorValueInfo; otherwise a plain ApiErrorEvent is
                        // built from the same client, playhead, error detail and API call parts.
                        val event: Event = if (errorValue != null) {
                            val errorDetail = ErrorDetail(ErrorOrigin.BACKGROUND, stackTrace)
                            val connectionInfo = NetworkMappers.toConnectionInfo(networkState)
                            val clientInfo = ClientInfo(language, deviceName, connectionInfo)
                            // Stream position goes first and content position second, both
                            // converted to milliseconds.
                            val positions = PlayheadPositions(streamPosition.inMillis(), contentPosition.inMillis())
                            val errorValueInfo = ErrorValueInfo(errorValue)
                            val apiCall = ApiCallInfo(
                                requestUrl,
                                if (statusCode in 200..399) {
                                    SuccessfulStatus(statusCode)
                                } else if (statusCode in 400..499) {
                                    ClientErrorStatus(statusCode)
                                } else {
                                    ServerErrorStatus(statusCode)
                                }
                            )
                            val data = PlaybackApiErrorData(clientInfo, positions, errorValueInfo, errorDetail, apiCall)
                            PlaybackApiErrorEvent(data, "API Error with responseCode:$statusCode url:$requestUrl")
                        } else {
                            val errorDetail = ErrorDetail(ErrorOrigin.BACKGROUND, stackTrace)
                            val connectionInfo = NetworkMappers.toConnectionInfo(networkState)
                            val clientInfo = ClientInfo(language, deviceName, connectionInfo)
                            val positions = PlayheadPositions(streamPosition.inMillis(), contentPosition.inMillis())
                            val apiCall = ApiCallInfo(
                                requestUrl,
                                if (statusCode in 200..399) {
                                    SuccessfulStatus(statusCode)
                                } else if (statusCode in 400..499) {
                                    ClientErrorStatus(statusCode)
                                } else {
                                    ServerErrorStatus(statusCode)
                                }
                            )
                            val data = ApiErrorData(clientInfo, positions, errorDetail, apiCall)
                            ApiErrorEvent(data, "API Error with responseCode:$statusCode url:$requestUrl")
                        }
                        ((eventSink.delegate as ServiceBundleDelegate).dispatcher as ActionDispatcher).dispatchEvent(event)
                    }
                } else {
                    Logging.tree.w(StringHelpers.withPrefix(statusCode, "Unexpected status code: "))
                }
                Unit
            }
            // Marks the icon selected in the menu list and returns true rather than Unit.
            1 -> {
                (target as MenuItemList).select(p1 as MenuIcon)
                true
            }
            // The string argument is only checked for type; the link callback is called without
            // it.
            2 -> {
                val handler = target as LinkClickHandler
                p1 as String
                handler.callbacks.onLinkClick()
                Unit
            }
            // Copies the source's item list into the receiving scope, replacing whatever it held.
            3 -> {
                val source = target as ItemsSource
                val `$this$onReceive` = p1 as ItemsScope
                `$this$onReceive`.items = source.items as List<*>
                Unit
            }
            // Closes the captured response body; the argument is ignored.
            4 -> {
                (target as ResponseBody).close()
                Unit
            }
            // Passes the tracker's current state along with the incoming placement.
            5 -> {
                val tracker = target as PlacementTracker
                tracker.update(tracker.state, p1 as Placement)
                Unit
            }
            // Same as the previous branch, for an observer instead of a tracker.
            6 -> {
                val observer = target as PlacementObserver
                observer.update(observer.state, p1 as Placement)
                Unit
            }
            // Adds two list items, for section indices 0 and then 1, so their order in the list
            // follows the order of these calls.
            7 -> {
                val sections = target as ScreenSections
                val scope = p1 as ListScope
                ListScope.item(scope, null, ComposableBlock(1765150793, SectionContent(sections, 0), true), 3)
                ListScope.item(scope, null, ComposableBlock(235826034, SectionContent(sections, 1), true), 3)
                Unit
            }
            // Sets the semantics label from the source's text; the source must also be a
            // TextLabel.
            8 -> {
                val source = target as LabelSource
                val scope = p1 as SemanticsScope
                SemanticsProperties.setLabel(scope, (source as TextLabel).text)
                Unit
            }
            // Hands the link data to the verification view model and returns whatever that call
            // returns.
            9 -> OtpVerificationViewModel.handleUrlLink(target as OtpVerificationViewModel, p1 as UrlLinkData)
            // Turns a vertical drag amount into a page jump and requests a scroll to that page.
            10 -> {
                val handler = target as DragScrollHandler
                val newProgressY: Float = p1 as Float
                val pagerState = handler.pagerState
                // Converts the drag distance into a whole number of pages.
                val delta = MathHelpers.roundToInt(
                    if (pagerState.pageSize() != 0) newProgressY / pagerState.pageSize() else 0.0f
                )
                // Example: page size 500 and progress 1200 give 2.4, rounded to 2, so from page 3
                // the target is 5 before coercePage; a page size of 0 gives a delta of 0, so the
                // coerced current page is requested.
                val page = pagerState.coercePage((pagerState.position.current as IntValueHolder).get() + delta)
                pagerState.scrollRequest.request(page)
                Unit
            }
            // Removes every match of the captured regex from the matched text and returns the
            // result; for example, a digits pattern turns "ab12c" into "abc".
            11 -> (target as Regex).replace((p1 as MatchResult).value, "")
            // Branches 12 to 17 each forward the screen name to one view model's trackScreenView
            // and return its result.
            12 -> PasswordChangedViewModel.trackScreenView(target as PasswordChangedViewModel, p1 as MetricEvent.ScreenName)
            13 -> PasswordResetDialogViewModel.trackScreenView(target as PasswordResetDialogViewModel, p1 as MetricEvent.ScreenName)
            14 -> PasswordResetInboxViewModel.trackScreenView(target as PasswordResetInboxViewModel, p1 as MetricEvent.ScreenName)
            15 -> PasswordResetLinkViewModel.trackScreenView(target as PasswordResetLinkViewModel, p1 as MetricEvent.ScreenName)
            16 -> PasswordSignInViewModel.trackScreenView(target as PasswordSignInViewModel, p1 as MetricEvent.ScreenName)
            17 -> PasswordValidationViewModel.trackScreenView(target as PasswordValidationViewModel, p1 as MetricEvent.ScreenName)
            // Maps player events to pause-ad states and wraps the result with Optionals.wrap; an
            // event of any other type wraps null.
            18 -> {
                val mapper = target as PauseAdsPositionMapper
                val event = p1 as PlayerEvent
                val resultOrError: Any? = if (event is PlaybackProgressEvent) {
                    var contentPosition = PlayheadPosition(event.playheadInfo().contentPlayheadMs)
                    val mainStart = mapper.mainStart
                    val anchor: Long = mainStart.time.inMillis()
                    // Positions past the main content start are made relative to it.
                    if (contentPosition.time.inMillis() >= anchor) {
                        contentPosition = contentPosition.offsetBy(mainStart)
                    }
                    val log: Timber.Tree = Logging.tree
                    // The original is rebuilt from the event because contentPosition may already
                    // hold the adjusted value.
                    val originalPosition = PlayheadPosition(event.playheadInfo().contentPlayheadMs)
                    log.d(
                        "For DynamicPauseAds: Original content position: " + originalPosition + ", mainStartPos: " + mapper.mainStart +
                            " calculated content position: " + contentPosition
                    )
                    // The progress state pairs the raw stream playhead with the adjusted content
                    // position and with stats from the same playhead info.
                    ProgressAdState(
                        PlayheadPosition(event.playheadInfo().streamPlayheadMs),
                        contentPosition,
                        PlayheadMappers.toPlaybackStats(event.playheadInfo())
                    )
                } else if (event is PlaybackPausedEvent) {
                    PausedAdState
                } else if (event is PlaybackResumedEvent) {
                    ResumedAdState
                } else if (event is PlaybackEndedEvent) {
                    EndedAdState
                } else if (event is PlaybackErrorEvent) {
                    ErrorAdState
                } else {
                    null
                }
                Optionals.wrap(resultOrError)
            }
            // Here the receiver is the action and the argument is the current flow state; the view
            // model's result is returned.
            19 -> PhoneAddElevatedFlowViewModel.applyVerifyAction(
                target as PhoneAddElevatedFlowAction.PhoneVerifyAction,
                p1 as PhoneAddElevatedFlowState
            )
            // Same pattern as branch 19, for the phone edit flow.
            20 -> PhoneEditElevatedFlowViewModel.applyVerifyAction(
                target as PhoneEditElevatedFlowAction.PhoneEditVerifyAction,
                p1 as PhoneEditElevatedFlowState
            )
            // Reports only the option's key to the handler; the item must also be a
            // SelectableOption.
            21 -> {
                val handler = target as SelectionHandler
                val item = p1 as SelectableItem
                handler.onSelected((item as SelectableOption).key())
                Unit
            }
            // Reports the error to the loader's settings, which must be a LogSink, and returns the
            // same throwable unchanged.
            22 -> {
                val cause: Throwable = p1 as Throwable
                ((target as PlaybackLoader).settings as LogSink).report(cause)
                cause
            }
            // Branches 23 and 24 check the argument's type but call onClick without it.
            23 -> {
                val handler = target as ConfirmButtonHandler
                p1 as ClickEvent
                handler.onClick()
                Unit
            }
            24 -> {
                val handler = target as CancelButtonHandler
                p1 as ClickEvent
                handler.onClick()
                Unit
            }
            // Rebuilds the displayed view on a layout event.
            25 -> {
                val controller = target as ViewSwapController
                val listener = controller.listener as ViewListener
                p1 as LayoutEvent
                // Nothing happens while detached; otherwise the listener is removed from the old
                // view before the new one is built, so the old view no longer holds it.
                if (!controller.isDetached) {
                    (controller.currentView as ListenableView).removeListener(listener)
                    // The factory result must be a ViewGroup that is also a ListenableView, and
                    // the listener is passed as both arguments of attach.
                    val group = (controller.viewFactory as ViewFactory).invoke(controller.context) as ViewGroup
                    (group as ListenableView).attach(listener, listener)
                    // currentView and displayedView both point at the new group, and the tracker
                    // is then told with the controller's tag, which may be null.
                    controller.currentView = group
                    controller.displayedView = group
                    controller.tracker.onViewReplaced(controller.tag as String?)
                }
                Unit
            }
            // Wraps the controller and the new checked value into a ToggleChange and returns it.
            26 -> ToggleChange(target as ToggleController, p1 as Boolean)
            // Logs that session metadata failed to load and, when a trace recorder exists, records
            // the error and closes its span.
            27 -> {
                val loader = target as SessionMetadataLoader
                val error = p1 as Throwable?
                Logging.tree.e("Could not retrieve SessionMetadata from client. Continuing with empty session.")
                val recorder: TraceRecorder? = loader.recorder
                var traced: TracedError? = null
                if (recorder != null) {
                    val name: String = TraceNames.sessionMetadata.value
                    // A null error with a recorder present throws NullPointerException here.
                    traced = TracedError(recorder, name, error!!)
                }
                // traced stays null whenever there is no recorder, so no span is touched then.
                if (traced != null) {
                    val span = traced.span as TraceSpan
                    span.status = TraceStatus.OK
                    span.finish()
                }
                Unit
            }
            // Updates the mute button for the new muted state: an accessibility announcement, a
            // content description and an icon.
            28 -> {
                val button = target as PlayerControlMuteButton
                val isMuted: Boolean = p1 as Boolean
                // When muted, the announcement says muting is on and the description names the
                // unmute action; when not muted, both switch to the opposite strings.
                val contentDescId: Int = if (isMuted) {
                    R.string.player_controls_announcement_muted_enabled
                } else {
                    R.string.player_controls_announcement_muted_disabled
                }
                val imgResId: Int = if (isMuted) {
                    2131231705
                } else {
                    2131231706
                }
                val contentDesc: Int = if (isMuted) {
                    R.string.player_controls_content_description_unmute_button
                } else {
                    R.string.player_controls_content_description_mute_button
                }
                button.announceForAccessibility(button.resources.getString(contentDescId))
                button.contentDescription = button.resources.getString(contentDesc)
                button.setImageResource(imgResId)
                Unit
            }
            else -> {
                // Any selector not handled above lands here: a null track info is ignored,
                // otherwise the selection is updated with its label.
                val observer = target as TrackSelectionObserver
                val info = p1 as TrackInfo?
                if (info != null) {
                    observer.selection.update(info.label)
                }
                Unit
            }
        }
    }
}

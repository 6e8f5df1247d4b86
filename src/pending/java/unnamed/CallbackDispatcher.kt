/*
 * Acts as a one-argument function whose action is chosen by flagNumber. Each code casts the stored
 * receiver and the argument p to fixed types and calls one action on them. Most codes call a
 * method directly or launch a task in a view model's coroutine scope on its io or default
 * dispatcher. A few update a state flow, post a copied touch event, or compute and return a value.
 * The receiver, name and signature go to FunctionReferenceBase. If a code is paired with a
 * receiver or argument of another type, the first cast throws ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.text.Html
import android.view.MotionEvent
import com.veltavo.player.common.models.ResolverResult
import java.util.Objects

class CallbackDispatcher(
    caseCount: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val flagNumber: Byte,
) :
    FunctionReferenceBase(caseCount, boundReceiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Returns Unit for every code except 3, 28 and the else branch, which return the converted
     * result, a CardStyle and a String.
     */
    override fun invoke(p: Any?): Any? {
        when (flagNumber) {
            0.toByte() -> (receiver as AdOverlayController).handleAdEvent((p as AdEvent))
            1.toByte() -> (receiver as AdOverlayController).trackAdEvent((p as AdEvent))
            // Replaces the selection state with a new Selection built from the controller's
            // sectionIndex and the numeric reason from p.
            2.toByte() -> {
                val reason = (p as Number).toInt()
                val innerPlayer = (receiver as AdOverlayController)
                val fsm = innerPlayer.selectionTracker
                val error = innerPlayer.sectionIndex
                val player = fsm.state

                player.value as Selection
                player.updateState(null, Selection(error, reason))

                return Unit
            }
            3.toByte() -> return (receiver as Converter3).convert(p) as ConversionResult
            // Three codes share one action and pass p unchanged as the Boolean flag.
            4.toByte(), 5.toByte(), 10.toByte() -> (receiver as EditProfileViewModel).toggleKidProofExit((p as Boolean))
            // Codes 6–7 and 8–9 run the same steps. They differ only in the last byte passed to
            // ProfileTask.
            6.toByte(), 7.toByte() -> {
                val kidImageUrl = (p as String)
                val editProfileVM = (receiver as EditProfileViewModel)
                val launchScope = ViewModelScopes.scopeOf(editProfileVM)
                val dispatchers = editProfileVM.dispatchers
                val backgroundDispathcer = dispatchers.io()
                val task = ProfileTask(editProfileVM, kidImageUrl, null, 0.toByte())

                // Launching in the view model's own scope ties the work to that view model, and
                // the io dispatcher keeps it off the caller's thread.
                CoroutineBuilders.launch(launchScope, backgroundDispathcer, task, 2)
            }
            8.toByte(), 9.toByte() -> {
                val kidImageUrl = (p as String)
                val editProfileVM = (receiver as EditProfileViewModel)
                val launchScope = ViewModelScopes.scopeOf(editProfileVM)
                val dispatchers = editProfileVM.dispatchers
                val backgroundDispathcer = dispatchers.io()
                val task = ProfileTask(editProfileVM, kidImageUrl, null, 2.toByte())

                CoroutineBuilders.launch(launchScope, backgroundDispathcer, task, 2)
            }
            11.toByte() -> {
                val setting = (p as UserSetting)
                val editProfileVM = (receiver as EditProfileViewModel)
                val launchScope = ViewModelScopes.scopeOf(editProfileVM)
                val dispatchers = editProfileVM.dispatchers
                val backgroundDispatcher = dispatchers.io()
                val updateUserSettings = ReceiverTask(editProfileVM, setting, null, 15.toByte())

                CoroutineBuilders.launch(launchScope, backgroundDispatcher, updateUserSettings, 2)
            }
            12.toByte() -> {
                // Wraps the failure in ResolverResult.Error, so listeners of publishResult see it
                // as a result rather than a thrown exception.
                val throwable = p as Throwable
                val loadCoordinatorImpl = receiver as LoadCoordinatorImpl
                loadCoordinatorImpl.publishResult(ResolverResult.Error(throwable = throwable))
            }
            13.toByte() -> {
                val motionEvent = p as MotionEvent
                val viewHolder2 = (receiver as ViewHolder2)
                // Forwards the touch only when forwarding is enabled. A null sink drops the event
                // silently because of the safe call.
                if (viewHolder2.isTouchForwardingEnabled) {
                    val overlayCoordinator2 = viewHolder2.touchEventSink
                    (overlayCoordinator2 as TouchEventQueue?)?.postEvent(
                        TouchEventMessage(
                            Objects.requireNonNull(MotionEvent.obtain(motionEvent)),
                            GuardedTouchType.instance,
                        ),
                    )
                }
            }
            // Unlike code 13, this posts with DirectTouchType and does not check
            // isTouchForwardingEnabled.
            14.toByte() -> {
                val motionEvent = p as MotionEvent
                val viewHolder2 = (receiver as ViewHolder2)
                val oc = viewHolder2.touchEventSink
                (oc as TouchEventQueue?)?.postEvent(
                    TouchEventMessage(
                        Objects.requireNonNull(MotionEvent.obtain(motionEvent)),
                        DirectTouchType.instance,
                    ),
                )
            }

            15.toByte() -> {
                val streamType = (p as String)
                val playlistVM = (receiver as PlaylistViewModel)
                // A missing scope raises the same exception type that reading an uninitialized
                // lateinit property would.
                val coroutineScope = playlistVM.coroutineScope
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property coroutineScope has not been initialized",
                    )
                val dispatchers = playlistVM.dispatchers
                // Runs on the default dispatcher, not io as in the profile branches.
                val backgroundDispathers = dispatchers.getDefault()
                val selectMediaType = ReceiverTask(playlistVM, streamType, null, 18.toByte())
                CoroutineBuilders.launch(coroutineScope, backgroundDispathers, selectMediaType, 2)
            }

            16.toByte() -> {
                val longPress = (p as Number).toLong()
                val obj = ((receiver as TimeoutHandler) as TimeoutHandlerImpl)
                val stateFlow = obj.state

                // Acts only when p matches the token in the current state, so a timeout for an
                // older token does nothing. For example, a state holding token 5 ignores p = 4.
                if ((stateFlow.value as TimeoutState).token == longPress) {
                    stateFlow.updateState(null, TimeoutState(longPress, 23))
                    // The state is replaced before listeners are told to hide, so they see the
                    // updated state.
                    obj.onVisibilityChange.invoke(false)
                }
            }

            // Starts the download with false and an empty string as the last two arguments.
            17.toByte() -> (receiver as DownloadController).startDownload((p as DownloadRequest), false, "")

            // Codes 18–20 all launch on the consent view model's default dispatcher. They differ
            // in the task type and its last byte.
            18.toByte() -> {
                val lp = (p as ConsentOption)
                val consentViewModel = (receiver as ConsentViewModel)
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(consentViewModel),
                    consentViewModel.dispatchers.getDefault(),
                    ReceiverTask(consentViewModel, lp, null, 25.toByte()),
                    2,
                )
            }
            19.toByte() -> {
                val agreeLabel: String = (p as String)
                val consentViewModel = (receiver as ConsentViewModel)
                val iAcceptLabel: String = agreeLabel
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(consentViewModel),
                    consentViewModel.dispatchers.getDefault(),
                    ReceiverTask(consentViewModel, iAcceptLabel, null, 24.toByte()),
                    2,
                )
            }
            20.toByte() -> {
                val adEvent: AdEvent = (p as AdEvent)
                val consentViewModel = (receiver as ConsentViewModel)
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(consentViewModel),
                    consentViewModel.dispatchers.getDefault(),
                    ArgumentTask(consentViewModel, adEvent, null, 6.toByte()),
                    2,
                )
            }
            21.toByte() -> {
                val courier: CourierEvent = (p as CourierEvent)
                val onion = (receiver as CourierHandler)
                onion.handle(courier)
            }

            // Codes 22 and 25 share one action on the io dispatcher.
            22.toByte(), 25.toByte() -> {
                val boolean: Boolean = (p as Boolean)
                val viewModel = (receiver as AdSettingsViewModel)
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    viewModel.dispatchers.io(),
                    BooleanCoroutine(viewModel, boolean, null, 3.toByte()),
                    2,
                )
            }
            23.toByte() -> {
                val adId = (p as String)
                val viewModel = (receiver as AdSettingsViewModel)
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    viewModel.dispatchers.io(),
                    ArgumentTask(viewModel, adId, null, 7.toByte()),
                    2,
                )
            }
            // Unlike code 23, this ad-settings task runs on the default dispatcher.
            24.toByte() -> {
                val adEvent = (p as AdEvent)
                val viewModel = (receiver as AdSettingsViewModel)
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    viewModel.dispatchers.getDefault(),
                    ArgumentTask(viewModel, adEvent, null, 8.toByte()),
                    2,
                )
            }
            26.toByte() -> {
                val playerError: PlaybackIssue = (p as PlaybackIssue)
                val viewModel = (receiver as PlaybackIssueViewModel)
                CoroutineBuilders.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    viewModel.dispatchers.io(),
                    IssueTask(viewModel, playerError, null, 15.toByte()),
                    2,
                )
            }
            27.toByte() -> {
                val cue: AdEvent = (p as AdEvent)
                val adEventHandler = (receiver as AdEventHandler)
                adEventHandler.handleAdEvent(cue)
            }

            // The receiver is only cast here, so a wrong receiver type still fails. The style
            // depends only on the bounds and the screen size.
            28.toByte() -> {
                val rect: ViewBounds = (p as ViewBounds)
                receiver as CardStyleSelector
                // System display metrics describe the whole screen, not the app window.
                val displayMetrics = Resources.getSystem().displayMetrics

                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                // On a 1080×2400 screen, bounds of at least 972 wide and 600 high give
                // Descriptive. Bounds of 1000×500 give Simple.
                return if (rect.width >= screenWidth * 0.9 && rect.height >= screenHeight * 0.25) {
                    CardStyle.Descriptive
                } else {
                    CardStyle.Simple
                }
            }
            else -> {
                // Every code not listed above reads p as a string resource id. The resolved text
                // is parsed as compact HTML and returned as plain text.
                val somethingSmart = (p as Number).toInt()
                val c: ContextHolder = (receiver as ContextHolder)
                return Html.fromHtml(
                    c.context.getString(somethingSmart),
                    Html.FROM_HTML_MODE_COMPACT,
                ).toString()
            }
        }
        // Shared return for the branches that do not return their own value.
        return Unit
    }
}

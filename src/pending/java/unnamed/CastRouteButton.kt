/*
 * Media route button that hands its behaviour to a cast button controller. Outside edit mode, init
 * builds a CastButtonControllerImpl from the singleton component and hides the view. Attaching to
 * a window runs cast setup, binds the controller to the view's lifecycle scope, starts state
 * collection, routes input events and watches for dialog requests. Detaching undoes all of that.
 * stateJob, showDialogJob and removeDialogObserver carry work from attach to detach. In edit mode
 * the controller is never assigned, so both callbacks return before using it.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.asLiveData
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.a
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CastRouteButton : MediaRouteButton, ComponentProvider2 {
    /**
     * Set to true at the end of init in every case, edit mode included.
     */
    var attached = false

    /**
     * Assigned only outside edit mode, so every use of it sits behind an isInEditMode check.
     */
    lateinit var castButtonController: CastButtonHandler

    var injected = false

    /**
     * Receives the events sent by releaseCallbacks, and it must also be an EventSink because
     * releaseCallbacks casts it to one.
     */
    var dispatcher: PlayerListener? = null
    /**
     * releaseCallbacks sends each of these three callbacks through the dispatcher at most once and
     * then clears it.
     */
    var sessionCallback: PendingSessionEvent? = null
    var receiverCallback: ReceiverEvent? = null
    var discoveryCallback: DiscoveryEvent? = null
    var castEventHandler: CastEventHandler? = null
    var componentHolder: ComponentManager? = null
    private var stateJob: Job? = null
    private var showDialogJob: Job? = null
    /**
     * Set inside the show-dialog coroutine once observing has started; detach calls it to remove
     * the LiveData observers.
     */
    private var removeDialogObserver: (() -> Unit)? = null

    init {
        // The injected flag keeps the controller from being built more than once for this
        // instance.
        if (!isInEditMode && !this.injected) {
            this.injected = true
            // Builds the cast button controller from the singleton component.
            val singletonComponent =
                (generatedComponent() as CastEntryPoint as ViewComponentImpl).singletonComponent
            // The controller's castState is read from this same buttonState, and both take
            // dispatchers from the same provider, so button and controller share one state source.
            val buttonState = CastButtonState(singletonComponent.dispatchersProvider.get())
            val appContext = singletonComponent.applicationContextModule.context
            val routeFactory = MediaRouteFactory(singletonComponent.routeSource(), 0)
            val nfpRepository = singletonComponent.nfpRepository()
            val navigationHelper = singletonComponent.navigationHelper()
            val analytics = singletonComponent.analyticsProvider.get()
            val dispatchers = singletonComponent.dispatchersProvider.get()
            val castSessionManager = appContext.castSessionManager()
            val mediaRouter = qof.d(appContext)
            val controller = CastButtonControllerImpl(0)
            controller.buttonState = buttonState
            controller.castSessionManager = castSessionManager
            controller.mediaRouter = mediaRouter
            controller.routeFactory = routeFactory
            controller.nfpRepository = nfpRepository
            controller.navigationHelper = navigationHelper
            controller.analytics = analytics
            controller.dispatchers = dispatchers
            // Both listeners hold the finished controller; detach removes this same
            // sessionListener from the session manager and passes this same discoveryListener to
            // the media router.
            controller.sessionListener = CastSessionListener(controller, 8)
            controller.discoveryListener = RouteDiscoveryCallback(controller, 0)
            controller.castState = buttonState.state
            this.castButtonController = controller
        }
        this.attached = true
        // The button starts hidden in every mode.
        this.setVisibility(GONE)
    }

    /**
     * Creates the ComponentManager on the first call and reuses it afterwards, so every call goes
     * through one holder.
     */
    override fun generatedComponent(): Any? {
        if (this.componentHolder == null) {
            this.componentHolder = ComponentManager(this)
        }
        return this.componentHolder!!.generatedComponent()
    }

    /**
     * For each of the session, receiver and discovery callbacks, an event wrapping it is sent only
     * when both it and the dispatcher are non-null. Each field is then cleared either way, so a
     * second call sends nothing.
     */
    fun releaseCallbacks() {
        val dispatcher = this.dispatcher
        val sessionCallback = this.sessionCallback
        if (sessionCallback != null && dispatcher != null) {
            (dispatcher as EventSink).send(SessionStartedEvent(sessionCallback))
        }
        this.sessionCallback = null
        val it = this.receiverCallback
        if (it != null && dispatcher != null) {
            (dispatcher as EventSink).send(ReceiverStartedEvent(it))
        }
        this.receiverCallback = null
        val discoveryCallback = this.discoveryCallback
        if (discoveryCallback != null && dispatcher != null) {
            (dispatcher as EventSink).send(DiscoveryStoppedEvent(discoveryCallback))
        }
        this.discoveryCallback = null
    }

    constructor(context: Context) : super(context)

    override fun getAccessibilityClassName(): CharSequence = "android.widget.Button"

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Cast setup runs only when this call returns 0 and
            // CastSessionManager.ensureInitialized does not throw. Any exception from it turns the
            // flag false, and setup is skipped.
            val googleApi = GoogleApiAvailability.e
            val context2 = this.context
            var isPlayServicesAvailable =
                googleApi.b(context2, a.a) == 0

            if (isPlayServicesAvailable) {
                try {
                    CastSessionManager.ensureInitialized(context2)
                } catch (e: Exception) {
                    isPlayServicesAvailable = false
                }
            }
            if (isPlayServicesAvailable) CastInitializer.setUp(context, this)
        }
        if (isInEditMode) return

        // Cast to the implementation to reach lifecycleScope, dispatchers and collectState.
        val castButtonController = castButtonController as CastButtonControllerImpl

        // With no lifecycle owner in the view tree the scope stays null and state collection is
        // not launched, but the listeners below are still installed.
        castButtonController.lifecycleScope =
            ViewTreeOwners.findLifecycleOwner(this@CastRouteButton)?.getOrCreateLifecycleScope()
        val lifecycleScope = castButtonController.lifecycleScope
        if (lifecycleScope != null) {
            stateJob = lifecycleScope.launch(castButtonController.dispatchers.dispatcher()) {
                castButtonController.collectState()
            }
        }

        setOnClickListener { castButtonController.onClick() }
        setOnHoverListener { _, event -> castButtonController.onHover(event) }
        setOnTouchListener { _, event -> castButtonController.onTouch(event) }
        setOnFocusChangeListener { _, hasFocus -> castButtonController.onFocusChanged(hasFocus) }

        // The LiveData is observed with the owner, so it delivers only while the owner is active.
        // Only a true value opens the dialog; null and false are ignored.
        ViewTreeOwners.findLifecycleOwner(this@CastRouteButton)?.let { lifecycleOwner ->
            showDialogJob = lifecycleOwner.getOrCreateLifecycleScope().launch {
                val showDialogData = castButtonController.getShowMediaRouteController().asLiveData()
                showDialogData.observe(lifecycleOwner) {
                    if (it == true) showDialog()
                }
                removeDialogObserver = { showDialogData.removeObservers(lifecycleOwner) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Nothing was wired up in edit mode, so only the superclass runs.
        if (isInEditMode) return super.onDetachedFromWindow()
        // Teardown mirrors attach: callbacks are released, the scope is cleared, both jobs are
        // cancelled and the dialog observer is removed. Then the session listener is removed from
        // the session manager and the discovery listener is passed to the media router, with super
        // called last.
        releaseCallbacks()
        val castButtonController = castButtonController as CastButtonControllerImpl
        castButtonController.lifecycleScope = null
        stateJob?.cancel()
        stateJob = null
        showDialogJob?.cancel()
        showDialogJob = null
        removeDialogObserver?.invoke()
        removeDialogObserver = null
        castButtonController.castSessionManager?.removeSessionListener(castButtonController.sessionListener)
        castButtonController.mediaRouter.h(castButtonController.discoveryListener)
        super.onDetachedFromWindow()
    }
}

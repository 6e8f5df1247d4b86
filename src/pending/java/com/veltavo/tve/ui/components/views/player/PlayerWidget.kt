/*
 * Binds a collection item, either a video or a live channel, into the video container of the
 * inflated player layout. Once the player view exists, it wires that view's controls and sends
 * clicks, player loads and stream starts to analytics trackers. Construction runs setupPlayer,
 * setupPlayerViewCallback and requestSignInSuccessState in that order. setupPlayer registers
 * LiveData observers and a player-view-created callback that finds controls by id and attaches
 * handlers. bind picks a path by item type, and the widget also observes the owner's lifecycle so
 * the ContentPresenter resumes on ON_RESUME. Fields such as playerRootView, isLiveOrListingVideo,
 * partnerLogoTextVisible and collectionItem are written by binding or callbacks and read by later
 * callbacks.
 */
package com.veltavo.tve.ui.components.views.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veltavo.adtech.common.extensions.addTo
import com.veltavo.android.events.payloads.enums.CastType
import com.veltavo.discoverygo.R
import com.veltavo.luna.data.models.Channel
import com.veltavo.luna.data.models.CollectionItem
import com.veltavo.luna.data.models.CollectionItemType
import com.veltavo.luna.data.models.Video
import com.veltavo.luna.data.models.VideoSource
import com.veltavo.luna.presentation.presenter.VideoPresenter
import com.veltavo.luna.templateengine.PageRequest
import com.veltavo.luna.templateengine.PageRequestListener
import com.veltavo.playerview.DiscoveryPlayerView
import com.veltavo.playnext.PlayNextOverlayEvent
import com.veltavo.tve.apptentive.ApptentiveTracker
import com.veltavo.tve.cast.CastContextProvider
import com.veltavo.tve.databinding.PlayerBinding
import com.veltavo.tve.domain.model.LoginState
import com.veltavo.tve.domain.usecases.SignInSuccessState
import com.veltavo.tve.domain.usecases.SignInSuccessStateUseCase
import com.veltavo.tve.eventmanager.componenteventtriggers.PlayerComponentEvent
import com.veltavo.tve.eventmanager.componenteventtriggers.PlayerComponentEventTracker
import com.veltavo.tve.extensions.isMoviePackage
import com.veltavo.tve.extensions.partnerLogoDescription
import com.veltavo.tve.extensions.updateFullscreenDescription
import com.veltavo.tve.presentation.LogoHandler
import com.veltavo.tve.presentation.utils.isPlayNextOverlayDisabled
import com.veltavo.tve.presentation.utils.isPlaybackHelperSupported
import com.veltavo.tve.presentation.viewmodel.AuthViewModel
import com.veltavo.tve.presentation.viewmodel.CastState
import com.veltavo.tve.presentation.viewmodel.toCastState
import com.veltavo.tve.ui.components.presenters.ContentPresenter
import com.veltavo.tve.ui.components.presenters.MetaDataWatcher
import com.veltavo.tve.ui.components.utils.ComponentType
import com.veltavo.tve.ui.components.views.BaseComponentWidget
import com.veltavo.tve.ui.components.views.loadImage
import com.veltavo.tve.utils.PageRequestTracker
import com.veltavo.videoplayer.common.contentmodel.ContentModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber

/**
 * With a null lifecycleOwner, no LiveData observers and no lifecycle observer are registered, so
 * the presenter is never resumed through onStateChanged. internalName goes both to the
 * ContentPresenter and into every PlayerComponentEvent.
 */
class PlayerWidget @JvmOverloads constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val metaDataWatcher: MetaDataWatcher? = null,
    private val internalName: String,
    private val pageRequestListener: PageRequestListener? = null,
    private val fromDeeplinkedPageLoad: Boolean = false
) : BaseComponentWidget<PlayerWidget.PlayerModel>(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * Assigned in getBindingView, which also creates playerFocusChangeListener; reading either
     * lateinit before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PlayerBinding
    /**
     * Holds the same object as binding.lunaVideoContainer; setupPlayer assigns it before any
     * listener that uses it is registered.
     */
    private lateinit var discoveryPlayerView: DiscoveryPlayerView
    private var collectionItem: CollectionItem? = null
    /**
     * True for live or listing videos and for every bound channel; updateServerSideAd changes the
     * ad views only while it is true.
     */
    private var isLiveOrListingVideo: Boolean = false
    /**
     * Last value emitted by logoTextVisibility; setPartnerLogoTextVisibility shows the text only
     * when this and the requested visibility are both true.
     */
    private var partnerLogoTextVisible: Boolean = false
    private lateinit var playerFocusChangeListener: PlayerFocusChangeListener
    /**
     * Null until the player-view-created callback runs, so partner text updates before then find
     * no views and do nothing.
     */
    private var playerRootView: View? = null
    private var streamTitle: String? = ""
    /**
     * Kept so observeSignInSuccess can remove the previous observer first; otherwise observers for
     * earlier videos would keep calling onSignInSuccess.
     */
    private var loginStateObserver: Observer<LoginState?>? = null

    /**
     * Collects the controlsVisibility and play-next overlay subscriptions made for this widget.
     */
    private val disposables = CompositeDisposable()

    /**
     * firstUpNextVideo is read only on the channel path, where its id goes to trackUpNext.
     */
    data class PlayerModel(val collectionItem: CollectionItem, val firstUpNextVideo: Video?)

    /**
     * Koin lazies resolve on first access through the getter properties below, not at
     * construction.
     */
    private val apptentiveLazy: Lazy<ApptentiveTracker> = inject()
    private val logoHandlerLazy: Lazy<LogoHandler> = inject()
    private val castContextProviderLazy: Lazy<CastContextProvider> = inject()

    private val authViewModelLazy: Lazy<AuthViewModel> = inject()

    private val contentPresenter: ContentPresenter = ContentPresenter(internalName)

    private val playerComponentEventTrackerLazy = inject<PlayerComponentEventTracker>()

    private val signInSuccessStateUseCaseLazy = inject<SignInSuccessStateUseCase>()

    private val authViewModel: AuthViewModel
        get() = authViewModelLazy.value

    private val castContextProvider: CastContextProvider
        get() = castContextProviderLazy.value

    /**
     * A missing cast context counts as UNAVAILABLE. CONNECTING or CONNECTED gives CHROMECAST, and
     * every other state gives null. For example, a session that is still connecting is reported as
     * CHROMECAST when the player load is tracked.
     */
    private fun getCastType(): CastType? {
        val castState = castContextProvider.castContext?.let { toCastState(it.castState) }
            ?: CastState.Status.UNAVAILABLE

        return if (castState == CastState.Status.CONNECTING || castState == CastState.Status.CONNECTED) {
            CastType.CHROMECAST
        } else {
            null
        }
    }

    private val logoHandler: LogoHandler
        get() = logoHandlerLazy.value

    private val playerComponentEventTracker: PlayerComponentEventTracker
        get() = playerComponentEventTrackerLazy.value

    private val signInSuccessStateUseCase: SignInSuccessStateUseCase
        get() = signInSuccessStateUseCaseLazy.value

    private val tveApptentive: ApptentiveTracker
        get() = apptentiveLazy.value

    /**
     * Null when there is no pageRequestListener, and each tracker call below is then skipped
     * through the safe call.
     */
    private val pageRequestTracker = pageRequestListener?.let {
        PageRequestTracker(it)
    }
    /**
     * Wraps the video container; its init runs only through initPlaybackHelper, and only when the
     * context supports the helper.
     */
    private val playbackHelper = PlaybackHelper(context, binding.lunaVideoContainer)

    /**
     * setupPlayer must come first because it assigns discoveryPlayerView. The sign-in state then
     * starts at Idle.
     */
    init {
        setupPlayer()
        setupPlayerViewCallback()
        requestSignInSuccessState()
    }

    /**
     * Updates the description each time the toggle's checked state changes; the initial
     * description is left as the layout sets it.
     */
    private fun setAccessibleNameForToggle(playerView: View?) {
        playerView?.apply {
            findViewById<ToggleButton>(R.id.fullscreen_toggle)?.let { toggle ->
                toggle.setOnCheckedChangeListener { _, isChecked ->
                    toggle.updateFullscreenDescription(isChecked)
                }
            }
        }
    }

    /**
     * Needs playerFocusChangeListener from getBindingView, and passes playerRootView, which is
     * still null if the player view has not been created yet.
     */
    private fun setIsLiveOrListingVideo(video: Video) {
        isLiveOrListingVideo = video.isLive || video.isListing
        playerFocusChangeListener.onVideoTypeChanged(isLiveOrListingVideo, playerRootView)
    }

    // A tap outside the play-next overlay closes it while it is shown.
    private fun setOnClickListener(discoveryPlayer: View?) {
        (discoveryPlayer?.parent as? View)?.setOnClickListener { footerView ->
            val overlay = footerView.findViewById<View>(R.id.play_next_root)
            // Overlay visibility is checked at click time, and the close layout's own click
            // handler does the closing. A tap while the overlay is hidden or missing does nothing.
            if (overlay?.isVisible == true) {
                footerView.findViewById<View>(R.id.play_next_close_layout)?.callOnClick()
            }
        }
    }

    /**
     * The requested value and partnerLogoTextVisible must both be true. For example, a request to
     * show while the flag is false still gives GONE. The text and its divider always share one
     * visibility.
     */
    private fun setPartnerLogoTextVisibility(shouldVisible: Boolean) {
        val visibility = if (shouldVisible && partnerLogoTextVisible) {
            VISIBLE
        } else {
            GONE
        }

        playerRootView?.findViewById<AppCompatTextView>(R.id.partner_logo_text)?.also {
            it.visibility = visibility
        }
        playerRootView?.findViewById<View>(R.id.partner_logo_text_divider)?.also {
            it.visibility = visibility
        }
    }

    /**
     * Returns early when either the skip button or the forward control is missing from the player
     * view, leaving its accessibility untouched.
     */
    private fun setSkipIntroFocusTraversal(playerView: View?) {
        playerView?.apply {
            val skipIntroButton = findViewById<AppCompatButton>(R.id.skip_intro_recap_button)
            val forwardButton = findViewById<ConstraintLayout>(R.id.player_ffwd)

            if (skipIntroButton == null || forwardButton == null) {
                return
            }

            ViewCompat.setAccessibilityDelegate(
                skipIntroButton,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        info.E0(forwardButton)
                        super.onInitializeAccessibilityNodeInfo(host, info)
                    }
                }
            )
        }
    }

    /**
     * Tracks the close click before the player view is closed.
     */
    private fun onBackButtonClicked() {
        playerComponentEventTracker.trackClick(ComponentType.CLOSE)
        discoveryPlayerView.close()
    }

    private fun onCastButtonClicked() {
        sendPlayerComponentEvent(componentType = ComponentType.CAST)
    }

    /**
     * Replaces the view's click listener on every visibility emission. A click clears player focus
     * only if the latest emission was visible.
     */
    private fun onControlsVisibilityChanged(view: View?, visible: Boolean) {
        view?.setOnClickListener { onFocusClearedWhenVisible(visible) }
    }

    private fun onFocusClearedWhenVisible(visible: Boolean) {
        if (visible) {
            discoveryPlayerView.clearFocus()
        }
    }

    /**
     * Acts only when the user is signed in and the use case still marks sign-in success as
     * pending. It requests the video's Page source page, or passes null for other sources, then
     * resets the state to Idle.
     */
    private fun onSignInSuccess(video: Video, loginState: LoginState?) {
        if (loginState == LoginState.SignedIn && signInSuccessStateUseCase.isSignInSuccessPending) {

            pageRequestListener?.onPageRequest(
                (video.source as? VideoSource.Page)?.let {
                    PageRequest(pageName = it.pageName)
                }
            )

            requestSignInSuccessState()
        }
    }

    /**
     * The value comes from partnerLogoHidden, so true hides the text, while false shows it only if
     * partnerLogoTextVisible allows.
     */
    private fun onPartnerLogoVisibilityChanged(visible: Boolean) {
        setPartnerLogoTextVisibility(!visible)
    }

    /**
     * updatePartnerLogo only shows the logo, so a false value leaves an already shown logo as it
     * is.
     */
    private fun onLunaVisibilityChanged(visible: Boolean) {
        updatePartnerLogo(binding.lunaVideoContainer, visible)
    }

    private fun onTextViewVisibilityChanged(visible: Boolean) {
        partnerLogoTextVisible = visible
    }

    /**
     * Any event other than Shown is reported as the overlay being hidden.
     */
    private fun onOverlayPlayNextShown(event: PlayNextOverlayEvent) {
        playerFocusChangeListener.onPlayNextOverlayChanged(event is PlayNextOverlayEvent.Shown)
    }

    private fun onMetaDataChanged(metadata: ContentModel.Metadata) {
        discoveryPlayerView.setContentMetadata(metadata.details)
    }

    /**
     * initialize is launched on the IO dispatcher and not awaited, so setCollectionItem and
     * binding can run before it finishes. A Video item with a null video, or a Channel item with a
     * null channel, binds nothing. Other item types are only logged.
     */
    override fun bind(model: PlayerModel) {
        lifecycleOwner?.lifecycle?.addObserver(this)
        CoroutineScope(Dispatchers.IO).launch {
            contentPresenter.initialize()
        }

        collectionItem = model.collectionItem

        contentPresenter.setCollectionItem(model.collectionItem)
        when (model.collectionItem.type) {
            is CollectionItemType.Video -> {
                model.collectionItem.video?.let { video ->
                    observeSignInSuccess(lifecycleOwner, video)
                    bindVideo(video)
                }
            }
            is CollectionItemType.Channel -> {
                model.collectionItem.channel?.let { channel ->
                    bindLiveChannel(channel, model.firstUpNextVideo)
                }
            }
            else -> {
                Timber.d("Cannot bind CollectionItem of type: ${model.collectionItem.type}")
            }
        }
        // Runs for every item type, including unsupported ones, with the cast state read at this
        // moment.
        playerComponentEventTracker.trackPlayerLoaded(collectionItem, getCastType())
    }

    /**
     * A video with a null title only updates the live flag: nothing is bound, tracked or reported.
     * For a movie package, the stream title is taken from the channel title instead of the video
     * title.
     */
    fun bindVideo(video: Video) {
        setIsLiveOrListingVideo(video)
        if (video.title != null) {
            val isMoviePackage = video.isMoviePackage()
            streamTitle = if (isMoviePackage) {
                video.channel?.title
            } else {
                video.title
            }

            VideoPresenter.bind(binding.lunaVideoContainer, video, fromDeeplinkedPageLoad)
            pageRequestTracker?.trackVideo(video)
            // Re-register so the widget observes the lifecycle only once.
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner?.lifecycle?.addObserver(this)
            trackApptentiveEvent("stream_started")
        }
    }

    /**
     * A channel without a title returns early, after already marking the stream as live.
     */
    fun bindLiveChannel(channel: Channel, firstUpNextVideo: Video?) {
        isLiveOrListingVideo = true
        val streamTitle = channel.title ?: return
        this.streamTitle = streamTitle
        binding.lunaVideoContainer.bindChannel(channel, fromDeeplinkedPageLoad)
        lifecycleOwner?.lifecycle?.addObserver(this)
        trackApptentiveEvent(eventName = "stream_started")
        firstUpNextVideo?.let { video ->
            pageRequestTracker?.trackUpNext(video.id)
        }
    }

    /**
     * The partner name is read from LogoHandler once, when the player view is created.
     */
    fun setPartnerLogoText(playerView: View?) {
        playerView?.findViewById<AppCompatTextView>(R.id.partner_logo_text)?.text = logoHandler.partnerName
    }

    fun setupCastButton(playerView: View?) {
        playerView?.findViewById<ViewGroup>(R.id.cast_layout)
            ?.findViewById<View>(R.id.cast_button)?.setOnClickListener {
                onCastButtonClicked()
            }
    }

    /**
     * Expects the player view to contain player_back_button, because the lookup result is used
     * without a null check.
     */
    fun setupBackButton(playerView: View?) {
        playerView?.let {
            it.findViewById<View>(R.id.player_back_button).setOnClickListener {
                onBackButtonClicked()
            }
        }
    }

    /**
     * Runs once per created player view. For live or listing streams, the countdown and label are
     * always hidden, and the learn-more link and its separator follow isAdPlaying at call time.
     * Other videos keep the layout's visibilities.
     */
    fun updateServerSideAd(playerView: View) {
        if (isLiveOrListingVideo) {
            playerView.findViewById<View>(R.id.player_server_side_ad_countdown)?.visibility = GONE
            playerView.findViewById<View>(R.id.player_server_side_ad_label)?.visibility = GONE
            playerView.findViewById<View>(R.id.player_server_side_ad_learn_more)?.let {
                it.visibility =
                    if (!contentPresenter.isAdPlaying) {
                        GONE
                    } else {
                        VISIBLE
                    }
            }
            playerView.findViewById<View>(R.id.player_server_side_ad_learn_more_separator)?.let {
                it.visibility =
                    if (contentPresenter.isAdPlaying) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }
        }
    }

    /**
     * Each call adds another subscription, and the created callback calls it once per player view.
     */
    fun subscribeToControlsVisibility(discoveryPlayer: View) {
        disposables.add(
            discoveryPlayerView.controlsVisibility
                .subscribe { visible -> onControlsVisibilityChanged(discoveryPlayer, visible) }
        )
    }

    /**
     * Chooses the resume path in onStateChanged: true only while LEARNMORE is the presenter's
     * active element.
     */
    fun isLearnMoreVisible(): Boolean {
        return (contentPresenter.activeElement.value == ComponentType.LEARNMORE)
    }

    /**
     * With a null owner, nothing is registered and any previous observer stays in place.
     */
    fun observeSignInSuccess(lifecycleOwner: LifecycleOwner?, video: Video) {
        lifecycleOwner?.let {
            loginStateObserver?.let { previous -> authViewModel.loginState.removeObserver(previous) }
            val observer = Observer<LoginState?> { loginState ->
                onSignInSuccess(video, loginState)
            }
            loginStateObserver = observer
            authViewModel.loginState.observe(lifecycleOwner, observer)
        }
    }

    fun observePartnerLogoVisibility(lifecycleOwner: LifecycleOwner) {
        contentPresenter.partnerLogoHidden
            .observe(lifecycleOwner) { visible ->
                onPartnerLogoVisibilityChanged(visible)
            }
    }

    fun observeLogoText(lifecycleOwner: LifecycleOwner) {
        logoHandler.logoVisibility
            .observe(lifecycleOwner) { visible ->
                onLunaVisibilityChanged(visible)
            }
    }

    /**
     * Registers a second created-listener, in addition to the one in setupPlayer, so server-side
     * ad views are adjusted on each new player view.
     */
    fun setupPlayerViewCallback() {
        binding.lunaVideoContainer.addOnPlayerViewCreatedListener { updateServerSideAd(it) }
    }

    fun requestSignInSuccessState() {
        signInSuccessStateUseCase.setState(SignInSuccessState.Idle)
    }

    /**
     * removeObservers runs before observe so logoTextVisibility never has more than one observer
     * from this owner. Observers on LiveData are tied to the owner, which stops them when it is
     * destroyed.
     */
    fun setupPlayer() {
        discoveryPlayerView = binding.lunaVideoContainer
        lifecycleOwner?.let {
            binding.lunaVideoContainer.setLifecycleOwner(it)
            logoHandler.logoTextVisibility.removeObservers(it)
            logoHandler.logoTextVisibility
                .observe(it) { visible ->
                    onTextViewVisibilityChanged(visible)
                }
            observeLogoText(it)
            metaDataWatcher?.metaData?.observe(it) { metadata -> onMetaDataChanged(metadata) }
        }
        pageRequestListener?.let { binding.lunaVideoContainer.setPageRequestListener(it) }

        if (context.isPlaybackHelperSupported()) {
            initPlaybackHelper()
        }
        contentPresenter.attachPlayerView(binding.lunaVideoContainer)
        lifecycleOwner?.let {
            observePartnerLogoVisibility(it)
        }

        // On each created player view: store it as root, sync the partner text with the current
        // hidden value, and hide the cast layout when casting is unavailable. Then attach the
        // click, cast and back handlers and pass the current controlsFocusable value to the focus
        // listener.
        discoveryPlayerView.addOnPlayerViewCreatedListener { playerView ->
            playerRootView = playerView

            setPartnerLogoTextVisibility(
                contentPresenter.partnerLogoHidden.value != true
            )
            val castState = castContextProvider.castContext?.let { toCastState(it.castState) }
                ?: CastState.Status.UNAVAILABLE

            if (castState == CastState.Status.UNAVAILABLE) {
                playerView.findViewById<ViewGroup>(R.id.cast_layout)?.visibility = GONE
            }

            subscribeToControlsVisibility(playerView)
            setPartnerLogoText(playerView)

            setOnClickListener(playerView)
            setupCastButton(playerView)
            setupBackButton(playerView)

            playerFocusChangeListener.onPlayerViewReady(playerRootView, contentPresenter.controlsFocusable.value)

            setAccessibleNameForToggle(playerView)
            setSkipIntroFocusTraversal(playerView)
        }

        // The overlay subscription exists only when the play-next overlay is enabled for this
        // context.
        if (!context.isPlayNextOverlayDisabled()) {
            discoveryPlayerView.overlayPlayNextEvents
                .subscribe { event ->
                    onOverlayPlayNextShown(event)
                }
                .addTo(disposables)
        }
    }

    /**
     * Inflates without attaching to this parent and returns the root to the base class; the focus
     * listener is created here because it needs the binding.
     */
    override fun getBindingView(): View {
        binding = PlayerBinding.inflate(LayoutInflater.from(context), this, false)
        playerFocusChangeListener = PlayerFocusChangeListener(binding, context)
        playerFocusChangeListener.init()
        return binding.root
    }

    /**
     * A false value leaves the logo and divider unchanged. A missing logo view still lets the
     * divider be shown.
     */
    fun updatePartnerLogo(playerView: View, hasPartnerLogo: Boolean) {
        if (hasPartnerLogo) {
            val partnerLogo = playerView.findViewById<ImageView>(R.id.partner_logo)
            partnerLogo?.also {
                it.visibility = VISIBLE
                it.loadImage(logoHandler.logoImage)

                it.contentDescription = it.context.partnerLogoDescription(logoHandler.partnerName)
            }

            playerView.findViewById<View>(R.id.controls_divider)?.visibility = VISIBLE
        }
    }

    fun initPlaybackHelper() {
        playbackHelper.init()
    }

    fun trackApptentiveEvent(eventName: String) {
        tveApptentive.trackEvent(eventName)
    }

    /**
     * contentType is null and userContentStage is null when no item is bound. userContentStage is
     * "ad" while an ad plays, whatever the item, and otherwise comes from the tracker.
     */
    fun sendPlayerComponentEvent(componentType: ComponentType) {
        val contentType = collectionItem?.let {
            playerComponentEventTracker.contentTypeOf(it)
        }
        val currentVideo = contentPresenter.currentVideo
        val userContentStage =
            if (contentPresenter.isAdPlaying) "ad" else collectionItem?.let {
                playerComponentEventTracker.userContentStageOf(it)
            }
        val analyticsMetadata = contentPresenter.analyticsMetadata

        playerComponentEventTracker.track(
            PlayerComponentEvent(
                contentType,
                componentType,
                currentVideo,
                userContentStage,
                analyticsMetadata,
                internalName
            )
        )
    }

    /**
     * Only the page request tracker is cleared here; the presenter is handled through the
     * lifecycle callbacks instead.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pageRequestTracker?.clear()
    }

    /**
     * Events other than ON_RESUME and ON_DESTROY are ignored. ON_DESTROY ends with releasing the
     * content presenter.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (isLearnMoreVisible()) contentPresenter.resumeWithLearnMore() else contentPresenter.resume()
            }
            Lifecycle.Event.ON_DESTROY -> {
                disposables.e()
                contentPresenter.release()
            }
            else -> {}
        }
    }

    companion object
}

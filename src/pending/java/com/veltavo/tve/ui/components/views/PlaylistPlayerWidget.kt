/*
 * Hosts a video player for a playlist component, linking a PlayerViewPresenter for playback and a
 * ContentPresenter for element events to the player view held in the binding. getBindingView
 * inflates the binding, and the init block then reads it. The init block subscribes to LiveData
 * for the playing index, player element events, ad state and logo flags, attaches both presenters
 * and, on non-tablets, adds cast and click handling once the player view is ready. bindModel
 * stores the playlist and passes it to the presenter, while the host lifecycle's resume, pause and
 * destroy events drive playback and cleanup. Analytics events read the current index, ad flag and
 * up-next video kept in fields.
 */
package com.veltavo.tve.ui.components.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.veltavo.android.events.payloads.enums.CastType
import com.veltavo.discoverygo.R
import com.veltavo.luna.data.models.Video
import com.veltavo.luna.presentation.presenter.LunaPlayerPresenter
import com.veltavo.luna.templateengine.TemplateComponentArguments
import com.veltavo.playerview.DiscoveryPlayerView
import com.veltavo.tve.cast.CastContextProvider
import com.veltavo.tve.cast.CastManager
import com.veltavo.tve.databinding.PlayerBinding
import com.veltavo.tve.eventmanager.componenteventtriggers.PlayerComponentEvent
import com.veltavo.tve.eventmanager.componenteventtriggers.PlayerComponentEventTracker
import com.veltavo.tve.extensions.getCustomFormattedString
import com.veltavo.tve.extensions.setAccessibilityName
import com.veltavo.tve.presentation.LogoHandler
import com.veltavo.tve.presentation.utils.DeviceUtils
import com.veltavo.tve.presentation.viewmodel.CastViewModel
import com.veltavo.tve.presentation.viewmodel.asCastState
import com.veltavo.tve.ui.components.models.PlaylistModel
import com.veltavo.tve.ui.components.presenters.ContentPresenter
import com.veltavo.tve.ui.components.presenters.PlayerViewPresenter
import com.veltavo.tve.ui.components.utils.ComponentType
import com.veltavo.tve.ui.components.views.player.PlayerFocusChangeListener
import com.veltavo.tve.ui.components.views.player.PlayerFocusHandler
import com.veltavo.videoplayer.common.core.PlayerState
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.inject
import timber.log.Timber

/**
 * A previouslyPlayedPosition of -1 means bindModel restores no earlier position. Each value
 * emitted by playVideoAtPositionRequest jumps the media player to that index, and nothing happens
 * while presenter.mediaPlayer is null.
 */
class PlaylistPlayerWidget(
    private val previouslyPlayedPosition: Int = -1,
    private val playlistArgs: TemplateComponentArguments,
    playVideoAtPositionRequest: LiveData<Int>,
    private val presenter: PlayerViewPresenter<DiscoveryPlayerView> = PlayerViewPresenter(),
    private val internalName: String
) : BaseComponentWidget<PlaylistModel>(playlistArgs.context), LifecycleEventObserver {

    private val playerComponentEventTracker: PlayerComponentEventTracker by inject()
    private val logoHandler: LogoHandler by inject()

    /**
     * Set in getBindingView. initialize and the ready callback read it, so getBindingView must run
     * before the init block or the access throws.
     */
    internal lateinit var playerFocusChangeListener: PlayerFocusChangeListener
    private val playlistPresenter = ContentPresenter(internalName)
    internal lateinit var playerBinding: PlayerBinding

    /**
     * Null until bindModel runs; mediaId and video-change tracking do nothing while it is null.
     */
    internal var playlistModel: PlaylistModel? = null

    /**
     * Records whether the player was already paused at ON_PAUSE, so ON_RESUME does not restart a
     * video the viewer paused.
     */
    private var isPlayerStopped = false

    private val disposable = CompositeDisposable()

    /**
     * Built from playerBinding during construction, so the binding must exist when this
     * initializer runs. It is only used for tablet layouts, through setupTabletLayout.
     */
    private val playerFocusHandler = PlayerFocusHandler(context, playerBinding.lunaVideoContainer)

    lateinit var castContextProvider: CastContextProvider
    private var playerView: View? = null

    /**
     * Position in playlistModel.contentItems of the playing item. The playingVideoItemIndex
     * observer updates it, and mediaId reads it.
     */
    private var currentVideoIndex = 0
    private var isAdPlaying = false
    /**
     * Together with scrubStartTime, this throttles SCRUB events in the element-event observer.
     */
    private var isScrubbing = false
    private var scrubStartTime = 0L
    /**
     * Mirrors logoHandler.logoTextVisibility().
     */
    private var textViewVisible = false
    /**
     * Latest value from upNextVideoSubject, attached to every tracked player event.
     */
    private var upNextVideo: Video? = null

    /**
     * Invoked on each detach from the window; by default it does nothing.
     */
    private var callback: () -> Unit = {}
    lateinit var discoveryPlayerView: DiscoveryPlayerView

    val playingVideoItemIndex: LiveData<Int>
        get() = presenter.playingVideoItemIndex

    init {
        initialize()
        playVideoAtPositionRequest.observe(playlistArgs.lifecycleOwner) {
            presenter.mediaPlayer?.playVideoAtPosition(it)
        }
    }

    /**
     * CONNECTING or CONNECTED gives CHROMECAST, and any other state or a missing cast context
     * gives null. It reads castContextProvider, which initCastAndPlayer sets.
     */
    private val castType: CastType?
        get() {
            val castState = castContextProvider.castContext?.castState?.asCastState()
                ?: CastViewModel.State.UNAVAILABLE
            if (castState == CastViewModel.State.CONNECTING || castState == CastViewModel.State.CONNECTED) {
                return CastType.CHROMECAST
            }
            return null
        }

    private val mediaId: String?
        get() {
            val playlistModel = this.playlistModel
            return playlistModel?.contentItems?.get(currentVideoIndex)?.mediaId
        }

    /**
     * Creates the cast provider on every device, but registers the extra view-ready callback only
     * on non-tablets.
     */
    private fun initCastAndPlayer() {
        castContextProvider = CastContextProvider(CastManager(context), context)
        discoveryPlayerView = playerBinding.lunaVideoContainer
        if (!DeviceUtils.isTablet(context)) {
            discoveryPlayerView.setOnPlayerViewReadyCallback { playerView ->
                this@PlaylistPlayerWidget.playerView = playerView
                setPartnerLogoTextVisibility(presenter.isAdPlaying().value != true)
                updatePartnerLogoText(playerView)
                setOnClickListener(playerView)
                with(
                    castContextProvider.castContext?.castState?.asCastState()
                        ?: CastViewModel.State.UNAVAILABLE
                ) {
                    // With no cast device available, the cast controls are removed from the layout
                    // entirely.
                    if (this == CastViewModel.State.UNAVAILABLE) {
                        playerView.findViewById<ViewGroup>(R.id.cast_layout)?.visibility = View.GONE
                    }
                }
                playerFocusChangeListener.updateNextUpVideoControl(
                    this@PlaylistPlayerWidget.playerView,
                    playlistPresenter.nextUpEnabled().value
                )
                setAccessibleNameForToggle(playerView)
            }
        }
    }

    private fun initialize() {
        playerBinding.lunaVideoContainer.run {
            logoHandler.logoTextVisibility().apply {
                // removeObservers drops every observer this owner already has on the flag, so
                // repeated setup leaves one observer updating textViewVisible.
                removeObservers(playlistArgs.lifecycleOwner)
                observe(playlistArgs.lifecycleOwner) { shouldVisible ->
                    textViewVisible = shouldVisible
                }
            }
            this@PlaylistPlayerWidget.playingVideoItemIndex.observe(playlistArgs.lifecycleOwner) { index ->
                if (currentVideoIndex != index) {
                    this@PlaylistPlayerWidget.playlistModel?.let { model ->
                        playerComponentEventTracker.trackVideoChange(
                            model.contentItems[currentVideoIndex].mediaId,
                            castType
                        )
                    }
                }
                currentVideoIndex = index
            }
            playlistPresenter.playerElementEvents()
                .observe(playlistArgs.lifecycleOwner) {
                    // Scrub events are reported at most once per second.
                    when {
                        (it == ComponentType.SCRUB) && isScrubbing -> {}
                        else -> {
                            playerComponentEventTracker.trackPlayerEvent(
                                PlayerComponentEvent(
                                    mediaId = mediaId,
                                    element = it,
                                    upNextVideo = upNextVideo,
                                    type = (if (isAdPlaying) "ad" else "video"),
                                    isCastSession = presenter.isCastSession(),
                                    componentName = internalName
                                )
                            )
                            if (it == ComponentType.SCRUB) {
                                isScrubbing = true
                                scrubStartTime = System.currentTimeMillis()
                            }
                        }
                    }
                    // The flag is only cleared when some element event arrives more than 1000 ms
                    // after the last tracked scrub.
                    if (System.currentTimeMillis() - scrubStartTime > 1000L) {
                        isScrubbing = false
                    }
                }
            presenter.isAdPlaying()
                .observe(playlistArgs.lifecycleOwner) { adPlaying ->
                    this@PlaylistPlayerWidget.isAdPlaying = adPlaying
                    // Partner logo text is hidden for the whole time an ad plays.
                    setPartnerLogoTextVisibility(!adPlaying)
                }
            logoHandler.partnerLogoVisibility()
                .observe(playlistArgs.lifecycleOwner) { shouldVisible ->
                    updatePartnerLogo(this, shouldVisible)
                }
            disposable.b(
                upNextVideoSubject.subscribe(
                    { video ->
                        upNextVideo = video
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }
                )
            )
            presenter.attachPlayer(this)
            playlistPresenter.attachPlayer(this)
            setLifecycleOwner(playlistArgs.lifecycleOwner)
            setAutoPlayEnabled(true)
            setAutoPlayUpNext(false)
            // attachPresenter is an extension declared in LunaPlayerPresenter's scope, so it is
            // called inside with(LunaPlayerPresenter) on the player view.
            with(LunaPlayerPresenter) { this@run.attachPresenter() }
            presenter.registerPlayer(this)
            setOnPlayerViewReadyCallback { playerView ->
                this@PlaylistPlayerWidget.playerView = playerView
                setPartnerLogoTextVisibility(presenter.isAdPlaying().value != true)

                updatePartnerLogoText(playerView)
                // On non-tablets, initCastAndPlayer also registers a ready callback on this same
                // view.
                if (!DeviceUtils.isTablet(playerBinding.lunaVideoContainer.context)) {
                    setOnClickListener(playerView)
                }
            }
            initCastAndPlayer()
        }

        if (DeviceUtils.isTabletLayout(context)) {
            setupTabletLayout()
        }
    }

    private fun updatePartnerLogoText(playerView: View?) {
        playerView?.findViewById<AppCompatTextView>(R.id.partner_logo_text)?.text = logoHandler.logoText()
    }

    private fun setAccessibleNameForToggle(playerView: View?) {
        playerView?.findViewById<ToggleButton>(R.id.fullscreen_toggle)?.let { fullscreenToggle ->
            fullscreenToggle.setOnCheckedChangeListener { _, isChecked ->
                fullscreenToggle.setAccessibilityName(isChecked)
            }
        }
    }

    private fun updatePartnerLogo(playerView: View, hasPartnerLogo: Boolean) {
        // A false flag leaves the logo and divider visibility unchanged rather than hiding them.
        if (hasPartnerLogo) {
            playerView.findViewById<ImageView?>(R.id.partner_logo)?.run {
                visibility = View.VISIBLE
                loadImage(logoHandler.logoUrl())
                contentDescription = context.getCustomFormattedString(logoHandler.logoText())
            }
            playerView.findViewById<View>(R.id.controls_divider)?.visibility = View.VISIBLE
        }
    }

    /**
     * The listener sits on the player view's parent. Tapping it while play_next_root is visible
     * closes the play-next overlay by clicking its close layout.
     */
    private fun setOnClickListener(discoveryPlayer: View?) {
        (discoveryPlayer?.parent as? View)?.setOnClickListener { playerView ->
            playerView.findViewById<View>(R.id.play_next_root)?.run {
                if (visibility == View.VISIBLE) {
                    playerView.findViewById<View>(R.id.play_next_close_layout)?.callOnClick()
                }
            }
        }
    }

    /**
     * Decides which resume path onResumeHandler takes.
     */
    private fun isLearnMoreState() = presenter.lastPlayerElement().value == ComponentType.LEARNMORE

    private fun setupTabletLayout() {
        playerFocusHandler.initFocus()
    }

    /**
     * Shows the partner logo text and its divider only when [shouldVisible] is set
     * and the logo handler allows the text to be shown.
     */
    private fun setPartnerLogoTextVisibility(shouldVisible: Boolean) {
        // Example: with no ad playing (shouldVisible true) but the logo handler reporting false,
        // both views become GONE.
        val visible =
            if (shouldVisible && textViewVisible) View.VISIBLE else View.GONE
        playerView?.findViewById<AppCompatTextView>(R.id.partner_logo_text)?.visibility = visible
        playerView?.findViewById<View>(R.id.partner_logo_text_divider)?.visibility = visible
    }

    fun setCastCallback(callback: () -> Unit) {
        presenter.setCastCallback(callback)
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun onPauseHandler() {
        // The paused state must be read before pausePlayback, or every pause would look
        // viewer-initiated.
        isPlayerStopped = playerBinding.lunaVideoContainer.playerState == PlayerState.Paused
        playerBinding.lunaVideoContainer.pausePlayback()
    }

    fun onResumeHandler() {
        if (isPlayerStopped.not()) {
            playerBinding.lunaVideoContainer.resumePlayback()
        }
        // Coming back from a learn-more screen uses its own presenter resume path instead of the
        // normal onResume.
        if (isLearnMoreState()) {
            presenter.onResumeFromLearnMore()
        } else {
            presenter.onResume()
        }
    }

    private fun releaseOnDestroy() {
        logoHandler.partnerLogoVisibility().removeObservers(playlistArgs.lifecycleOwner)
        disposable.e()
    }

    override fun getBindingView(): View {
        // Inflated without attaching, because the base class decides where the returned root goes.
        val player = PlayerBinding.inflate(LayoutInflater.from(context), this, false)
        playerBinding = player
        playerFocusChangeListener = PlayerFocusChangeListener(playerBinding, context).apply {
            setupNextUpButton()
        }
        return playerBinding.root
    }

    override fun bindModel(model: PlaylistModel) {
        // Hides the next-up control before the new model arrives, so stale state from an earlier
        // binding is not shown.
        playerFocusChangeListener.setNextUpVisibility(false, playerView)
        playlistModel = model
        playlistArgs.lifecycleOwner.lifecycle.c(this)
        playlistArgs.lifecycleOwner.lifecycle.a(this)
        presenter.bindModel(model)

        // Restores the earlier position only when a real index was given; -1 skips it.
        if (previouslyPlayedPosition != -1) presenter.mediaPlayer?.playVideoAtPosition(
            previouslyPlayedPosition
        )
    }

    /**
     * Only resume, pause and destroy events act; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResumeHandler()
            Lifecycle.Event.ON_PAUSE -> onPauseHandler()
            Lifecycle.Event.ON_DESTROY -> releaseOnDestroy()
            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onDetached()
        // The callback runs after the presenter has handled detachment.
        callback.invoke()
    }
}

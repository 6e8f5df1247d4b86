/*
 * Hosts the video player inside a FrameLayout and connects it to a PlayerViewModel found through
 * the view tree. initialize must run before the view is attached, because attaching starts
 * observing with the lifecycle owner that initialize stores. playChannel and playVideo record the
 * content and ask the view model for playback. The resulting payload returns through
 * PlayerDataCollector into applyPlayerData, which loads the player. The collector classes read and
 * write this view's internal fields, such as isFullscreen, isLive, collectionItem and
 * onCastStateChange, and call its internal methods.
 */
package com.veltavo.tve.player.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.mediarouter.app.MediaRouteButton
import com.veltavo.common.ActivityUtils
import com.veltavo.luna.data.models.Channel
import com.veltavo.luna.data.models.CollectionItem
import com.veltavo.luna.data.models.MediaContent
import com.veltavo.luna.data.models.Video
import com.veltavo.luna.domain.models.ConnectionState
import com.veltavo.luna.templateengine.PageRequest
import com.veltavo.luna.templateengine.PageRequestListener
import com.veltavo.tve.data.model.State
import com.veltavo.tve.databinding.PlayerContainerBinding
import com.veltavo.tve.extensions.isLiveStream
import com.veltavo.tve.extensions.launchWithLifecycle
import com.veltavo.tve.player.helper.PipActionReceiver
import com.veltavo.tve.player.helper.PipHandler
import com.veltavo.tve.player.helper.PipRemoteActionProvider
import com.veltavo.tve.player.helper.PlayerOrientationHandler
import com.veltavo.tve.player.model.PlaybackSource
import com.veltavo.tve.player.model.PlayerRequest
import com.veltavo.tve.player.reducer.PlayerAction
import com.veltavo.tve.player.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.merge
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlayerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent, LifecycleEventObserver {

    private val binding: PlayerContainerBinding = PlayerContainerBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily on first use, so a ViewModelStoreOwner must be reachable from the view tree
     * by then; otherwise the !! throws. Collectors reach it as view.viewModel.
     */
    internal val viewModel: PlayerViewModel by lazy {
        findViewTreeViewModelStoreOwner()!!
            .let { ViewModelProvider(it).get(PlayerViewModel::class) }
    }

    /**
     * Injected through Koin because this view is a KoinComponent. PipStateCollector and
     * OrientationCollector read these handlers directly.
     */
    internal val pipHandler: PipHandler by inject()
    internal val orientationHandler: PlayerOrientationHandler by inject()
    internal val pipRemoteActionProvider: PipRemoteActionProvider by inject()
    private val pipActionReceiver: PipActionReceiver by inject()

    /**
     * Holds the player's video views. prepareForPlayback and hidePlayer show or hide it, and
     * detaching empties it.
     */
    private val videoContainerView get() = binding.playerContainerView

    /**
     * Set in initialize. Reading it earlier, in startObserving, loadPlayer or onStateChanged,
     * throws because it is lateinit.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    private var castAppId: String? = null
    private var pageRequestListener: PageRequestListener? = null
    private var mediaRouteButton: MediaRouteButton? = null
    /**
     * Set in initialize and read by loadPlayer, so initialize must come before the first payload
     * is applied.
     */
    private lateinit var internalName: String
    internal var collectionItem: CollectionItem? = null
    /**
     * Written by FullscreenCollector. It decides whether prepareForPlayback hides the player, and
     * it can let onFullscreenChanged report PiP entry.
     */
    internal var isFullscreen: Boolean = false
    /**
     * Updated by the play calls and by applyVideo. handleConnection reads it to re-request a page
     * after reconnecting.
     */
    private var currentContent: MediaContent? = null
    /**
     * Replaced by each playChannel or playVideo call. hidePlayer and FullscreenCollector pass the
     * fullscreen flag through it.
     */
    internal var onCastStateChange: (Boolean) -> Unit = {}
    /**
     * Recomputed in applyPlayerData and read by PipStateCollector when it builds the PiP params.
     */
    internal var isLive: Boolean = false

    fun playChannel(
        channel: Channel,
        onCastStateChange: (Boolean) -> Unit,
    ) {
        // The callback is stored before prepareForPlayback, because hidePlayer invokes it when the
        // view is already fullscreen.
        this.onCastStateChange = onCastStateChange
        prepareForPlayback()
        currentContent = channel.mediaContent
        val request = PlayerRequest.ChannelRequest(channel)
        viewModel.requestPlayback(request)
    }

    fun playVideo(
        video: Video,
        onCastStateChange: (Boolean) -> Unit,
    ) {
        // Follows the same order as playChannel: store the callback, adjust visibility, record the
        // content, then request playback.
        this.onCastStateChange = onCastStateChange
        prepareForPlayback()
        currentContent = video.mediaContent
        val request = PlayerRequest.VideoRequest(video)
        viewModel.requestPlayback(request)
    }

    /** Observes the player data, video, orientation, back press, PiP mode, connection
     * and fullscreen state, then starts the merged playback/PiP state updates. */
    private fun startObserving() {
        launchWithLifecycle(lifecycleOwner) {
            // Payloads lead to applyPlayerData, and video updates (next block) lead to applyVideo.
            viewModel.playerPayloads.collect(PlayerDataCollector(this@PlayerContainerView))
        }
        launchWithLifecycle(lifecycleOwner) {
            viewModel.videoUpdates.collect(VideoCollector(this@PlayerContainerView))
        }
        launchWithLifecycle(lifecycleOwner) {
            viewModel.orientationEvents.collect(OrientationCollector(this@PlayerContainerView))
        }
        launchWithLifecycle(lifecycleOwner) {
            viewModel.backPressEvents.collect(BackPressCollector(this@PlayerContainerView))
        }

        // findFragment throws if this view does not sit inside a fragment's view hierarchy.
        val activity = findFragment<Fragment>().requireActivity()

        // PiP mode changes go to onFullscreenChanged, which informs the view model about
        // picture-in-picture.
        pipHandler.pipModeChanges(activity).observe(
            lifecycleOwner,
            ChangeObserver<Boolean> { newValue -> onFullscreenChanged(newValue) })

        // Connection state changes reach handleConnection through onConnectionChanged.
        viewModel.connectionState.observe(
            lifecycleOwner,
            ChangeObserver<ConnectionState> { newValue -> onConnectionChanged(newValue) })

        launchWithLifecycle(lifecycleOwner) {
            // Fullscreen values update isFullscreen, which onFullscreenChanged and
            // prepareForPlayback read.
            viewModel.fullscreenState.collect(FullscreenCollector(this@PlayerContainerView))
        }

        observeCombinedState()
    }

    internal fun onBackPressed() {
        context ?: return
        // Walks the ContextWrapper chain to an AppCompatActivity. If none is found, nothing
        // happens.
        val activity = findAppCompatActivity(context)

        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    internal fun onOrientationChanged() {
        forceLandscape()
    }

    private fun onPipActionReceived(action: PlayerAction) {
        // Play and Pause both map to a toggle, so the view model's current state decides the
        // outcome. Actions not listed are ignored.
        when (action) {
            PlayerAction.Play, PlayerAction.Pause ->
                viewModel.togglePlayPause()

            PlayerAction.Rewind ->
                viewModel.rewind()

            PlayerAction.FastForward ->
                viewModel.fastForward()

            else -> Unit
        }
    }

    private fun onFullscreenChanged(newValue: Boolean) {
        viewModel.setPictureInPicture(newValue)
        // Entry is reported only when entering PiP (true) and either the view model allows PiP
        // playback or the view is fullscreen. Leaving PiP only updates the flag above.
        if (viewModel.isPipPlaybackAllowed || isFullscreen) {
            if (newValue) {
                viewModel.onPipEntered()
            }
        }
    }

    internal fun applyPlayerData(request: PlayerRequest, source: PlaybackSource) {
        // A request with a video uses that video's live-stream check. When the request has no
        // video, the channel's live status is used instead.
        isLive = request.video?.isLiveStream()
            ?: ActivityUtils.isLive(request.channel)
        loadPlayer(source, isLive)

        // The view model is told about the request only after loadPlayer has called initPlayer.
        viewModel.onRequestLoaded(request)
    }

    private fun onConnectionChanged(state: ConnectionState) {
        handleConnection(state)
    }

    internal fun applyVideo(video: Video) {
        currentContent = video.mediaContent

        // Passes the stored collectionItem, which initialize set and which may be null.
        viewModel.updateVideo(video, collectionItem)
    }

    private fun handleConnection(state: ConnectionState) {
        // Only Connected triggers any action. TV devices retry playback, while other devices ask
        // the page listener to load again.
        if (state == ConnectionState.Connected) {
            if (ActivityUtils.isTvDevice(context)) {
                viewModel.retryPlayback()
            } else {
                // Page content gives the listener a request built from its route. Any other or
                // absent content gives it null.
                currentContent.let { currentContent ->
                    pageRequestListener?.onPageRequested(
                        if (currentContent is MediaContent.Page) {
                            PageRequest(args = currentContent.route)
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observation starts on attach, using the lifecycleOwner stored by initialize.
        startObserving()

        // The PiP action receiver is registered only when an activity can be found for this view.
        // Detaching unregisters it the same way.
        ActivityUtils.findActivity(this)?.let {
            pipActionReceiver.register(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the player in the view model, then empties the video container of its child
        // views.
        viewModel.release()
        videoContainerView.removeAllViews()

        ActivityUtils.findActivity(this)?.let {
            pipActionReceiver.unregister(it)
        }
    }

    /**
     * Registered in initialize. ON_PAUSE pauses playback, and ON_DESTROY removes this observer
     * from the lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE ->
                viewModel.pausePlayback()

            Lifecycle.Event.ON_DESTROY ->
                lifecycleOwner.lifecycle.removeObserver(this)

            else -> Unit
        }
    }

    private fun forceLandscape() {
        // Copies the current configuration and sets only its orientation to landscape. The copy is
        // dispatched to the video container alone, leaving the activity's requested orientation
        // untouched.
        val config = Configuration(resources.configuration)
        config.orientation = Configuration.ORIENTATION_LANDSCAPE
        videoContainerView.dispatchConfigurationChanged(config)
    }

    private fun findAppCompatActivity(context: Context): AppCompatActivity? {
        var ctx = context
        // Unwraps nested wrappers through baseContext. A context that is not a ContextWrapper ends
        // the loop, and the method returns null.
        while (ctx is ContextWrapper) {
            if (ctx is AppCompatActivity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    private fun observeCombinedState() {
        // The merged playback and PiP stream is collected only on non-TV devices.
        if (!ActivityUtils.isTvDevice(context)) {

            launchWithLifecycle(lifecycleOwner) {
                // Every value from either filtered flow triggers PipStateCollector. PiP params are
                // therefore rebuilt on Started, Paused or Ended events and on Playing or Paused
                // statuses.
                merge<State>(
                    PlayerStateFlow(viewModel.playerEvents),
                    PipActionFlow(viewModel.playbackStatus)
                ).collect(PipStateCollector(this@PlayerContainerView))
            }
        }
    }

    internal fun hidePlayer() {
        // Requests portrait orientation on the hosting activity, then reports the fullscreen flag
        // through the callback and hides the video container.
        context?.let {
            (it as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        onCastStateChange.invoke(isFullscreen)
        videoContainerView.isVisible = false
    }

    private fun prepareForPlayback() {
        // For example, calling playVideo while isFullscreen is true hides the container and
        // requests portrait. Otherwise the container is made visible before the request goes out.
        if (isFullscreen) {
            hidePlayer()
        } else {
            videoContainerView.isVisible = true
        }
    }

    private fun loadPlayer(
        source: PlaybackSource,
        isLive: Boolean,
    ) {
        // The internal name and collection item are set on the view model before initPlayer is
        // called.
        with(viewModel) {
            setInternalName(internalName)
            setCollectionItem(collectionItem)
            initPlayer(
                playbackSource = source,
                lifecycleOwner = lifecycleOwner,
                videoContainerView = videoContainerView,
                castAppId = castAppId,
                mediaRouteButton = mediaRouteButton,
                isLive = isLive
            )
        }
    }

    /**
     * Must be called before the view is attached. It fills the lateinit fields used by
     * startObserving and loadPlayer, registers the orientation and PiP-action callbacks, and adds
     * this view as a lifecycle observer.
     */
    fun initialize(init: InitialisationData) {
        lifecycleOwner = init.lifecycleOwner
        castAppId = init.castAppID
        pageRequestListener = init.pageRequestListener
        mediaRouteButton = init.mediaRouteButton
        internalName = init.internalName
        collectionItem = init.collectionItem

        orientationHandler.register(context) { onOrientationChanged() }
        pipActionReceiver.setOnActionListener { onPipActionReceived(it) }
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Bundles everything initialize copies into the view. Only castAppID, the listener, the route
     * button and the collection item may be null.
     */
    data class InitialisationData(
        val lifecycleOwner: LifecycleOwner,
        val castAppID: String?,
        val pageRequestListener: PageRequestListener?,
        val mediaRouteButton: MediaRouteButton?,
        val collectionItem: CollectionItem?,
        val internalName: String,
    )
}

/*
 * Debug overlay that stays hidden until told to show and, while attached to a window, renders
 * states from the debug view manager's stream. A DebugInfo state fills each text row from the
 * state's info and from the helper's keyed lookups, and rows with null or empty values are hidden.
 * A VisibilityChange state shows or hides the whole overlay. Detaching notifies the manager and
 * clears the subscription, so the next attach subscribes again. Measurement goes through
 * PlayerMeasurer before the normal layout pass.
 */
package com.veltavo.debugoverlay

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.veltavo.di.KoinProvider
import com.veltavo.di.playerSessionScopeQualifier
import com.veltavo.playerview.PlayerMeasurer
import com.veltavo.videoplayer.R
import discovery.koin.core.Koin
import io.reactivex.disposables.CompositeDisposable

internal class PlayerDebugOverlayView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        koinInstance: Koin = KoinProvider.getKoin(context),
    ) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
        private val scope = koinInstance.h("playerSession", playerSessionScopeQualifier())
        // Both dependencies are resolved lazily from the object built on the line above, on first
        // use, with synchronized initialization so concurrent first access yields a single
        // instance.
        private val playerDebugViewManager: PlayerDebugViewManager by scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        private val extraDebugInfoHelper: ExtraDebugInfoHelper by scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

        // Rows are looked up lazily on first render, so the layout must contain these ids before a
        // DebugInfo state arrives.
        private val overlayDebugInfo: TextView by lazy { findViewById(R.id.overlayDebugInfo) }
        private val overlayErrorInfo: TextView by lazy { findViewById(R.id.overlayErrorInfo) }
        private val captionsInfo: TextView by lazy { findViewById(R.id.captionsInfo) }
        private val selectedCaption: TextView by lazy { findViewById(R.id.selectedCaption) }
        private val selectedAudio: TextView by lazy { findViewById(R.id.selectedAudio) }
        private val audioTracks: TextView by lazy { findViewById(R.id.audioTracks) }
        private val playingVideoSegmentUrl: TextView by lazy { findViewById(R.id.playingVideoSegmentUrl) }
        private val playingAudioSegmentUrl: TextView by lazy { findViewById(R.id.playingAudioSegmentUrl) }
        private val loadingVideoSegmentUrl: TextView by lazy { findViewById(R.id.loadingVideoSegmentUrl) }
        private val loadingAudioSegmentUrl: TextView by lazy { findViewById(R.id.loadingAudioSegmentUrl) }

        // Cleared rather than disposed on detach, which keeps the container reusable so a later
        // attach can add a fresh subscription.
        private val disposables = CompositeDisposable()

        private val measurer = PlayerMeasurer(this)

        init {
            // Starts hidden; only a VisibilityChange with isVisible true makes it appear.
            visibility = GONE
        }

        // DebugInfo never changes the overlay's own visibility, so rows can be filled while the
        // overlay stays hidden; any other state type is ignored.
        fun renderState(state: DebugOverlayState) {
            if (state is DebugOverlayState.DebugInfo) {
                overlayDebugInfo.setTextOrHide(state.info)
                // Helper values are fetched again on every DebugInfo render, keyed by fixed
                // strings.
                overlayErrorInfo.setTextOrHide(extraDebugInfoHelper.getDebugInfo("Exception"))
                captionsInfo.setTextOrHide(extraDebugInfoHelper.getDebugInfo("AvailableCaptions"))
                audioTracks.setTextOrHide(extraDebugInfoHelper.getDebugInfo("AvailableAudios"))
                selectedCaption.setTextOrHide(extraDebugInfoHelper.getDebugInfo("SelectedCaptionTrack"))
                selectedAudio.setTextOrHide(extraDebugInfoHelper.getDebugInfo("SelectedAudioTrack"))
                // Segment lookups take a track key and a phase; for example, ("VideoSegmentUrl",
                // "Playing") fills the row for the video segment currently playing.
                playingVideoSegmentUrl.setTextOrHide(extraDebugInfoHelper.getSegmentDebugInfo("VideoSegmentUrl", "Playing"))
                playingAudioSegmentUrl.setTextOrHide(extraDebugInfoHelper.getSegmentDebugInfo("AudioSegmentUrl", "Playing"))
                loadingVideoSegmentUrl.setTextOrHide(extraDebugInfoHelper.getSegmentDebugInfo("VideoSegmentUrl", "Loading"))
                loadingAudioSegmentUrl.setTextOrHide(extraDebugInfoHelper.getSegmentDebugInfo("AudioSegmentUrl", "Loading"))
            } else if (state is DebugOverlayState.VisibilityChange) {
                visibility = if (state.isVisible) VISIBLE else GONE
            }
        }

        // For example, null or "" hides the row and leaves its old text in place, while "abc"
        // shows the row with that text.
        fun TextView.setTextOrHide(stringToShow: String?) {
            if (stringToShow.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                text = stringToShow
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // A new subscription is added on each attach, and renderState runs on whichever thread
            // the stream emits on, since no scheduler is set here.
            disposables.add(playerDebugViewManager.observeDebugOverlayState().subscribe { renderState(it) })
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // The manager is notified before the subscription is cleared, so a state emitted in
            // between can still be rendered.
            playerDebugViewManager.onViewDetached()
            disposables.clear()
        }

        public override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // The superclass measures with whatever specs the measurer returns, not the ones
            // passed in by the parent.
            val measureResult = measurer.measure(widthMeasureSpec, heightMeasureSpec)
            super.onMeasure(measureResult.widthMeasureSpec, measureResult.heightMeasureSpec)
        }
    }

/*
 * Shows an up-next card with a countdown progress bar, a title and season/episode text, driven by
 * presenter events. bindPresenter subscribes to twelve presenter events and sets click and focus
 * listeners; unbindPresenter removes observers from the same twelve events, and both cast to
 * UpNextPresenterImpl. Event handlers keep countdown state, episode text, hidden state and
 * playback offset in fields, which the accessibility text getter reads so announcements match the
 * latest values. On TV, focus moves go either through a key listener or to a small focusable
 * bridge view added at construction. Every layout posts a width report to the presenter, and
 * detaching runs the presenter's detach listeners and destroys the lifecycle owner.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

public class UpNextView(
    context: Context,
    private val lifecycleOwner: ViewLifecycleOwner,
) : ConstraintLayout(context, null, 0), PresenterView<UpNextPresenter> {

    /**
     * Decides whether accessibility focus is attempted and whether the bridge view is shown again
     * on focus.
     */
    private val accessibilityChecker: AccessibilityChecker = AccessibilityChecker(context)
    /**
     * True from a countdown update until a pause, cancel or reset; feeds the autoplay part of the
     * accessibility text.
     */
    private var countdownActive: Boolean = false
    /**
     * Set by bindPresenter and run on detach; stays null if no presenter was ever bound, so
     * detaching then skips it.
     */
    private var detachCallback: (() -> Unit)? = null
    /**
     * Reads the focus-requested event, so autoplay also counts as enabled when the bar is visible
     * and that value is true.
     */
    private var autoPlayCheck: (() -> Boolean)? = null
    /**
     * Whole seconds left, truncated; written by both progress ticks and countdown updates and read
     * only by the accessibility text.
     */
    private var secondsRemaining: Long = 0L
    private var presenter: UpNextPresenter? = null

    /**
     * Chooses the upper-case up-next string over the plain one for the title and headers.
     */
    private var hasEpisodeNumber: Boolean = false
    private var isNextUpHidden: Boolean = false
    private var isFinished: Boolean = false
    /**
     * Subtracted from the current and content positions when the remaining countdown time is
     * computed.
     */
    private var playbackOffset: Long = 0L

    /**
     * These lookups only resolve after the layout is inflated in init, so they must not be touched
     * before that.
     */
    private val upNextRootLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.upNextRootLayout) }
    private val progressBarCountdown: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressBarCountdown) }
    private val upNextSeasonAndEpisodeText: TextView by lazy { findViewById<TextView>(R.id.upNextSeasonAndEpisodeText) }
    private val upNextTitleText: TextView by lazy { findViewById<TextView>(R.id.upNextTitleText) }
    private val upNextPlayIconImage: ImageView by lazy { findViewById<ImageView>(R.id.upNextImage) }

    /**
     * Both are filled by onEpisodeInfoChanged; the label is passed to the presenter when the next
     * item is played.
     */
    private var episodeTitle: String = ""
    private var seasonAndEpisodeLabel: String = ""

    /**
     * Non-null only on TV when no key focus listener is used.
     */
    private var focusBridgeView: View? = null

    init {
        // Attaching to this view makes the lazy child lookups above resolve.
        LayoutInflater.from(context).inflate(R.layout.up_next_view, this, true)
        // Off TV, children may draw outside this view's bounds.
        if (!ThemeUtils.isTv(context)) {
            clipChildren = false
        }
        val isTv = ThemeUtils.isTv(context)
        val useKeyListener = ThemeUtils.usesKeyFocusListener(context)
        if (isTv) {
            if (useKeyListener) {
                upNextRootLayout.setOnKeyListener(FocusKeyHandler(upNextRootLayout))
            } else {
                // A small focusable view that all focus moves from the root layout are directed to
                val bridgeView = View(context).apply {
                    id = View.generateViewId()
                    // Square, sized from the same dimension resource on both sides.
                    layoutParams = ConstraintLayout.LayoutParams(
                        resources.getDimension(R.dimen.up_next_focus_view_size).toInt(),
                        resources.getDimension(R.dimen.up_next_focus_view_size).toInt()
                    )
                    isFocusable = true
                }
                addView(bridgeView)
                focusBridgeView = bridgeView

                // Every directional focus move out of the root layout goes to the bridge, so focus
                // never leaves the card in a direction the bridge does not own.
                val bridgeId = bridgeView.id
                upNextRootLayout.apply {
                    nextFocusUpId = bridgeId
                    nextFocusDownId = bridgeId
                    nextFocusLeftId = bridgeId
                    nextFocusRightId = bridgeId
                }
            }
        }
    }

    override fun unbindPresenter(presenter: UpNextPresenter) {
        // The same twelve events observed in bindPresenter are cleared here.
        val presenterImpl = presenter as UpNextPresenterImpl
        presenterImpl.upNextEvent.removeObservers(lifecycleOwner)
        presenterImpl.upNextEventManager.removeObservers(lifecycleOwner)
        presenterImpl.playbackOffsetEvent.removeObservers(lifecycleOwner)
        presenterImpl.countdownPausedEvent.removeObservers(lifecycleOwner)
        presenterImpl.upNextHiddenEvent.removeObservers(lifecycleOwner)
        presenterImpl.upNextCanceledEvent.removeObservers(lifecycleOwner)
        presenterImpl.bottomMarginEvent.removeObservers(lifecycleOwner)
        presenterImpl.countdownProgressEvent.removeObservers(lifecycleOwner)
        presenterImpl.endMarginEvent.removeObservers(lifecycleOwner)
        presenterImpl.countdownResetEvent.removeObservers(lifecycleOwner)
        presenterImpl.focusEnabledEvent.removeObservers(lifecycleOwner)
        presenterImpl.focusRequestedEvent.removeObservers(lifecycleOwner)
    }

    override fun bindPresenter(presenter: UpNextPresenter) {
        // Stored so reportWidth can reach the presenter after later layouts.
        this.presenter = presenter
        // Tapping or selecting the card skips the countdown and plays the next item.
        upNextRootLayout.setOnClickListener {
            playNextNow(presenter)
        }
        val presenterImpl = presenter as UpNextPresenterImpl
        // Observe presenter state
        presenterImpl.playbackOffsetEvent.observe(lifecycleOwner, ObserverWrapper { offset ->
            playbackOffset = offset
        })
        presenterImpl.upNextEventManager.observe(lifecycleOwner, ObserverWrapper { data ->
            onCountdownUpdated(data, presenter)
        })
        presenterImpl.upNextEvent.observe(lifecycleOwner, ObserverWrapper { pageSectionData ->
            onEpisodeInfoChanged(pageSectionData)
        })
        upNextRootLayout.setOnFocusChangeListener { _, hasFocus ->
            onFocusStateChanged(hasFocus)
        }
        presenterImpl.countdownPausedEvent.observe(lifecycleOwner, ObserverWrapper { paused ->
            onAutoPlayToggled(presenter, paused)
        })
        presenterImpl.upNextCanceledEvent.observe(lifecycleOwner, ObserverWrapper { cancelled ->
            onAutoPlayCancelled(presenter, cancelled)
        })
        presenterImpl.countdownProgressEvent.observe(lifecycleOwner, ObserverWrapper { next ->
            onProgressTick(next)
        })
        presenterImpl.focusEnabledEvent.observe(lifecycleOwner, ObserverWrapper { _ ->
            updateNextFocusTarget(presenter)
        })
        presenterImpl.focusRequestedEvent.observe(lifecycleOwner, ObserverWrapper { enabled ->
            onFocusEnabledChanged(presenter, enabled)
        })
        presenterImpl.upNextHiddenEvent.observe(lifecycleOwner, ObserverWrapper { hidden ->
            onHiddenChanged(hidden)
        })
        presenterImpl.bottomMarginEvent.observe(lifecycleOwner, ObserverWrapper { dimenRes ->
            onBottomMarginChanged(dimenRes)
        })
        presenterImpl.endMarginEvent.observe(lifecycleOwner, ObserverWrapper { margin ->
            onEndMarginChanged(margin)
        })
        presenterImpl.countdownResetEvent.observe(lifecycleOwner, ObserverWrapper { _ ->
            resetCountdown(presenter)
        })
        detachCallback = {
            presenter.detachListeners()
        }
        // Evaluated lazily each time the accessibility text is built, so it sees the event's
        // latest value.
        autoPlayCheck = { presenterImpl.focusRequestedEvent.value == true }

        // Only present when the bridge was created in init.
        focusBridgeView?.setOnFocusChangeListener { _, _ ->
            presenter.onBridgeFocusChanged()
        }
    }

    private fun onProgressTick(next: Long) {
        // Example: max 10000 and next 6500 give progress 6500 and (10000 - 6500) / 1000 = 3
        // seconds remaining, truncated.
        progressBarCountdown.progress = next.toInt()
        secondsRemaining = (progressBarCountdown.max - next) / 1000L
    }

    private fun onAutoPlayCancelled(presenter: UpNextPresenter, cancelled: Boolean) {
        // A false value does nothing; cancelling happens only on true.
        if (cancelled) {
            val presenterImpl = presenter as UpNextPresenterImpl
            // The timer is stopped before the bar hides and before the presenter is told, so no
            // tick lands after cancellation.
            presenterImpl.cancelCountdown()
            progressBarCountdown.visibility = GONE
            countdownActive = false
            presenterImpl.handleCountdownCancelled()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending width report so it cannot run after the view leaves the window.
        removeCallbacks(postLayoutRunnable)
        detachCallback?.invoke()
        lifecycleOwner.destroy()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Replacing the pending runnable means several layouts in a row send only one width
        // report.
        removeCallbacks(postLayoutRunnable)
        post(postLayoutRunnable)
    }

    private val postLayoutRunnable = Runnable {
        reportWidth()
    }

    private fun onFocusEnabledChanged(presenter: UpNextPresenter, enabled: Boolean) {
        // When enabled, the card gets fresh accessibility text, takes focus, refreshes text
        // visibility and tries to take accessibility focus; the left focus target is updated
        // either way.
        if (enabled) {
            val accessibilityText = upNextAccessibilityText
            upNextRootLayout.contentDescription = accessibilityText
            TextStyler.requestFocus(upNextRootLayout)
            updateTextVisibility(upNextRootLayout.hasFocus())
            announceAccessibility(accessibilityText, true)
        }
        updateNextFocusTarget(presenter)
    }

    private fun announceAccessibility(text: String, focusOnUpNext: Boolean) {
        // On TV nothing is announced; otherwise accessibility focus is preferred over an announcement
        if (ThemeUtils.isTv(context) ||
            (focusOnUpNext && !isNextUpHidden && !isFinished && accessibilityChecker.isEnabled() &&
                upNextRootLayout.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
                ))
        ) {
            return
        }
        // Reached off TV when accessibility focus was not wanted or not gained: the view is
        // hidden, finished, accessibility is off or the focus action failed.
        upNextRootLayout.announceForAccessibility(text)
    }

    private fun reportWidth() {
        // The reported value is the card's start-edge distance from this view's far side: in LTR,
        // width 1000 and card left 700 give 300; in RTL it is the card's right edge.
        val offset = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            upNextRootLayout.right
        } else {
            width - upNextRootLayout.left
        }
        presenter?.let { (it as UpNextPresenterImpl).syncWidth(offset) }
    }

    private fun updateTextVisibility(isFocused: Boolean) {
        // Off TV the texts keep whatever visibility they have.
        if (!ThemeUtils.isTv(context)) return

        // Text hides only when the card is hidden and not focused.
        val showText = !isNextUpHidden || isFocused

        upNextTitleText.visibility = if (showText) VISIBLE else GONE
        upNextSeasonAndEpisodeText.visibility = if (showText) VISIBLE else GONE
    }

    private fun onHiddenChanged(hidden: Boolean) {
        isNextUpHidden = hidden
        // Hiding removes the bridge view; un-hiding does not bring it back, which only
        // onFocusStateChanged does.
        if (hidden) {
            focusBridgeView?.visibility = GONE
        }
        updateTextVisibility(upNextRootLayout.hasFocus())
    }

    private fun updateNextFocusTarget(presenter: UpNextPresenter) {
        val presenterImpl = presenter as UpNextPresenterImpl
        // Both the enabled and requested values must be true; an unset value counts as false.
        val isFocused = presenterImpl.focusEnabledEvent.value == true && presenterImpl.focusRequestedEvent.value == true
        val focusTarget =
            if (isFocused) R.id.UpNextFocusView else upNextRootLayout.id
        upNextRootLayout.nextFocusLeftId = focusTarget
    }

    private fun onAutoPlayToggled(presenter: UpNextPresenter, paused: Boolean) {
        // With the bar not visible the toggle changes nothing and announces nothing.
        if (progressBarCountdown.visibility == VISIBLE) {
            countdownActive = if (paused) {
                (presenter as UpNextPresenterImpl).countdownTimer.pause()
                false
            } else {
                (presenter as UpNextPresenterImpl).countdownTimer.resume()
                true
            }
            val accessibilityText = upNextAccessibilityText
            // Passing false skips the accessibility-focus attempt, so off TV the new state is
            // always announced.
            announceAccessibility(accessibilityText, false)
            upNextRootLayout.contentDescription = accessibilityText
        }
    }

    private fun onCountdownUpdated(data: CountdownData?, presenter: UpNextPresenter) {
        // A null update is ignored, leaving the bar and fields unchanged.
        data?.let {
            progressBarCountdown.visibility = VISIBLE
            countdownActive = true

            val currentPos = it.currentPosition
            val contentDuration = it.contentDuration

            // Time left until the earlier of the two positions
            val difference = if (currentPos > contentDuration) {
                // Example: current 50000, duration 60000, offset 40000 give 10000.
                contentDuration - playbackOffset
            } else {
                currentPos - playbackOffset
            }

            // Calculate progress ratio
            val progress = ((difference * 1000L) / it.countdownDuration).toInt()

            // Handle negative offset
            val remaining = abs(difference)

            secondsRemaining = remaining / 1000L

            // The bar's maximum becomes the remaining milliseconds, so later ticks measure against
            // it: 10000 here, with 10 seconds remaining.
            progressBarCountdown.max = remaining.toInt()
            progressBarCountdown.progress = progress
            (presenter as UpNextPresenterImpl).updateRemainingTime(remaining)
        }
    }

    private fun onBottomMarginChanged(dimenRes: Int) {
        val params = upNextRootLayout.layoutParams as ConstraintLayout.LayoutParams
        // The dimension is converted to pixels and truncated; reassigning the params triggers a
        // new layout.
        params.bottomMargin = context.resources.getDimension(dimenRes).toInt()
        upNextRootLayout.layoutParams = params
    }

    private fun onEndMarginChanged(margin: Int?) {
        val params = upNextRootLayout.layoutParams as ConstraintLayout.LayoutParams
        // Null or unchanged margins are skipped, avoiding a relayout and another width report.
        if (margin != null && params.marginEnd != margin) {
            params.marginEnd = margin
            upNextRootLayout.layoutParams = params
        }
    }

    private fun onEpisodeInfoChanged(data: PageSectionData) {
        hasEpisodeNumber = data.hasEpisodeNumber
        upNextTitleText.text = upNextTitle

        // When listIfNoneNull gives null, the visible season/episode text is empty.
        val seasonEpisodeText = ListUtils.listIfNoneNull(arrayOf(data.seasonNumber, data.episodeNumber))
            ?.let { numbers ->
                context.getString(R.string.up_next_season_and_episode, numbers[0], numbers[1])
            } ?: ""
        val titleText = if (hasEpisodeNumber) {
            TextStyler.getString(context, R.string.up_next_upper_case)
        } else {
            TextStyler.getString(context, R.string.up_next)
        }
        // Formatted through TextStyler rather than context.getString, so this copy may differ from
        // the visible text.
        val localizedSeasonEpisodeText = ListUtils.listIfNoneNull(arrayOf(data.seasonNumber, data.episodeNumber))
            ?.let { numbers ->
                TextStyler.getString(context, R.string.up_next_season_and_episode, numbers[0], numbers[1])
            }

        // Without season and episode numbers this is the title string followed by a single
        // trailing space.
        seasonAndEpisodeLabel = "$titleText ${localizedSeasonEpisodeText ?: ""}"
        upNextSeasonAndEpisodeText.text = seasonEpisodeText
        episodeTitle = UpNextTextFormatter.formatEpisodeTitle(context, data)
    }

    override fun setStylingOverrides(stylingOverride: StyleOverrides) {
        // The title gets the title style and the season/episode text the subtitle style.
        TextStyler.applyStyle(upNextTitleText, stylingOverride.titleStyle())
        TextStyler.applyStyle(upNextSeasonAndEpisodeText, stylingOverride.subtitleStyle())
    }

    private fun onFocusStateChanged(focused: Boolean) {
        setUpNextLayoutColor(focused)
        updateTextVisibility(focused)
        // Gaining focus with accessibility on shows the bridge view again, even after
        // onHiddenChanged hid it.
        if (focused && accessibilityChecker.isEnabled()) {
            focusBridgeView?.visibility = VISIBLE
        }
    }

    fun playNextNow(presenter: UpNextPresenter) {
        // The spoken description comes from the texts on screen at the moment of the click.
        val title = upNextTitleText.text.toString()
        val label = upNextSeasonAndEpisodeText.text.toString()
        val contentDescription = "$title $label"
        val presenterImpl = presenter as UpNextPresenterImpl
        // Cancelling first stops the countdown from firing alongside the explicit play.
        presenterImpl.cancelCountdown()
        progressBarCountdown.visibility = GONE
        presenterImpl.playNext(contentDescription, seasonAndEpisodeLabel)
    }

    private val upNextTitle: String
        get() = context.getString(
            if (hasEpisodeNumber) R.string.up_next_upper_case
            else R.string.up_next
        )

    private val upNextAccessibilityText: String
        get() {
            val context = context
            val params = AccessibilityParams(
                countdownTime = secondsRemaining,
                episodeTitle = episodeTitle,
                hasEpisodeNumber = hasEpisodeNumber,
                isAutoplayEnabled = countdownActive || (progressBarCountdown.visibility == VISIBLE && autoPlayCheck?.invoke() == true),
                timeRemainingHidden = isNextUpHidden,
                isFinished = isFinished
            )
            val isTv = ThemeUtils.isTv(context)
            // With an episode number, TV uses the play-now string and other devices the upper-case
            // up-next string; without one both use plain up-next.
            val playNowHeader = if (hasEpisodeNumber) {
                if (isTv) context.getString(R.string.play_now)
                else context.getString(R.string.up_next_upper_case)
            } else {
                context.getString(R.string.up_next)
            }

            return UpNextTextFormatter.buildAccessibilityText(
                isTv,
                playNowHeader,
                UpNextTextFormatter.buildHeaderSuffix(
                    isTv,
                    hasEpisodeNumber,
                    isNextUpHidden,
                    isFinished
                ) {
                    TextStyler.getString(context, R.string.up_next_mobile_part)
                },
                params,
                { t -> UpNextTextFormatter.formatTimeRemaining(context, t) },
                { sn, n -> TextStyler.getString(context, R.string.season_and_episode_number, sn, n) },
                { sn, n -> "$sn: $n" }
            )
        }

    private fun setUpNextLayoutColor(focused: Boolean) {
        // Colours change only on TV; elsewhere this returns at once.
        if (!ThemeUtils.isTv(context)) return

        // Focused uses the on-light-background colour, unfocused the on-dark one, applied to both
        // texts and the play icon tint.
        val layoutColor = if (focused) {
            R.color.up_next_text_on_light_background
        } else {
            R.color.up_next_text_on_dark_background
        }

        val previewColor = context.getColor(layoutColor)
        upNextSeasonAndEpisodeText.setTextColor(previewColor)
        upNextTitleText.setTextColor(previewColor)
        upNextPlayIconImage.imageTintList = ColorStateList.valueOf(previewColor)
    }

    private fun resetCountdown(presenter: UpNextPresenter) {
        // The timer is cancelled only if the bar is not already INVISIBLE; a GONE bar still
        // triggers a cancel.
        if (progressBarCountdown.visibility != INVISIBLE) {
            (presenter as UpNextPresenterImpl).cancelCountdown()
            progressBarCountdown.visibility = INVISIBLE
        }
        countdownActive = false
        // The description is refreshed without an announcement, reflecting that autoplay is no
        // longer active.
        val autoPlayText = upNextAccessibilityText
        upNextRootLayout.contentDescription = autoPlayText
    }
}

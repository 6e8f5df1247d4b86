/*
 * Shows an ad overlay on top of a player. Once initServerSideAdOverlayView hands it a view model,
 * it copies that view model's LiveData streams onto its skip controls, labels, counters and four
 * icon slots. Clicks go back to the view model as skip, browser click-through or icon actions. On
 * attach it starts the lifecycle owner, takes the FrameLayout parent and its activity, and posts a
 * single layout pass. That pass sorts the parent's size against the screen into a DisplayState and
 * sets margins from it. initServerSideAdOverlayView must run before attach, because attach reads
 * the lateinit viewModel.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.IconInfo
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.IconInfo.Companion.IconQuadrant
import com.veltavo.adtech.sdk.ad.ui.serversideadoverlay.DisplayState
import com.veltavo.adtech.sdk.ad.ui.serversideadoverlay.dpToPx
import com.veltavo.adtech.sdk.ad.ui.serversideadoverlay.getCurrentLayoutMetrics
import com.veltavo.adtech.sdk.ad.ui.serversideadoverlay.getScreenMetrics
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.AdsCounter
import com.veltavo.player.common.models.timeline.vastdata.IconData
import com.veltavo.player.ui.common.util.ViewLifecycleOwner
import com.veltavo.player.ui.common.util.makeVisible
import com.veltavo.player.utils.findActivity
import com.veltavo.player.utils.isTV
import com.google.android.tv.ads.c
import timber.log.Timber

/**
 * The defaults build a fresh lifecycle owner and a c from the application context.
 * iconClickFallbackImageList is replaced by handleIconInfo whenever a Google TV icon arrives.
 */
internal class ServerSideAdOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val viewLifecycleOwner: ViewLifecycleOwner = ViewLifecycleOwner(),
    private val adsControlsManager: c = c(context.applicationContext),
    private var iconClickFallbackImageList: List<IconData.IconFallbackImage> = emptyList(),
) : ConstraintLayout(context, attrs, defStyleAttr), ServerSideAdOverlayContract.View {

    private companion object {
        private const val TAG = "AD-UI"
        const val HORIZONTAL_BIAS = 0.5F // 0.5 Makes to position the items horizontally centered
        /**
         * Sentinel checked by handleBrowserClickAction; a URL equal to it opens nothing.
         */
        const val EMPTY_CLICK_THROUGH_URL = ""
        /**
         * onIconClickTV scales every fallback bitmap to exactly 600x300, whatever the source's
         * aspect ratio.
         */
        const val FALLBACK_BMP_WIDTH = 600
        const val FALLBACK_BMP_HEIGHT = 300
    }

    /**
     * Each view is looked up on first access, after init has inflated the layout. The fields are
     * nullable, so every use below goes through a safe call.
     */
    private val learnMoreButton: Button? by lazy { findViewById(R.id.adtech_server_side_ad_learn_more) }
    private val txtAdCounter: TextView? by lazy { findViewById(R.id.adtech_server_side_ad_counter) }
    private val txtAdCountdownTimer: TextView? by lazy { findViewById(R.id.adtech_server_side_ad_countdown) }
    private val adContainer: ConstraintLayout? by lazy { findViewById(R.id.adtech_server_side_ad_container) }
    private val adLabelParentLayout: LinearLayout? by lazy { findViewById(R.id.adtech_grouped_layout) }
    private val skippableAdLayoutParent: ConstraintLayout? by lazy { findViewById(R.id.skippable_ad_layout) }
    private val iconButtonOne: ImageButton? by lazy { findViewById(R.id.adtech_server_side_WTA_1) }
    private val iconButtonTwo: ImageButton? by lazy { findViewById(R.id.adtech_server_side_WTA_2) }
    private val iconButtonThree: ImageButton? by lazy { findViewById(R.id.adtech_server_side_WTA_3) }
    private val iconButtonFour: ImageButton? by lazy { findViewById(R.id.adtech_server_side_WTA_4) }
    private val iconExitButton: Button? by lazy { findViewById(R.id.adtech_server_side_WTA_exit_ctv) }
    private val adLabel: TextView? by lazy { findViewById(R.id.adtech_server_side_ad_label) }
    private val sponsorLabel: TextView? by lazy { findViewById(R.id.adtech_server_side_sponsor_label) }
    private val adSkip: Button? by lazy { findViewById(R.id.skip_ad_btn) }
    private val txtAdSkipCounter: TextView? by lazy { findViewById(R.id.skip_ad_counter) }
    private val iconClickThrough: ImageButton? by lazy { findViewById(R.id.adtech_server_side_click_through_icon) }

    /**
     * Last value from learnMoreClickUrl. It is the default target for the learn-more button, the
     * click-through icon and the ad label.
     */
    private var latestClickThroughUrl: String = EMPTY_CLICK_THROUGH_URL

    /**
     * Set to true after the first posted layout pass, even when that pass returned early because
     * there was no parent. Later attaches post again but do nothing.
     */
    private var layoutUpdateFlag = false

    /**
     * Assigned only by the non-Google branch of handleIconInfo. The back-key observer and the exit
     * button read it, so one of those icons must have been handled first.
     */
    private lateinit var wtaBmp: Bitmap

    /**
     * Filled by initializeView on attach. While it is null, every browser click-through is
     * dropped.
     */
    private var activity: Activity? = null

    private lateinit var viewModel: ServerSideAdOverlayContract.ViewModel

    init {
        // Lets child views draw outside their own bounds instead of being clipped by this layout.
        this.clipChildren = false
        // attachToRoot is true, so the inflated views become children of this layout and the lazy
        // findViewById lookups can resolve.
        LayoutInflater.from(context).inflate(R.layout.adtech_server_side_ad_overlay, this, true)
    }

    override fun initServerSideAdOverlayView(viewModel: ServerSideAdOverlayContract.ViewModel) {
        this.viewModel = viewModel

        // The emitted state is destructured into button visibility, counter visibility and counter
        // text.
        viewModel.skipAdOverlay.observe(viewLifecycleOwner) { (isSkipButtonVisible, isSkipCounterVisible, skipCounterText) ->
            adSkip?.visibility = if (isSkipButtonVisible) VISIBLE else GONE
            txtAdSkipCounter?.apply {
                visibility = if (isSkipCounterVisible) VISIBLE else GONE
                text = skipCounterText
            }
        }

        adSkip?.setOnClickListener { viewModel.skipAdBreak() }

        learnMoreButton?.setOnClickListener { handleBrowserClickAction() }

        iconClickThrough?.setOnClickListener { handleBrowserClickAction() }

        // The label click opens a browser only while the view model's isLabelClickThroughEnabled
        // is true; otherwise the tap is ignored.
        adLabel?.setOnClickListener {
            if (viewModel.isLabelClickThroughEnabled) {
                handleBrowserClickAction()
            }
        }

        viewModel.learnMoreClickUrl.observe(viewLifecycleOwner) {
            latestClickThroughUrl = it
        }

        // Null emissions are skipped. The ad label and the sponsor label always take opposite
        // visibility, so exactly one of them shows.
        viewModel.serverSideAdUiElementsVisibility.observe(viewLifecycleOwner) { serverSideAdUiElementsVisibility ->
            serverSideAdUiElementsVisibility?.run {
                learnMoreButton?.visibility = if (isLearnMoreVisible) VISIBLE else GONE
                txtAdCountdownTimer?.visibility = if (isAdTimerVisible) VISIBLE else GONE
                txtAdCounter?.visibility = if (isAdCounterVisible) VISIBLE else GONE
                adContainer?.visibility = if (isAdBadgeVisible) VISIBLE else GONE
                adLabel?.visibility = if (!isSponsorLabelVisible) VISIBLE else GONE
                sponsorLabel?.visibility = if (isSponsorLabelVisible) VISIBLE else GONE
                iconClickThrough?.visibility = if (isClickThroughIconVisible) VISIBLE else GONE
            }
        }

        // Only the button whose quadrant equals iconQuad is shown. A null or unmatched iconQuad
        // hides all four buttons.
        viewModel.iconElementVisibility.observe(viewLifecycleOwner) {
            it?.apply {
                iconButtonOne?.visibility = if (iconQuad == IconQuadrant.ONE) VISIBLE else GONE
                iconButtonTwo?.visibility = if (iconQuad == IconQuadrant.TWO) VISIBLE else GONE
                iconButtonThree?.visibility = if (iconQuad == IconQuadrant.THREE) VISIBLE else GONE
                iconButtonFour?.visibility = if (iconQuad == IconQuadrant.FOUR) VISIBLE else GONE
                iconExitButton?.visibility = if (isIconExitButtonVisible) VISIBLE else GONE
            }
        }

        viewModel.isBackKeyPressed.observe(viewLifecycleOwner) {
            if (it) {
                Timber
                    .tag(TAG)
                    .d("Closing WTA Pop Up Overlay")

                // The !! throws if iconInfo has no value or its position is null when the back key
                // is reported.
                closeWTAOverlay(wtaBmp, viewModel.iconInfo.value?.iconPosition!!)
            }
        }

        viewModel.adCounter.observe(viewLifecycleOwner) {
            txtAdCounter?.text = it.adsCount
            updateAccessibilityText(it)
        }

        viewModel.adDurationLeft.observe(viewLifecycleOwner) {
            txtAdCountdownTimer?.text = it
        }

        viewModel.iconInfo.observe(viewLifecycleOwner) { iconInfo ->
            handleIconInfo(iconInfo)
        }
    }

    /**
     * The ratios are the overlay parent's size divided by the screen's. Full screen means both
     * ratios are at least 0.95.
     */
    private fun isFullScreenLandscape(
        isPortrait: Boolean,
        frameLayoutWidthRatio: Float,
        frameLayoutHeightRatio: Float,
    ): Boolean =
        !isPortrait &&
            (frameLayoutWidthRatio >= 0.95f && frameLayoutHeightRatio >= 0.95f)

    private fun isFullScreenPortrait(
        isPortrait: Boolean,
        frameLayoutWidthRatio: Float,
        frameLayoutHeightRatio: Float,
    ): Boolean =
        isPortrait &&
            (frameLayoutWidthRatio >= 0.95f && frameLayoutHeightRatio >= 0.95f)

    /**
     * Unlike the ratio checks, this one and isSmallWideView compare the parent's own width and
     * height. A square parent matches neither.
     */
    private fun isSmallPortrait(
        isPortrait: Boolean,
        frameLayoutDimensions: PlayerDimensions,
    ): Boolean =
        isPortrait && frameLayoutDimensions.height > frameLayoutDimensions.width

    private fun isSmallWideView(
        isPortrait: Boolean,
        frameLayoutDimensions: PlayerDimensions,
    ): Boolean =
        isPortrait && frameLayoutDimensions.height < frameLayoutDimensions.width

    /**
     * Example: a 1080x2400 portrait screen with a 1080x608 parent gives ratios of 1.0 and about
     * 0.25, so this returns true.
     */
    private fun isWideViewPortrait(
        isPortrait: Boolean,
        frameLayoutWidthRatio: Float,
        frameLayoutHeightRatio: Float,
    ): Boolean =
        isPortrait &&
            ((frameLayoutWidthRatio >= 0.8f) && (frameLayoutHeightRatio <= 0.35f))

    /**
     * Puts the scaled fallback image into slot two and makes it unclickable until setIconBitmap
     * enables it again, then shows the exit button.
     */
    private fun onIconClickTV(fallbackBMP: Bitmap) {
        val bmp = fallbackBMP.resizeImage(FALLBACK_BMP_WIDTH, FALLBACK_BMP_HEIGHT)
        Timber.d("Set Bitmap Fallback Image")
        iconButtonTwo?.setImageBitmap(bmp)
        iconButtonTwo?.isClickable = false

        iconExitButton?.makeVisible()
    }

    private fun Bitmap.resizeImage(width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(this, width, height, true)

    private fun onClickTVAdByGoogle() {
        if (iconClickFallbackImageList.isNotEmpty()) {
            adsControlsManager.a(iconClickFallbackImageList.toDomain())
        }
    }

    /**
     * The view model hides the icon and shows the fallback state before the fallback bitmap is
     * placed in slot two.
     */
    private fun openWTAOverlay(iconFallback: Bitmap) {
        Timber.d("Opening WTA Pop-up/Browser")
        viewModel.hideWhyThisAd()
        viewModel.showFallbackImg()

        onIconClickTV(iconFallback)
    }

    /**
     * Reverses openWTAOverlay. Slot two was overwritten by the fallback image, so it gets the icon
     * bitmap back, while other quadrants are only made visible again.
     */
    private fun closeWTAOverlay(wtaBmp: Bitmap, iconQuadrant: IconQuadrant) {
        Timber.d("CLosing WTA Pop-up/Browser")
        viewModel.hideFallbackImg()
        clearTVAdBitmap()
        viewModel.showWhyThisAd()
        val button = retrieveIcon(iconQuadrant)
        if (iconQuadrant == IconQuadrant.TWO) {
            setIconBitmap(wtaBmp, button)
        } else {
            button?.makeVisible()
        }
    }

    /**
     * Converts the dp values to pixels with dpToPx and sets them as the left and top margins of
     * the label group.
     */
    private fun updateAdLabelLayout(xDp: Float, yDp: Float) {
        val marginX = xDp.dpToPx()
        val marginY = yDp.dpToPx()

        adLabelParentLayout?.layoutParams = (
            adLabelParentLayout
                ?.layoutParams as? ConstraintLayout.LayoutParams
            )?.apply {
            leftMargin = marginX
            topMargin = marginY
        }
    }

    private fun setSkipButtonToCentre() {
        (txtAdSkipCounter?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // A bias of 0.5 centres the view between its horizontal constraints. Assigning the
            // params back makes the new bias take effect.
            horizontalBias = HORIZONTAL_BIAS
            txtAdSkipCounter?.layoutParams = this
        }

        (adSkip?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            horizontalBias = HORIZONTAL_BIAS
            adSkip?.layoutParams = this
        }
    }

    private fun updateSkipLayout(yDp: Float) {
        (skippableAdLayoutParent?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Lifts the whole skip group off the bottom by the DisplayState's bottom margin.
            this.bottomMargin = yDp.dpToPx()
            skippableAdLayoutParent?.layoutParams = this
        }
    }

    private fun updateClickThroughIconLayout(xDp: Float) {
        val marginX = xDp.dpToPx()

        iconClickThrough?.layoutParams = (
            iconClickThrough
                ?.layoutParams as? ConstraintLayout.LayoutParams
            )?.apply {
            // The icon's right margin is set from the value it is given; updateLayoutConstraints
            // passes the left margin here.
            rightMargin = marginX
        }
    }

    private fun updateLayoutConstraints(displayState: DisplayState) {
        updateAdLabelLayout(
            xDp = displayState.leftMargin,
            yDp = displayState.topMargin,
        )

        updateSkipLayout(
            yDp = displayState.bottomMargin,
        )

        // The same left margin is reused, so the click-through icon's right inset matches the
        // label's left inset.
        updateClickThroughIconLayout(
            xDp = displayState.leftMargin,
        )

        // Only SmallPortrait moves the skip controls to the centre; every other state keeps the
        // layout's own bias.
        when (displayState) {
            is DisplayState.SmallPortrait -> setSkipButtonToCentre()
            else -> Unit
        }
    }

    private fun updateLayoutBasedOnScreenMetrics() {
        val screenMetrics = getScreenMetrics()
        // With no parent the pass stops here, yet scheduleLayoutUpdate still marks it as done.
        val overlayParentMetrics = parent?.getCurrentLayoutMetrics() ?: return
        val frameLayoutWidthRatio =
            overlayParentMetrics.width.toFloat() / screenMetrics.width
        val frameLayoutHeightRatio =
            overlayParentMetrics.height.toFloat() / screenMetrics.height
        val isPortraitScreen =
            screenMetrics.height > screenMetrics.width

        // The checks run in order and the first match wins. A landscape screen that is not full
        // screen falls through to the else branch, as does a square portrait parent. Example: a
        // 2400x1080 screen with a 1200x540 parent has ratios of 0.5 and 0.5 and ends up as
        // SmallPortrait.
        val displayState =
            when {
                isFullScreenLandscape(isPortraitScreen, frameLayoutWidthRatio, frameLayoutHeightRatio) ->
                    DisplayState.FullScreenLandscape

                isWideViewPortrait(isPortraitScreen, frameLayoutWidthRatio, frameLayoutHeightRatio) ->
                    DisplayState.WideViewPortrait

                isFullScreenPortrait(isPortraitScreen, frameLayoutWidthRatio, frameLayoutHeightRatio) ->
                    DisplayState.FullScreenPortrait

                isSmallPortrait(isPortraitScreen, overlayParentMetrics) ->
                    DisplayState.SmallPortrait

                isSmallWideView(isPortraitScreen, overlayParentMetrics) ->
                    DisplayState.SmallWideView

                else -> DisplayState.SmallPortrait
            }

        updateLayoutConstraints(displayState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is marked attached before anything else, so the LiveData observers tied to it
        // can become active.
        viewLifecycleOwner.onViewAttached()
        initializeView()
        // initializeView runs before the layout pass is queued, so the parent and activity are set
        // by the time that pass runs.
        scheduleLayoutUpdate()
    }

    private fun handleIconInfo(iconInfo: IconInfo) {
        // Icon updates are ignored entirely while the ad badge container is hidden.
        if (adContainer?.visibility != VISIBLE) return

        if (iconInfo.bitmap != null) {
            if (!iconInfo.isGoogleTVAd) {
                Timber
                    .tag(TAG)
                    .d("Setting icon bitmap, programName ${iconInfo.programName}")
                val iconQuadrant = iconInfo.iconPosition
                val clickUrl = iconInfo.iconClickUrl
                val activeButton = retrieveIcon(iconQuadrant)
                // This text is used only in the log line below.
                val quadText = "adtech_server_side_WTA_$iconQuadrant"
                // The !! throws when a non-Google icon arrives without a fallback bitmap.
                val iconFallback = iconInfo.iconFallbackBitmap!!

                wtaBmp = iconInfo.bitmap
                Timber.tag(TAG).d("Why This Ad icon quadrant will be $quadText")

                viewModel.showWhyThisAd()

                setIconBitmap(wtaBmp, activeButton)
                activeButton?.contentDescription = iconInfo.altText

                // On TV the tap opens the fallback overlay. Elsewhere it opens the icon's click
                // URL; when that URL is null the empty sentinel is passed, so nothing opens.
                activeButton?.setOnClickListener {
                    if (context.isTV()) {
                        openWTAOverlay(iconFallback)
                    } else {
                        handleBrowserClickAction(clickUrl ?: "")
                    }
                }

                iconExitButton?.setOnClickListener {
                    closeWTAOverlay(wtaBmp, iconQuadrant)
                }
            } else {
                Timber
                    .tag(TAG)
                    .d("Setting Tv Ads by Google bitmap, programName ${iconInfo.programName}")
                // Google TV icons always use slot two, and tapping it forwards the stored fallback
                // list through onClickTVAdByGoogle.
                setTVAdBitmap(iconInfo.bitmap)
                iconClickFallbackImageList = iconInfo.iconFallbackImages
                iconButtonTwo?.setOnClickListener {
                    onClickTVAdByGoogle()
                }
            }
        } else {
            Timber
                .tag(TAG)
                .d("Bitmap has been cleared")
            // A null bitmap clears and hides all four icon slots.
            clearIconBitmap()
        }
    }

    /**
     * The URL defaults to the latest learn-more URL. A click needs both an activity and a URL that
     * is not the empty sentinel.
     */
    private fun handleBrowserClickAction(clickThroughUrl: String = latestClickThroughUrl) {
        activity?.let { activity ->
            if (clickThroughUrl != EMPTY_CLICK_THROUGH_URL) {
                viewModel.openBrowserClickAction(clickThroughUrl, activity)
            }
        }
    }

    private fun scheduleLayoutUpdate() {
        // The update is posted so it runs on a later main-thread message instead of inside
        // onAttachedToWindow.
        post {
            if (!layoutUpdateFlag) {
                updateLayoutBasedOnScreenMetrics()
                layoutUpdateFlag = true
            }
        }
    }

    private fun setTVAdBitmap(inputBitmap: Bitmap?) {
        adContainer?.apply {
            // return@apply leaves only the lambda, but since nothing follows it, the whole call is
            // a no-op while the container is hidden.
            if (adContainer?.visibility != VISIBLE) return@apply

            val iconImageView = iconButtonTwo
            iconImageView?.setImageBitmap(inputBitmap)
            viewModel.showTVAdsByGoogle()
            iconImageView?.makeVisible()
        }
    }

    private fun setIconBitmap(inputBitmap: Bitmap?, iconButton: ImageButton?) {
        if (adContainer?.visibility != VISIBLE) return
        iconButton?.run {
            setImageBitmap(inputBitmap)
            makeVisible()
            // Turns clicking back on after onIconClickTV switched it off for slot two.
            isClickable = true
        }
    }

    /**
     * A null or unmatched quadrant gives null, and every caller uses the result through safe
     * calls.
     */
    private fun retrieveIcon(iconPosition: IconQuadrant?): ImageButton? {
        return when (iconPosition) {
            IconQuadrant.ONE -> iconButtonOne
            IconQuadrant.TWO -> iconButtonTwo
            IconQuadrant.THREE -> iconButtonThree
            IconQuadrant.FOUR -> iconButtonFour
            else -> null
        }
    }

    private fun clearIconBitmap() {
        // The views are found by id rather than through the lazy fields, so all four slots are
        // cleared the same way.
        val iconImageViews = listOf(
            R.id.adtech_server_side_WTA_1,
            R.id.adtech_server_side_WTA_2,
            R.id.adtech_server_side_WTA_3,
            R.id.adtech_server_side_WTA_4,
        )

        adContainer?.apply {
            if (visibility != VISIBLE) return@apply
            iconImageViews.forEach { id ->
                this@ServerSideAdOverlayView.findViewById<ImageButton>(id)?.run {
                    setImageBitmap(null)
                    visibility = View.GONE
                }
            }
        }
    }

    private fun clearTVAdBitmap() {
        adContainer?.apply {
            // Only the image in slot two is cleared; its visibility is left unchanged.
            if (visibility != VISIBLE) return@apply
            this@ServerSideAdOverlayView.findViewById<ImageButton>(R.id.adtech_server_side_WTA_2)?.setImageBitmap(null)
        }
    }

    private fun initializeView() {
        (parent as? FrameLayout).also { overlayParent ->
            if (overlayParent != null) {
                viewModel.setOverlayParent(overlayParent)
                activity = overlayParent.findActivity()
            } else {
                Timber.e("Parent is not FrameLayout")
            }
        }
    }

    /**
     * Observers are removed from the view model passed in, which need not be the one stored by
     * initServerSideAdOverlayView.
     */
    override fun removeObservers(viewModel: ServerSideAdOverlayContract.ViewModel) {
        viewModel.learnMoreClickUrl.removeObservers(viewLifecycleOwner)
        viewModel.adDurationLeft.removeObservers(viewLifecycleOwner)
        viewModel.adCounter.removeObservers(viewLifecycleOwner)
        viewModel.serverSideAdUiElementsVisibility.removeObservers(viewLifecycleOwner)
        viewModel.skipAdOverlay.removeObservers(viewLifecycleOwner)
        viewModel.iconElementVisibility.removeObservers(viewLifecycleOwner)
        viewModel.iconInfo.removeObservers(viewLifecycleOwner)
        viewModel.isBackKeyPressed.removeObservers(viewLifecycleOwner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tells the lifecycle owner the view has left the window; observer removal is done
        // separately through removeObservers.
        viewLifecycleOwner.onViewDetached()
    }

    private fun updateAccessibilityText(count: AdsCounter) {
        // The method stops only when the container exists and is hidden. A missing container lets
        // it continue, and every later call is a safe call.
        if (adContainer != null && adContainer?.visibility != VISIBLE) return

        // Outside TV, the container takes focus on every counter update.
        if (!getContext().isTV()) {
            adContainer?.requestFocus()
        }

        val currentText = count.accessibilityText
        val previousText = adContainer?.contentDescription
        adContainer?.contentDescription = currentText
        val initialAccessibilityUpdate = previousText == null && getContext().isTV()
        // Example: the first ad (originalIndex 1) never triggers the focus event. A later ad whose
        // text differs from the stored description does.
        val shouldAnnounce = count.originalIndex > 1 && currentText != previousText
        // On TV, announce the text the first time it is set
        if (initialAccessibilityUpdate) {
            adContainer?.announceForAccessibility(currentText)
        }
        if (shouldAnnounce) {
            adContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
        Timber.tag(TAG).d("AccessibilityText - $currentText")
    }
}

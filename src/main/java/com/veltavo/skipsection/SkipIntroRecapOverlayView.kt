/*
 * Shows a player overlay with one skip button whose label switches between skipping the intro and
 * skipping the recap. An injected presenter holds the logic: it is created during construction,
 * given the player in attachPlayer, and destroyed when the view leaves the window. The presenter
 * calls back into showSkipIntroButton, showSkipRecapButton and focusSkipButton. A button click
 * sends back an event chosen from the label the button shows at that moment.
 */
package com.veltavo.skipsection

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.veltavo.di.GlobalKoinProvider
import com.veltavo.utils.ThreadUtils
import com.veltavo.videoplayer.R
import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerStateEmitters
import com.veltavo.videoplayer.common.overlay.OverlayView

import discovery.koin.core.Koin
import discovery.koin.core.parameter.parametersOf

class SkipIntroRecapOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    koinInstance: Koin = GlobalKoinProvider.koinInstance()
) : ConstraintLayout(context, attrs, defStyleAttr), OverlayView, SkipIntroRecapPresenter.SkipIntroRecapView, LifecycleObserver {

    private val skipIntroRecapButton: Button by lazy { findViewById(R.id.skip_intro_recap_button) }
    /**
     * The presenter is resolved from the given Koin instance with this view passed as its
     * parameter, which is how it reaches the view's callback methods.
     */
    private val presenter: SkipIntroRecapPresenter by koinInstance.inject<SkipIntroRecapPresenter> { parametersOf(this) }

    init {
        // This runs inside the constructor, so create() always comes before attachPlayer and the
        // presenter callbacks.
        presenter.create()
    }

    override fun <T> attachPlayer(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands {
        presenter.player(player)
        // The click listener is set only here, so the button does nothing before a player is
        // attached. skipType is read at click time, not when the listener is set.
        skipIntroRecapButton.setOnClickListener { presenter.event(skipType) }
    }

    override fun showSkipRecapButton() {
        skipIntroRecapButton.text = resources.getString(R.string.skip_recap)
        focusSkipButton()
    }

    override fun focusSkipButton() {
        // The focus request is posted through ThreadUtils.postToMainThread rather than run inline.
        // Both label setters go through this method.
        ThreadUtils.postToMainThread { skipIntroRecapButton.requestFocus() }
    }

    override fun getSkipIntroRecapTimeOutInSeconds(): Int =
        resources.getInteger(R.integer.skip_intro_recap_timeout_in_seconds)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The presenter is destroyed after the superclass detach has run.
        presenter.destroy()
    }

    override fun showSkipIntroButton() {
        skipIntroRecapButton.text = resources.getString(R.string.skip_intro)
        focusSkipButton()
    }

    // The button label tells which section is being skipped.
    private val skipType: SkipIntroRecapPresenter.PresenterEvent
        get() = if (skipIntroRecapButton.text.toString() == resources.getString(R.string.skip_recap)) {
            // Only an exact match with the skip_recap string picks SKIP_RECAP. A label set by
            // showSkipIntroButton, or any other text, falls through to SKIP_INTRO.
            SkipIntroRecapPresenter.PresenterEvent.SKIP_RECAP
        } else {
            SkipIntroRecapPresenter.PresenterEvent.SKIP_INTRO
        }

}

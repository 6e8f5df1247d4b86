/*
 * Turns player error codes into the title, message and button shown by a BaseErrorView, and
 * reports each displayed error to a tracker. displayError picks a show method by code; each show
 * method fills the texts through the private setters and then calls trackError with the same
 * resolved strings and a postfix category. The setupErrorView and setupButtonClickListener
 * overrides give the same codes a layout and a button action, often calling the base first and
 * then overwriting its texts. Login state is read anew on every isUserLoggedIn call, so a code
 * like "10000" can change with the user's session.
 */
package com.veltavo.tve.ui.components.views.player

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.veltavo.common.ActivityUtils
import com.veltavo.discoverygo.R
import com.veltavo.errors.BaseErrorView
import com.veltavo.luna.features.callback.CallbackHandler
import com.veltavo.luna.presentation.viewmodel.CallbackEvent
import com.veltavo.tve.databinding.ErrorViewBinding
import com.veltavo.tve.domain.usecases.UserLoginStateUseCase
import com.veltavo.tve.eventmanager.componenteventtriggers.ErrorEvent
import com.veltavo.tve.eventmanager.componenteventtriggers.ErrorEventTracker
import com.veltavo.tve.eventtracker.EventManager
import com.veltavo.tve.eventtracker.click.model.EventEntity
import com.veltavo.tve.ui.components.utils.ActionType
import com.veltavo.tve.ui.components.utils.ComponentType
import com.veltavo.tve.ui.components.utils.ErrorPostfixType
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Class that handles [BaseErrorView] specific to player screen
 */
internal class ATVEPlayerErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseErrorView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Binds to this view's existing children on first access rather than inflating, so the error
     * layout must already be part of this view before any setter or listener touches binding.
     */
    private val binding by lazy { ErrorViewBinding.bind(this) }
    /**
     * Koin injection is lazy, so each dependency is resolved on first use and Koin must be started
     * by then.
     */
    private val eventManager by inject<EventManager>()
    private val userLoginStateUseCase by inject<UserLoginStateUseCase>()
    private val callbackHandler by inject<CallbackHandler>()
    private val errorEventTracker by inject<ErrorEventTracker>()

    /**
     * Sets what the error button does for the given error code.
     */
    override fun setupButtonClickListener(errorCode: String): Unit = when (errorCode) {
        "10000" -> {
            // Only a logged-in user gets the link-provider action for "10000"; a logged-out user
            // gets whatever the base class wires for that code.
            if (isUserLoggedIn()) {
                binding.errorButton.setOnClickListener {
                    // The click event is sent before the callback runs, and its text is read from
                    // the button at click time.
                    trackLinkTvProviderClick()
                    callbackHandler.handle(
                        binding.errorButton.context,
                        CallbackEvent.LinkTvProvider
                    )
                }
            } else {
                super.setupButtonClickListener(errorCode)
            }
        }

        "not.found",
        "concurrentstreams.exceeded" -> {
            // If no Activity is found for the button, the click does nothing; otherwise the
            // hosting Activity is finished.
            binding.errorButton.setOnClickListener { ActivityUtils.findActivity(binding.errorButton)?.finish() }
        }

        else -> super.setupButtonClickListener(errorCode)
    }

    /**
     * Shows the title, message and button matching the given error code.
     */
    override fun setupErrorView(showButton: Boolean, errorCode: String): Unit = when (errorCode) {
        "concurrentstreams.exceeded" -> {
            // This branch skips super, so the caller's showButton is ignored and setButtonText
            // makes the button visible and focused.
            setTitle(R.string.player_error_concurrent_streams_title)
            setErrorMessage(R.string.player_error_concurrent_streams_message)
            setButtonText(R.string.ok_button_text)
        }

        "access.denied.missingpackage" -> {
            // Passes false for showButton whatever the caller asked, then overwrites the title and
            // message the base may have set.
            super.setupErrorView(false, errorCode)
            setTitle(R.string.player_error_not_found_title)
            setErrorMessage(R.string.player_error_login_message)
        }

        "access.denied.geoblocked" -> {
            super.setupErrorView(false, errorCode)
            // Only the title is replaced here, so the message stays as the base set it.
            setTitle(R.string.player_error_geo_blocking_message)
        }

        "network.error",
        "11000",
        "30004" -> {
            super.setupErrorView(false, errorCode)
            setTitle(R.string.player_network_error_title)
            setErrorMessage(R.string.player_network_error_message)
        }

        "10000" -> {
            // The login state decides showButton for the base, and the visibility is set again
            // below after the text is replaced.
            super.setupErrorView(isUserLoggedIn(), errorCode)
            setTitle(R.string.player_error_not_found_title)
            setErrorMessage(R.string.player_non_entitled_video_error_message)
            binding.errorButton.run {
                text = context.getString(R.string.link_tv_provider)
                isVisible = isUserLoggedIn()
            }
        }

        "not.found" -> {
            super.setupErrorView(false, errorCode)
            setTitle(R.string.player_error_not_found_title)
            setErrorMessage(R.string.player_error_not_found)
        }

        else -> {
            // Unlisted codes keep the caller's showButton value and get the generic title and
            // message.
            super.setupErrorView(showButton, errorCode)
            setTitle(R.string.player_error_title)
            setErrorMessage(R.string.player_error_generic)
        }
    }

    /**
     * Shows the error for the given code and reports it to the error tracker.
     */
    override fun displayError(
        message: String,
        errorCode: String,
    ): Unit = when (errorCode) {
        "network.error",
        "11000",
        "30004" -> {
            // Three codes share this one branch, so they show and track the same texts with the
            // NETWORKCONNECTION postfix.
            showNetworkError(errorCode)
        }

        "access.denied.geoblocked" -> {
            showGeoBlockedError(errorCode)
        }

        "concurrentstreams.exceeded" -> {
            showConcurrentStreamsError(errorCode)
        }

        "access.denied.missingpackage" -> {
            showAuthenticationError(errorCode)
        }

        "10000" -> {
            showNonEntitledError(errorCode)
        }

        "not.found" -> {
            showNotFoundError(errorCode)
        }

        else -> showGenericError(errorCode)
    }

    fun showNetworkError(errorCode: String) {
        // Network errors are the only show path that hides the back button; the other show methods
        // leave it as it is.
        binding.errorBackButton.isGone = true
        setTitle(R.string.player_network_error_title)
        setErrorMessage(R.string.player_network_error_message)
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_network_error_title),
            errorMessage = context.getString(R.string.player_network_error_message),
            postfixType = ErrorPostfixType.NETWORKCONNECTION
        )
    }

    fun showConcurrentStreamsError(errorCode: String) {
        setTitle(R.string.player_error_concurrent_streams_title)
        setErrorMessage(R.string.player_error_concurrent_streams_message)
        // Besides setting the text, this makes the button visible and moves focus to it.
        setButtonText(R.string.ok_button_text)
        // Name and message are resolved in the current locale, so the tracked strings match the
        // text on screen.
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_error_concurrent_streams_title),
            errorMessage = context.getString(R.string.player_error_concurrent_streams_message),
            postfixType = ErrorPostfixType.CONCURRENTSTREAMLIMIT
        )
    }

    fun showAuthenticationError(errorCode: String) {
        setTitle(R.string.player_error_not_found_title)
        setErrorMessage(R.string.player_error_login_message)
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_error_not_found_title),
            errorMessage = context.getString(R.string.player_error_login_message),
            postfixType = ErrorPostfixType.AUTHENTICATION
        )
    }

    fun showGeoBlockedError(errorCode: String) {
        // Geo-blocked errors have no message of their own: the title string is used for both name
        // and message, and they are tracked under the NETWORKCONNECTION postfix.
        setTitle(R.string.player_error_geo_blocking_message)
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_error_geo_blocking_message),
            errorMessage = context.getString(R.string.player_error_geo_blocking_message),
            postfixType = ErrorPostfixType.NETWORKCONNECTION
        )
    }

    fun showGenericError(errorCode: String) {
        setTitle(R.string.player_error_title)
        setErrorMessage(R.string.player_error_generic)
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_error_title),
            errorMessage = context.getString(R.string.player_error_generic),
            postfixType = ErrorPostfixType.PLAYBACK
        )
    }

    fun showNotFoundError(errorCode: String) {
        setTitle(R.string.player_error_not_found_title)
        setErrorMessage(R.string.player_error_not_found)
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_error_not_found_title),
            errorMessage = context.getString(R.string.player_error_not_found),
            postfixType = ErrorPostfixType.PLAYBACK
        )
    }

    fun showNonEntitledError(errorCode: String) {
        setTitle(R.string.player_error_not_found_title)
        setErrorMessage(R.string.player_non_entitled_video_error_message)
        // The button text here comes from a different resource than the one setupErrorView uses
        // for the same code.
        binding.errorButton.run {
            text = context.getString(R.string.link_tv_provider_errorview)
            // Hidden for logged-out users, so they see only the title and message.
            isVisible = isUserLoggedIn()
        }
        trackError(
            errorCode = errorCode,
            errorName = context.getString(R.string.player_error_not_found_title),
            errorMessage = context.getString(R.string.player_non_entitled_video_error_message),
            postfixType = ErrorPostfixType.AUTHORIZATION
        )
    }

    private fun setErrorMessage(message: Int) {
        // message is a string resource ID, resolved through the text view's own context.
        binding.errorMessage.run { text = context.getString(message) }
    }

    private fun setTitle(title: Int?) {
        // A null ID clears the title instead of leaving the previous text in place.
        binding.errorTitle.text = title?.let { context.getString(it) }
    }

    private fun setButtonText(resourceId: Int) {
        binding.errorButton.run {
            isVisible = true
            text = context.getString(resourceId)
            // Focus moves to the button so it is the selected control when the error appears.
            requestFocus()
        }
    }
    fun trackError(
        errorCode: String,
        errorName: String,
        errorMessage: String,
        postfixType: ErrorPostfixType
    ) {
        // One event is sent per call, so calling a show method again for the same code tracks the
        // error again.
        errorEventTracker.track(
            errorEvent = ErrorEvent(
                errorCode = errorCode,
                errorName = errorName,
                errorMessage = errorMessage,
                postfixType = postfixType
            )
        )
    }

    fun trackLinkTvProviderClick() {
        // clickText is whatever text the button holds at click time, so it follows the last setup
        // or show call.
        eventManager.trackClickEvent(
            EventEntity(
                componentType = ComponentType.LINK_TV_PROVIDER.value,
                actionType = ActionType.LOGIN.value,
                clickText = binding.errorButton.text.toString()
            )
        )
    }

    /**
     * Not cached: each call asks the use case again, so the visibility and the listener can differ
     * if the login state changes between calls.
     */
    fun isUserLoggedIn(): Boolean = userLoginStateUseCase.execute().isLoggedIn()

    internal companion object
}

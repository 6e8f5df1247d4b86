/*
 * Decides what a tap on a content item does: start a login, show a not-entitled toast and report
 * an error, or run the caller's action. On every click, handleItemClick pulls AuthViewModel and
 * LunaSdk from Koin, then checks requiresAuthentication before isNotEntitledItem. When a login
 * starts, the action is parked in pendingCallback, and onLoginResult runs it only if the mapped
 * login state reports LoggedIn. Since this is a singleton, the pending action, view model and
 * observed LiveData are shared by all callers, and attachLifecycle resumes observation on a new
 * owner while a login is still pending.
 */
package com.veltavo.tve.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.veltavo.android.events.payloads.ErrorPayload
import com.veltavo.discoverygo.R
import com.veltavo.luna.LunaSdk
import com.veltavo.luna.data.models.BooleanMetaValue
import com.veltavo.luna.data.models.CollectionItem
import com.veltavo.luna.data.models.ContentGridTemplateType
import com.veltavo.luna.data.models.DialogModelType
import com.veltavo.luna.features.LunaFeatures.CallbackHandler
import com.veltavo.luna.presentation.viewmodel.LunaViewModelEvents
import com.veltavo.tve.domain.model.LoginState
import com.veltavo.tve.eventtracker.error.model.ErrorEvent
import com.veltavo.tve.extensions.isPlayable
import com.veltavo.tve.extensions.mapLoginState
import com.veltavo.tve.presentation.dialogs.DialogModel
import com.veltavo.tve.presentation.viewmodel.AuthViewModel
import com.veltavo.tve.ui.components.models.CardItem
import com.veltavo.tve.ui.components.models.CardModel
import com.veltavo.tve.ui.components.models.HeroModel
import com.veltavo.tve.ui.components.utils.ErrorCategory
import com.veltavo.tve.ui.components.utils.ErrorDisplayType
import com.veltavo.tve.ui.components.utils.ErrorPostfixType
import com.veltavo.tve.ui.components.views.ToastUtils
import com.veltavo.videoplayer.common.utils.PlayerInfo
import org.koin.core.KoinComponent
import timber.log.Timber

object ClickInteractionHelper : KoinComponent, LifecycleEventObserver {

    private var loginViewModel: AuthViewModel? = null
    private var pendingCallback: (() -> Unit)? = null

    private var lunaSession: LunaSdk? = null

    private var isLoginPending: Boolean = false

    /**
     * The mapped LiveData currently observed, kept so that the next observation can first detach
     * from the earlier one.
     */
    private var loginResultData: LiveData<*>? = null

    private fun onLoginResult(
        liveData: LiveData<*>,
        lifecycleOwner: LifecycleOwner,
        loginState: LoginState?,
    ) {
        // Any state other than LoggedIn, including null, ends the attempt without running the
        // action. Either way the flow is one-shot, because the observers, the action and the view
        // model are all cleared below.
        if (loginState == LoginState.LoggedIn) {
            Timber.Forest.a("Logged In successfully")
            pendingCallback?.invoke()
            isLoginPending = false
        } else {
            isLoginPending = false
            Timber.Forest.a("Login Cancelled/ Failed")
        }
        liveData.removeObservers(lifecycleOwner)
        pendingCallback = null
        // With the view model cleared, a later observeLoginResult does nothing until
        // handleItemClick fetches one again.
        loginViewModel = null
    }

    /**
     * Builds a user-facing toast error in which the user message and the postfix description are
     * the same not-entitled string.
     */
    fun createNotEntitledError(context: Context) = ErrorEvent(
        actionType = ErrorPayload.ActionType.USER_FACING,
        category = ErrorCategory.GENERAL.key,
        errorPostFix = ErrorPostfixType.APIERROR.key,
        available = PlayerInfo.Playback.PlaybackDetails.stats.value().toString(),
        userMsgEn = context.getString(R.string.authenticated_not_entitled_toast_home),
        errorDisplayType = ErrorDisplayType.TOAST.key,
        postFixDescription = context.getString(R.string.authenticated_not_entitled_toast_home),
    )

    /**
     * False when no session is set or when any link in the chain is null.
     */
    private fun isUserEntitled() = lunaSession?.features()?.entitlement()?.isEntitled == true

    private fun isNotEntitledItem(item: Any?): Boolean {
        return when (item) {
            // A null item counts as not entitled, but handleItemClick never reaches this check
            // with null, because requiresAuthentication already returns true for it.
            null -> true
            is CollectionItem -> {
                when (item.templateType()) {
                    // Meta that is not a BooleanMetaValue yields null rather than false, so the
                    // item is treated as entitled.
                    ContentGridTemplateType.Standard -> (item.meta()?.value() as? BooleanMetaValue)?.flag == false
                    ContentGridTemplateType.VideoTile -> item.video()?.isPlayable() == false

                    else -> false
                }
            }

            is CardModel -> {
                !item.isEntitled
            }

            is CardItem -> {
                item.video()?.isPlayable() == false
            }

            is DialogModel -> !item.isDismissed && item.modelType() == DialogModelType.NOT_ENTITLED
            is HeroModel -> !item.isEnabled
            else -> false
        }
    }

    private fun isDialogBlocked(item: DialogModel) = !item.isDismissed && isUserEntitled() &&
            item.modelType() == DialogModelType.NOT_ENTITLED

    private fun isCardBlocked(item: HeroModel): Boolean {
        return (item.templateType() == ContentGridTemplateType.VideoTile || item.isFeatured) && !item.isHidden && isUserEntitled()
    }

    /**
     * Example: requiresLogin true, hasEntitlementGate true, flag false and an entitled session
     * give true, while a null flag gives false. Without requiresLogin, a card is blocked when
     * isLoggedIn is false and the session is entitled.
     */
    private fun isItemBlocked(item: CardModel) = if (item.requiresLogin) {
        if (item.hasEntitlementGate && item.entitlementMeta?.flag == false) isUserEntitled() else false
    } else (!item.isLoggedIn && isUserEntitled())

    /**
     * Every non-null branch needs isUserEntitled to be true, so with no session or no entitlement
     * only a null item leads to login.
     */
    private fun requiresAuthentication(item: Any?): Boolean {
        return when (item) {
            null -> true
            is CollectionItem -> {
                when (item.templateType()) {
                    ContentGridTemplateType.Standard -> (item.meta()?.value() as? BooleanMetaValue)?.flag == false && isUserEntitled()
                    ContentGridTemplateType.VideoTile -> item.video()?.isUnlocked == false && isUserEntitled()

                    else -> false
                }
            }

            is CardModel -> {
                isItemBlocked(item)
            }

            is CardItem -> {
                item.video()?.isUnlocked == false && isUserEntitled()
            }

            is DialogModel -> isDialogBlocked(item)

            is HeroModel -> {
                isCardBlocked(item)
            }

            else -> false
        }
    }

    private fun startLogin(
        context: Context,
        callbackHandler: CallbackHandler,
        lifecycleOwner: LifecycleOwner?,
    ) {
        callbackHandler.handle(context, LunaViewModelEvents.LoginRequest)
        // Without a lifecycle owner the login still starts, but its result is never observed, so
        // pendingCallback stays set and isLoginPending stays true.
        lifecycleOwner?.let { observeLoginResult(it) }
    }

    /** Observes the login result on [lifecycleOwner], removing any earlier observers first. */
    private fun observeLoginResult(lifecycleOwner: LifecycleOwner) {
        loginViewModel?.loginState?.apply {
            // Earlier observers are removed only for this owner; observers registered under a
            // different owner stay attached.
            loginResultData?.removeObservers(lifecycleOwner)
            loginResultData = mapLoginState { it }.also { mapped ->
                mapped.observe(lifecycleOwner) { loginState ->
                    onLoginResult(mapped, lifecycleOwner, loginState)
                }
            }
        }
    }

    /**
     * Handles a click on [item]: starts login through [callbackHandler] if the item requires it,
     * shows a "not entitled" toast and reports an error if the user can't access it, otherwise
     * runs [callback].
     *
     * [lifecycleOwner] is used to observe the login result, which runs [callback] on success.
     **/
    fun handleItemClick(
        context: Context,
        item: Any?,
        lifecycleOwner: LifecycleOwner?,
        callbackHandler: CallbackHandler,
        callback: () -> Unit,
    ) {
        loginViewModel = getKoin().get<AuthViewModel>()
        lunaSession = getKoin().get<LunaSdk>()
        when {
            // Login takes priority, so an item that both requires authentication and looks not
            // entitled starts a login rather than showing the toast.
            requiresAuthentication(item) -> {
                // A newer click replaces any action still waiting on an earlier login.
                pendingCallback = callback
                isLoginPending = true
                startLogin(context, callbackHandler, lifecycleOwner)
            }

            isNotEntitledItem(item) -> {
                ToastUtils.showToast(context, R.string.authenticated_not_entitled_toast_home)
                loginViewModel?.reportError(createNotEntitledError(context))
            }

            else -> callback()
        }
    }

    /**
     * Registers this helper on [lifecycleOwner]'s lifecycle and, if a login is pending, resumes
     * observing its result. Removes all observers before adding a new one.
     */
    fun attachLifecycle(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
        // Resumes only when a login is pending and the view model from the last click is still
        // held.
        if (isLoginPending && lifecycleOwner != null) {
            observeLoginResult(lifecycleOwner) // Resume observing on existing LiveData
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Removes this owner's observers from the unmapped loginState, then detaches this
                // helper from the destroyed owner's lifecycle.
                loginViewModel?.loginState?.removeObservers(source)
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}

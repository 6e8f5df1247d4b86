package unnamed

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A start of the main screen, or the user's interaction with it. */
enum class UserActivity { Started, Interaction }

/**
 * What the main screen sets up and drives from its lifecycle: input modes, autoplay, device capabilities,
 * accessibility, back navigation, deep links, the work run while it is started, the controllers bound to it at
 * startup, and its theme and typography.
 */
class InitializationController(
    val inputModeController: InputModeController,
    val autoplayController: AutoplayController,
    val deviceCapabilities: DeviceCapabilities,
    val accessibilityViewController: AccessibilityViewController,
    val backNavigation: BackNavigation,
    val deeplinkController: DeeplinkController,
    val activityStartedObserver: ActivityStartedObserver,
    val activityStartedCollector: ActivityStartedCollector,
    val activityStartedListener: ActivityStartedListener,
    val themeTokenSource: ThemeTokenSource,
    val typographyConfig: StateFlow<TypographyConfig>,
    val logger: Logger
) {
    val accessibilityBinding = ActivityBinding("accessibilityViewController")
    val webLauncherViewController = ActivityBinding("webLauncherViewController")
    val pushPrimerController = ActivityBinding("pushPrimerController")
    val messagingEventViewModel = ActivityBinding("messagingEventViewModel")
    val qrCodeSignInEventViewModel = ActivityBinding("qrCodeSignInEventViewModel")
    val magicLinkSignInEventViewModel = ActivityBinding("magicLinkSignInEventViewModel")
    val ageSignalsViewController = ActivityBinding("ageSignalsViewController")

    private val bindings = listOf(
        accessibilityBinding, webLauncherViewController, pushPrimerController, messagingEventViewModel,
        qrCodeSignInEventViewModel, magicLinkSignInEventViewModel, ageSignalsViewController
    )

    /** Starts and interactions, for the inactivity timeout to follow. */
    val userActivity = MutableSharedFlow<UserActivity>(extraBufferCapacity = 16)

    /** Releases the controllers bound to the activity at startup once it is destroyed. */
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            bindings.forEach { it.detach(owner as Activity) }
        }
    }
}

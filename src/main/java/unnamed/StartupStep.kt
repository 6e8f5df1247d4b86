package unnamed

import com.ralranex.fuse.appcore.FuseActivity

/**
 * One startup step of the main screen, by kind: 0 starts the consent check, 1 to 8 bind the controllers that show
 * UI over the activity, and 2 also puts the activity's back callback in the back dispatcher, armed when the app
 * handles back itself.
 */
class StartupStep(val controller: InitializationController, val activity: FuseActivity, val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> activity.consentController.start()
            1 -> controller.accessibilityBinding.attach(activity)
            2 -> {
                activity.onBackPressedDispatcher.addCallback(activity, activity.backCallback)
                activity.backCallback.enableBackHandling(controller.backNavigation.isEnabled)
            }
            3 -> controller.webLauncherViewController.attach(activity)
            4 -> controller.pushPrimerController.attach(activity)
            5 -> controller.messagingEventViewModel.attach(activity)
            6 -> controller.qrCodeSignInEventViewModel.attach(activity)
            7 -> controller.magicLinkSignInEventViewModel.attach(activity)
            else -> controller.ageSignalsViewController.attach(activity)
        }
    }
}

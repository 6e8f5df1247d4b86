package unnamed

// Stands in for the cast framework's CastMediaOptions (not served): the receiver of media intents, the expanded
// controller activity the framework opens, the image picker, the notification options and the media session
// switches.
class iu3(
    val mediaIntentReceiverClassName: String,
    val expandedControllerActivityClassName: String?,
    val imagePicker: Any?,
    val notificationOptions: lkh?,
    val disableRemoteControlNotification: Boolean,
    val mediaSessionEnabled: Boolean
)

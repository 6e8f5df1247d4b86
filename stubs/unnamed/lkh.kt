package unnamed

// Stands in for the cast framework's NotificationOptions (not served): the media notification's actions, the
// indices of those shown in the compact view, and the activity that a tap on the notification opens.
class lkh(
    val actions: List<String>,
    val compatActionIndices: IntArray,
    val targetActivityClassName: String?
)

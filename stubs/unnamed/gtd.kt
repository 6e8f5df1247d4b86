package unnamed

// Stands in for the cast framework's LaunchOptions (not served): how the receiver application is launched.
class gtd(
    val relaunchIfRunning: Boolean = false,
    val language: String? = null
)

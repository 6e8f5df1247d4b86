package unnamed

/** Who drives the player's controls: the app, or the player's own UI. */
enum class ControlMode { CLIENT_CONTROLLED, PLAYER_CONTROLLED }

package unnamed

/** The player a media session wraps. */
class WrapperState(val player: SessionPlayer)

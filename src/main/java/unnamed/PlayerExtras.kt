package unnamed

/** Optional callbacks for the player's view. */
class PlayerExtras(val sizeChangeCallback: SizeChangeCallback?)

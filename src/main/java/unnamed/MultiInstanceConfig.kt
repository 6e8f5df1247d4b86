package unnamed

/** Set when a player is meant to play next to others. */
class MultiInstanceConfig

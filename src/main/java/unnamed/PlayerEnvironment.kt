package unnamed

/** Host services a player is built with. */
class PlayerEnvironment(val tracer: Tracer?)

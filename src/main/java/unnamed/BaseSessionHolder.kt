package unnamed

/**
 * Holds a session for its owner (ExtendedSessionHolder gives it a distinct type).
 */
abstract class BaseSessionHolder(@JvmField val owner: SessionHolderOwner)

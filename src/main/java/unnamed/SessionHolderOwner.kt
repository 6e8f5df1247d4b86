package unnamed

/**
 * What owns a session holder.
 */
interface SessionHolderOwner

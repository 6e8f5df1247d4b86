package unnamed

/**
 * Common base of the state-change source and sink, which hold their owner.
 */
abstract class StateChangeBase(@JvmField val owner: StateChangeOwner)

package unnamed

/**
 * An operation; AbstractNoOp leaves all of it to its subclasses.
 */
interface Operation

package unnamed

/**
 * The contract a base component implements (AbstractBase leaves all of it to its subclasses).
 */
interface BaseContract

package unnamed

/**
 * The root of a purchase request: the product or plan asked for (Plan, ...).
 */
abstract class Request

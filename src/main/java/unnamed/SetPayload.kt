package unnamed

/**
 * The payload a SetData event sets under its id.
 */
interface SetPayload

package unnamed

/**
 * The root of the edits a form exchanges with its state (UpdateName).
 */
abstract class ExchangeRecord

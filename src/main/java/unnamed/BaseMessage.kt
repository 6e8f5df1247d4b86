package unnamed

/**
 * The root of the messages that carry a text (MessageWrapper).
 */
abstract class BaseMessage

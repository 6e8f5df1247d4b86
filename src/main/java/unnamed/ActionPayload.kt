package unnamed

/**
 * The root of an action's payload (ActionPayloadSingleton, the payload with no state).
 */
abstract class ActionPayload

package unnamed

/**
 * An event the UI sends up to its view model.
 */
interface UiEvent

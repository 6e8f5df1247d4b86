package unnamed

/**
 * The root of the call-to-action selection events (UpdateSelectedItem).
 */
abstract class CallToActionSelection

package unnamed

/**
 * An element of the UI; an OrientationProvider also reports its orientation.
 */
interface UiElement

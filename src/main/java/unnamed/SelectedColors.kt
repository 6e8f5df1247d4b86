package unnamed

/**
 * The text colours of a selected stacked tab.
 */
interface SelectedColors

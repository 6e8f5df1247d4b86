package unnamed

/**
 * The colours of a selected option indicator.
 */
interface SelectedColor

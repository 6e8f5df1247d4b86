package unnamed

/**
 * The fill colours of a row input (AppComponentRowColors).
 */
interface RowFillColors

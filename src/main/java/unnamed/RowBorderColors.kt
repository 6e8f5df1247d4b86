package unnamed

/**
 * The border colours of a row input (AppComponentRowColors).
 */
interface RowBorderColors

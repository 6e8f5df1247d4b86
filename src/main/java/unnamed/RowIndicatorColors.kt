package unnamed

/**
 * The indicator colours of a row input (AppComponentRowColors).
 */
interface RowIndicatorColors
